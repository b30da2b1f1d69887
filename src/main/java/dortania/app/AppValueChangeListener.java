/*
 * A shared App.ValueChangeListener whose setValue callback takes no action when invoked.
 */
package dortania.app;

public final class AppValueChangeListener implements App.ValueChangeListener {
    public static final AppValueChangeListener INSTANCE = new AppValueChangeListener();

    private AppValueChangeListener() {
    }

    public final void setValue() {
    }
}
