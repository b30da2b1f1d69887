package dortania.ui.rank;

import android.view.View;

public final class RankScrollToUserListener implements View.OnClickListener {
    public static final RankScrollToUserListener INSTANCE = new RankScrollToUserListener();

    @Override
    public final void onClick(View view) {
        // Treats userId as a list position and puts that row at the top edge.
        RankActivity.linearLayoutManager.scrollToPositionWithOffset(RankActivity.userId, 0);
    }

}
