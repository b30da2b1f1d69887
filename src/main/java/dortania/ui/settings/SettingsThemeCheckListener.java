package dortania.ui.settings;

import android.app.Activity;
import android.util.Log;
import android.widget.CompoundButton;


import dortania.ui.main.MainActivity;
import dortania.utils.AnimationHelper;

/**
 * Switches between night and day themes from a toggle. It plays the click sound, sets
 * MainActivity.fromUI, stores "night" when checked or "day" otherwise, logs the resulting theme,
 * and restarts the owning activity so the new theme is applied.
 */
final class SettingsThemeCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsActivity owner;

    SettingsThemeCheckListener(SettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        AnimationHelper.clickSound(owner.mCtx);
        MainActivity.fromUI = true;

        if (isChecked)
            AnimationHelper.setTheme(owner.mCtx, "night");
        else
            AnimationHelper.setTheme(owner.mCtx, "day");

        Log.d("theme", AnimationHelper.getTheme(owner.mCtx));

        AnimationHelper.animateRestart((Activity) owner.mCtx);
    }
}
