/*
 * Toggles ayah playback on the Duo play card, using the activity's clicked and pause flags to
 * choose between pausing, starting a new stream and resuming. Starting creates a fresh MediaPlayer
 * for qualityURL plus btnPosition and prepares it asynchronously. The prepared, error and
 * completion listeners then take over.
 */
package dortania.ui.testView.Duo;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import dortania.utils.AnimationHelper;

import java.io.IOException;

import dortania.ui.main.MainActivity;

public final class DuoPlayClickListener implements View.OnClickListener {
    public final DuoActivity activity;

    public DuoPlayClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(DuoActivity.mCtx);
        // clicked is flipped first, so a false result means audio was active and this tap pauses
        // it.
        activity.clicked = !activity.clicked;
        if (!activity.clicked) {
            // Pause the current playback
            activity.pause = true;
            if (activity.mp != null) {
                activity.mp.pause();
            }
            if (activity.timer != null) {
                // Removing the runnable keeps it from running while paused; the resume branch
                // posts it again.
                activity.timer.removeCallbacks(activity.runnable);
            }
            activity.clicked = false;
            activity.changeBtn();
        } else if (!activity.pause) {
            // Start streaming the selected ayah
            String btnPosition = activity.btnPosition;
            // The spinner replaces the play button until DuoPreparedListener swaps them back.
            DuoActivity.duoBinding.playProgress.setVisibility(View.VISIBLE);
            DuoActivity.duoBinding.playBtn.setVisibility(View.GONE);
            Log.d("pathSong", activity.qualityURL + btnPosition + MainActivity.position);
            activity.mp = new MediaPlayer();
            try {
                // Listeners are attached before prepareAsync so the prepared and error callbacks
                // are in place when preparation finishes.
                activity.mp.setOnPreparedListener(new DuoPreparedListener(activity));
                activity.mp.setOnErrorListener(new DuoPlayErrorListener(activity));
                activity.mp.setDataSource(activity.qualityURL + btnPosition);
                activity.mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepareAsync returns at once; playback actually starts in DuoPreparedListener.
                activity.mp.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
            activity.mp.setOnCompletionListener(new DuoPlayCompletionListener(activity));
            if (activity.mp != null && activity.mp.isPlaying()) {
                DuoActivity.duoBinding.seek.setMax(activity.mp.getDuration());
                DuoActivity.duoBinding.seek.setOnSeekBarChangeListener(new DuoSeekBarChangeListener(activity));
            }
        } else {
            // Resume the paused playback
            if (activity.mp != null) {
                activity.mp.start();
            }
            if (activity.timer != null) {
                activity.timer.post(activity.runnable);
            }
            activity.changeBtn();
        }
    }
}
