/*
 * Runs once the player is ready. It sets isPrepared, which the completion listener checks, and
 * swaps the progress spinner for the play button. It applies the saved speed, starts playback,
 * clears PreviousNextClicked, posts the timer runnable and refreshes the button.
 */
package dortania.ui.listen;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import dortania.model.StaticElements;

public final class ListenActivityPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final ListenActivityPreparedListener INSTANCE = new ListenActivityPreparedListener();

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ListenActivity.isPrepared = true;
        ListenActivity.listenBinding.playProgress.setVisibility(View.GONE);
        ListenActivity.listenBinding.playBtn.setVisibility(View.VISIBLE);
        // PlaybackParams exist only from API 23. The speed goes to ListenActivity.mp, not to the
        // callback's argument, and is skipped when mp is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!(StaticElements.userData == null || StaticElements.userData.getAlnovelSettings() == null)) {
                ListenActivity.playbackParams.setSpeed(StaticElements.userData.getAlnovelSettings().getRate());
            }
            if (ListenActivity.mp != null) {
                ListenActivity.mp.setPlaybackParams(ListenActivity.playbackParams);
            }
        }
        mediaPlayer.start();
        ListenActivity.PreviousNextClicked = false;
        ListenActivity.timer.post(ListenActivity.runnable);
        ListenActivity.changeButton();
    }
}
