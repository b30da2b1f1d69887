package dortania.ui.testView.Writing;

import android.app.Activity;

public class DrawerUi {

    /**
     * Called once no verse is left at the chosen difficulty and the difficulty was reset: loads
     * the questions again with the user's reset settings.
     */
    public static void showUserSheetDialog(Activity activity) {
        ((WritingActivity) activity).setQuesList();
    }
}
