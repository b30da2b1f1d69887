package dortania.ui.rank;

import android.view.View;

public final class RankScrollToUserListener implements View.OnClickListener {
    public static final RankScrollToUserListener INSTANCE = new RankScrollToUserListener();

    @Override
    public final void onClick(View view) {
        // Puts the current user's row at the top edge.
        RankActivity.linearLayoutManager.scrollToPositionWithOffset(RankActivity.userPosition, 0);
    }

}
