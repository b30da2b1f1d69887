package dortania.ui.rank;

import dortania.dialog.LoadingDialog;

public final class RankTabRefreshRunnable implements Runnable {
    public final RankTabListener listener;

    @Override
    public final void run() {
        // Closes the loading dialog first, then sets the rank adapter on the listener's activity.
        RankTabListener tabListener = listener;
        LoadingDialog.hideProgressBar();
        tabListener.rankActivity.setRankAdapter();
    }

    public RankTabRefreshRunnable(RankTabListener rankTabListener) {
        this.listener = rankTabListener;
    }
}
