/*
 * Reacts to the Bismillah toggle by playing the click sound, raising
 * ListenActivity.AyaStatesChanged, and storing the checked state as the
 * start-every-surah-with-Bismillah setting.
 */
package dortania.ui.settings;

import android.widget.CompoundButton;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.ui.listen.ListenActivity;

final class AppControllerBismillahCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AppControllerActivity owner;

    AppControllerBismillahCheckListener(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        AnimationHelper.clickSound(owner.mCtx);
        ListenActivity.AyaStatesChanged = true;
        // StaticElements.userData and its settings object must already be loaded, or this call
        // throws.
        StaticElements.userData.getAlnovelSettings().setStartEverySurahWithBismillah(isChecked);
    }
}
