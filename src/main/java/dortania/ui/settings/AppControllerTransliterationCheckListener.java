/*
 * Handles the transliteration toggle by playing the click sound, raising
 * ListenActivity.AyaStatesChanged, and then writing the checked state into the shared user
 * settings.
 */
package dortania.ui.settings;

import android.widget.CompoundButton;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.ui.listen.ListenActivity;

final class AppControllerTransliterationCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AppControllerActivity owner;

    AppControllerTransliterationCheckListener(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        AnimationHelper.clickSound(owner.mCtx);
        ListenActivity.AyaStatesChanged = true;
        // Needs StaticElements.userData loaded, else this call throws.
        StaticElements.userData.getAlnovelSettings().setShowTransliteration(isChecked);
    }
}
