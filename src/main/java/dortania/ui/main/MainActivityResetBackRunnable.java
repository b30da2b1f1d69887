/*
 * When run, clears the activity's doubleBackToExitPressedOnce flag, so an earlier back press no
 * longer counts toward exiting.
 */
package dortania.ui.main;

public final class MainActivityResetBackRunnable implements Runnable {
    public final MainActivity activity;

    public MainActivityResetBackRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.doubleBackToExitPressedOnce = false;
    }
}
