/*
 * Holds the title and description text of one intro page.
 */
package dortania.ui.introScreen;

public class ScreenItem {
    public String Title;
    public String Description;

    public ScreenItem(String title, String description) {
        Title = title;
        Description = description;
    }

}
