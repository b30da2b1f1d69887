/*
 * Finishes sign-out when the task completes; the task result is not checked, so the same steps run
 * either way. It hides the loading dialog, resets three stored preferences, cancels pending posts
 * of App.runnable, clears App.isAlreadyDoing, and opens the splash screen.
 */
package dortania.ui.settings;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.ui.introScreen.SplashActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.SharedPrefManager;

final class SettingsSignOutCompleteListener implements OnCompleteListener {
    private final SettingsActivity owner;

    SettingsSignOutCompleteListener(SettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        LoadingDialog.hideProgressBar();

        SharedPrefManager.getInstance(owner.mCtx).setMaterial(null);
        SharedPrefManager.getInstance(owner.mCtx).setIntroOpened(Boolean.FALSE);
        SharedPrefManager.getInstance(owner.mCtx).setRankPosition(99999);

        App.handler.removeCallbacks(App.runnable);
        App.isAlreadyDoing = false;

        // mCtx is cast to Activity, so it must be the activity instance.
        AnimationHelper.animateSplashIntro((Activity) owner.mCtx, new SplashActivity());
    }
}
