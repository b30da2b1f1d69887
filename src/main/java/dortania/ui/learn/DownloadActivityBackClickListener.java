/*
 * Plays the shared click sound through the static DownloadActivity context, then runs the given
 * activity's back-press handling, in that order, on each click.
 */
package dortania.ui.learn;

import android.view.View;

import dortania.utils.AnimationHelper;

public final class DownloadActivityBackClickListener implements View.OnClickListener {
    private final DownloadActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationHelper.clickSound(DownloadActivity.mCtx);
        activity.onBackPressed();
    }

    public DownloadActivityBackClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }
}
