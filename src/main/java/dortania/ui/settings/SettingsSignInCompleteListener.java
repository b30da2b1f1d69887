/*
 * Completion callback for a credential sign-in task on SettingsActivity. On success it passes the
 * owner's current auth user to updateUI. On failure it logs the exception, shows an
 * authentication-failed snackbar anchored to the static txtLogin view, and calls updateUI with
 * null.
 */
package dortania.ui.settings;

import android.util.Log;

import alnovel.dortania.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dortania.app.App;

final class SettingsSignInCompleteListener implements OnCompleteListener {
    private final SettingsActivity owner;

    SettingsSignInCompleteListener(SettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("Sign in Method", "signInWithCredential:success");
            owner.updateUI(owner.mAuth.getCurrentUser());
        } else {
            Log.w("Sign in Method", "signInWithCredential:failure", task.getException());
            App.showSnackBar(owner.mCtx, owner.mCtx.getString(R.string.authentication_failed), R.drawable.wifi, SettingsActivity.settingsBinding.txtLogin);
            owner.updateUI(null);
        }
    }
}
