/*
 * On a playback error, calls remove and shows a network-check snackbar with a wifi icon anchored
 * to the play title.
 */
package dortania.ui.testView.Duo;

import android.content.Context;
import android.media.MediaPlayer;

import alnovel.dortania.R;

import dortania.app.App;

public final class DuoPlayErrorListener implements MediaPlayer.OnErrorListener {
    public final DuoActivity activity;

    public DuoPlayErrorListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        activity.remove();
        Context context = DuoActivity.mCtx;
        App.showSnackBar(context, context.getString(R.string.check_network),
                R.drawable.wifi, DuoActivity.duoBinding.playTitle);
        // Returning false makes MediaPlayer also call the completion listener, which runs remove
        // again.
        return false;
    }
}
