/*
 * Saves the sound-effects toggle to the shared user settings, plays a click sound only when
 * turning it on, and then asks the owner to refresh its sound-effects image.
 */
package dortania.ui.settings;

import android.widget.CompoundButton;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

final class SettingsSoundCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsActivity owner;

    SettingsSoundCheckListener(SettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        StaticElements.userData.getAlnovelSettings().setSoundEffects(isChecked);
        if (isChecked)
            AnimationHelper.clickSound(owner.mCtx);
        owner.setSoundEffectsImage();
    }
}
