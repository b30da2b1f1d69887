/*
 * Toggles the list between jumping to the top and returning to the current item, and flips the FAB
 * arrow icon to match.
 */
package dortania.ui.listen;

import android.util.Log;
import android.view.View;

import alnovel.dortania.R;

public final class ListenActivityFabClickListener implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenActivityFabClickListener(ListenActivity listenActivity) {
        this.activity = listenActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Log.d("re", ListenActivity.quranList.size() + " " + activity.fabIsClicked);
        // When true, the previous click sent the list to the top, so this click scrolls back down.
        if (activity.fabIsClicked) {
            activity.fabIsClicked = false;
            // A positionFrom of 0 scrolls to the last item instead of the first.
            ListenActivity.linearLayoutManager.scrollToPositionWithOffset(ListenActivity.positionFrom == 0 ? ListenActivity.quranList.size() - 1 : ListenActivity.positionFrom, 0);
        } else {
            activity.fabIsClicked = true;
            ListenActivity.linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
        ListenActivity.listenBinding.fab.setImageResource(activity.fabIsClicked ? R.drawable.ic_arrow_downward : R.drawable.ic_arrow_upward);
    }
}
