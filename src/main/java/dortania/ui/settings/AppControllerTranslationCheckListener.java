/*
 * Handles the translation toggle. It plays the click sound, raises
 * ListenActivity.AyaStatesChanged, shows a long toast only when switching on, and then stores the
 * new state in the shared user settings.
 */
package dortania.ui.settings;

import android.widget.CompoundButton;
import android.widget.Toast;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.ui.listen.ListenActivity;

final class AppControllerTranslationCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AppControllerActivity owner;

    AppControllerTranslationCheckListener(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        AnimationHelper.clickSound(owner.mCtx);
        ListenActivity.AyaStatesChanged = true;
        // The toast text comes from R.string.trans_toast; nothing is shown when the toggle is
        // switched off, though the setting is still written below.
        if (isChecked)
            Toast.makeText(owner.mCtx, owner.mCtx.getString(R.string.trans_toast), Toast.LENGTH_LONG).show();
        StaticElements.userData.getAlnovelSettings().setShowTranslation(isChecked);
    }
}
