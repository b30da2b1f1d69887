/*
 * Plays the click sound through the activity's static context, then calls onBackPressed on the
 * held DuoActivity when the view is tapped.
 */
package dortania.ui.testView.Duo;

import android.view.View;

import dortania.utils.AnimationHelper;

public final class DuoBackButtonClickListener implements View.OnClickListener {
    public final DuoActivity activity;

    public DuoBackButtonClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(DuoActivity.mCtx);
        activity.onBackPressed();
    }
}
