package dortania.ui.rank;

import dortania.dialog.LoadingDialog;

public final class RankTabRefreshRunnable implements Runnable {
    public final RankActivity rankActivity;

    @Override
    public final void run() {
        // Closes the loading dialog first, then sets the rank adapter on the tab listener's activity.
        LoadingDialog.hideProgressBar();
        rankActivity.setRankAdapter();
    }

    public RankTabRefreshRunnable(RankActivity rankActivity) {
        this.rankActivity = rankActivity;
    }
}
