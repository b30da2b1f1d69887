/*
 * Handles a tap on the Alnovel screen's back control by playing the shared click sound, then
 * delegating to the activity's onBackPressed.
 */
package dortania.ui.testView.Alnovel;

import android.view.View;

import dortania.utils.AnimationHelper;

public final class AlnovelBackClickListener implements View.OnClickListener {
    public final AlnovelActivity activity;

    public AlnovelBackClickListener(AlnovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(AlnovelActivity.mCtx);
        activity.onBackPressed();
    }
}
