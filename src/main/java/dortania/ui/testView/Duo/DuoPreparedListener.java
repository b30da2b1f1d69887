/*
 * Runs once the stream is prepared. It sets clicked so the next play tap pauses, swaps the spinner
 * back to the play button, calls changeBtn, starts audio and posts runnable on timer.
 */
package dortania.ui.testView.Duo;

import android.media.MediaPlayer;
import android.view.View;

public final class DuoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DuoActivity activity;

    public DuoPreparedListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        activity.clicked = true;
        DuoActivity.duoBinding.playProgress.setVisibility(View.GONE);
        DuoActivity.duoBinding.playBtn.setVisibility(View.VISIBLE);
        activity.changeBtn();
        mp.start();
        activity.timer.post(activity.runnable);
    }
}
