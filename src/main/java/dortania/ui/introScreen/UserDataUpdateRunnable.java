/*
 * Copies the signed-in Firebase user's ID, display name and email into the shared user data. It
 * then shows a progress bar and pushes that data through DataPushResponse from the intro screen.
 */
package dortania.ui.introScreen;

import com.google.firebase.auth.FirebaseUser;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.network.responses.DataPushResponse;

public final class UserDataUpdateRunnable implements Runnable {
   public final FirebaseUser user;

   public UserDataUpdateRunnable(FirebaseUser user) {
      this.user = user;
   }

   @Override
   public final void run() {
      // Expects StaticElements.userData and its users part to be loaded already; a null in either
      // throws here.
      StaticElements.userData.getAlnovelUsers().setUserID(this.user.getUid());
      StaticElements.userData.getAlnovelUsers().setUserName(this.user.getDisplayName());
      StaticElements.userData.getAlnovelUsers().setUserEmail(this.user.getEmail());
      LoadingDialog.showProgressBar(IntroActivity.mCtx, false);
      DataPushResponse.setData(IntroActivity.mCtx, StaticElements.userData, 1, IntroActivity.introBinding.btnGetStarted, true, "introBinding");
   }
}
