package dortania.ui.settings;

import com.google.firebase.auth.FirebaseUser;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.network.responses.DataPushResponse;

/**
 * Runs after sign-in. It copies the account into user data, pushes it, and starts the app's
 * runnable.
 */
final class SettingsUserUpdateRunnable implements Runnable {
    private final SettingsActivity owner;
    private final FirebaseUser currentUser;

    SettingsUserUpdateRunnable(SettingsActivity owner, FirebaseUser currentUser) {
        this.owner = owner;
        this.currentUser = currentUser;
    }

    @Override
    public final void run() {
        // currentUser must be non-null, because getUid is called on it when user data exists.
        // The user fields are filled only when userData and its users part exist. The push below
        // runs anyway.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            StaticElements.userData.getAlnovelUsers().setUserID(currentUser.getUid());
            StaticElements.userData.getAlnovelUsers().setUserName(currentUser.getDisplayName());
            StaticElements.userData.getAlnovelUsers().setUserEmail(currentUser.getEmail());
        }

        LoadingDialog.showProgressBar(owner.mCtx, false);
        DataPushResponse.setData(owner.mCtx, StaticElements.userData, 1, SettingsActivity.settingsBinding.txtLogin, true, "settingsBinding");
        // Restarts the runnable that sign-out removes from App.handler.
        App.handler.post(App.runnable);
    }
}
