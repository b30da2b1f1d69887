package dortania.ui.testView.Memorization;

import android.view.View;

import dortania.utils.AnimationHelper;

/**
 * Plays the click sound through AnimationHelper.clickSound, then hands off to the activity's back
 * handling.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MemorizationActivity activity;

    public BackClickListener(MemorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnimationHelper.clickSound(MemorizationActivity.mCtx);
        this.activity.onBackPressed();
    }
}
