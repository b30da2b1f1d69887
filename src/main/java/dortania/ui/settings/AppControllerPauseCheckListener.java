/*
 * Stores the pause-recitation-during-activity toggle in the shared user settings after playing the
 * click sound; unlike the Bismillah, translation and transliteration toggles, it leaves
 * ListenActivity.AyaStatesChanged untouched.
 */
package dortania.ui.settings;

import android.widget.CompoundButton;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

final class AppControllerPauseCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AppControllerActivity owner;

    AppControllerPauseCheckListener(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        AnimationHelper.clickSound(owner.mCtx);
        StaticElements.userData.getAlnovelSettings().setPauseRecitationDuringActivity(isChecked);
    }
}
