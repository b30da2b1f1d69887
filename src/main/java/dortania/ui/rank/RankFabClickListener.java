/*
 * Toggles the rank list between its last and first row on each click, flipping
 * activity.fabIsClicked and then showing the icon that matches the new state.
 */
package dortania.ui.rank;

import android.util.Log;
import android.view.View;

import alnovel.dortania.R;

public final class RankFabClickListener implements View.OnClickListener {
    public final RankActivity activity;

    @Override
    public final void onClick(View view) {
        Log.d("re", activity.rankList.size() + " " + activity.fabIsClicked);
        if (activity.fabIsClicked) {
            activity.fabIsClicked = false;
            // Jumps to the last row: with 12 items that is position 11, and an empty rankList
            // gives position -1.
            RankActivity.linearLayoutManager.scrollToPositionWithOffset(activity.rankList.size() - 1, 0);
        } else {
            activity.fabIsClicked = true;
            RankActivity.linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
        activity.rankBinding.fab.setImageResource(activity.fabIsClicked ? R.drawable.ic_arrow_downward : R.drawable.ic_arrow_upward);
    }

    public RankFabClickListener(RankActivity rankActivity) {
        this.activity = rankActivity;
    }
}
