/*
 * Saves the visually toggle into the shared user settings and passes the whole user data to
 * UserData.setData on every change. Only when the toggle is switched on does it play the click
 * sound and run AnimationHelper.animateVisually on the owner.
 */
package dortania.ui.settings;

import android.app.Activity;
import android.widget.CompoundButton;


import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.utils.AnimationHelper;

final class SettingsVisuallyCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsActivity owner;

    SettingsVisuallyCheckListener(SettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        StaticElements.userData.getAlnovelSettings().setVisually(isChecked);
        UserData.setData(owner.mCtx, StaticElements.userData);
        if (isChecked) {
            AnimationHelper.clickSound(owner.mCtx);
            AnimationHelper.animateVisually((Activity) owner.mCtx);
        }
    }
}
