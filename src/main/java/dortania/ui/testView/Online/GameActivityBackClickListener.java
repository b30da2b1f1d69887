/*
 * Back-button click handler: it plays the click sound first, then goes through the activity's
 * normal back handling, so leaving behaves like a system back press.
 */
package dortania.ui.testView.Online;

import android.view.View;

import dortania.utils.AnimationHelper;

public final class GameActivityBackClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivityBackClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnimationHelper.clickSound(activity);
        activity.onBackPressed();
    }
}
