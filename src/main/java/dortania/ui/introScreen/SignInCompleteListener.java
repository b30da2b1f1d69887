package dortania.ui.introScreen;

import android.util.Log;

import alnovel.dortania.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import dortania.app.App;

/**
 * Handles the sign-in task for IntroActivity; both outcomes end in updateUI.
 */
public final class SignInCompleteListener implements OnCompleteListener {
   public final IntroActivity activity;

   public SignInCompleteListener(IntroActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete(Task task) {
      Objects.requireNonNull(this.activity);
      if (task.isSuccessful()) {
         Log.d("Sign in Method", "signInWithCredential:success");
         // On failure, null goes to updateUI instead, after the snackbar.
         activity.updateUI(activity.mAuth.getCurrentUser());
      } else {
         Log.w("Sign in Method", "signInWithCredential:failure", task.getException());
         // The snackbar is anchored to the intro pager, so introBinding must still be set.
         App.showSnackBar(IntroActivity.mCtx, IntroActivity.mCtx.getString(R.string.authentication_failed), R.drawable.wifi, IntroActivity.introBinding.screenPager);
         activity.updateUI(null);
      }

   }
}
