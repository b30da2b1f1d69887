/*
 * Handles the intro screen's Visually toggle: each change marks the intro as opened, records the
 * choice in the shared user settings when they are present, and plays the Visually animation only
 * when the toggle is switched on.
 */
package dortania.ui.introScreen;

import android.app.Activity;
import android.widget.CompoundButton;

import dortania.model.StaticElements;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.SharedPrefManager;

public final class IntroVisuallyCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public static final IntroVisuallyCheckedListener INSTANCE = new IntroVisuallyCheckedListener();


   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SharedPrefManager.getInstance(IntroActivity.mCtx).setIntroOpened(Boolean.TRUE);
      // Without loaded settings the choice is dropped, though the intro-opened flag is still saved
      // above.
      if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
         StaticElements.userData.getAlnovelSettings().setVisually(isChecked);
      }

      if (isChecked) {
         AnimationHelper.animateVisually((Activity) IntroActivity.mCtx);
      }

   }
}
