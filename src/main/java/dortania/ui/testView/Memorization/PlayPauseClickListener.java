/*
 * Toggles ayah audio on the memorization screen through state it shares with MemorizationActivity:
 * clicked, pause, mp, timer and runnable. A pausing tap halts the player and drops the pending
 * runnable. A play tap with pause clear builds a MediaPlayer and prepares qualityURL plus
 * btnPosition asynchronously. Playback, the runnable and the seek bar start only once preparation
 * finishes. Error and completion callbacks put the button back in its play state through
 * changeBtn.
 */
package dortania.ui.testView.Memorization;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import java.io.IOException;

import dortania.app.App;
import dortania.ui.main.MainActivity;

/**
 * clicked flips on every tap. A pausing tap sets pause and a finished or released player clears
 * it, so a later play tap resumes the paused player, or else streams a new one from the start.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final MemorizationActivity activity;

    public PlayPauseClickListener(MemorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnimationHelper.clickSound(MemorizationActivity.mCtx);
        activity.clicked = !activity.clicked;
        // After the flip, false means playback was running, so this branch pauses; removeCallbacks
        // drops any pending post of runnable on timer.
        if (!activity.clicked) {
            activity.pause = true;
            if (activity.mp != null) {
                activity.mp.pause();
            }
            if (activity.timer != null) {
                activity.timer.removeCallbacks(activity.runnable);
            }
            activity.clicked = false;
            activity.changeBtn();
        } else if (!activity.pause) {
            String reciterAyah = MemorizationActivity.btnPosition;
            MemorizationActivity.memorizationBinding.playProgress.setVisibility(View.VISIBLE);
            MemorizationActivity.memorizationBinding.playBtn.setVisibility(View.GONE);
            Log.d("pathSong", activity.qualityURL + reciterAyah + MainActivity.position);
            activity.mp = new MediaPlayer();
            try {
                // The prepared and error listeners are registered before prepareAsync, so neither
                // callback can fire before it is set.
                activity.mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        activity.clicked = true;
                        MemorizationActivity.memorizationBinding.playProgress.setVisibility(View.GONE);
                        MemorizationActivity.memorizationBinding.playBtn.setVisibility(View.VISIBLE);
                        activity.changeBtn();
                        mediaPlayer.start();
                        activity.timer.post(activity.runnable);
                        if (activity.mp != null && activity.mp.isPlaying()) {
                            // The seek bar's max comes from getDuration, so its progress is in the
                            // same milliseconds that seekTo takes on stop-tracking.
                            MemorizationActivity.memorizationBinding.seek.setMax(activity.mp.getDuration());
                            MemorizationActivity.memorizationBinding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                }

                                // Removing the runnable while the user drags keeps it from running
                                // until onStopTrackingTouch posts it again.
                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                    if (activity.timer != null) {
                                        activity.timer.removeCallbacks(activity.runnable);
                                    }
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    activity.mp.seekTo(seekBar.getProgress());
                                    activity.timer.post(activity.runnable);
                                }
                            });
                        }
                    }
                });
                activity.mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        activity.clicked = false;
                        activity.changeBtn();
                        App.showSnackBar(MemorizationActivity.mCtx, MemorizationActivity.mCtx.getString(R.string.check_network), R.drawable.wifi, MemorizationActivity.memorizationBinding.playTitle);
                        activity.remove();
                        // Returning false leaves the error unhandled, so MediaPlayer also calls
                        // the completion listener, which resets the player and clears pause.
                        return false;
                    }
                });
                activity.mp.setDataSource(activity.qualityURL + reciterAyah);
                activity.mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Preparation runs asynchronously; playback begins only in onPrepared.
                activity.mp.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Clearing both clicked and pause on completion makes the next play tap stream the
            // ayah again from the start rather than resume.
            activity.mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // stop then reset return this same MediaPlayer to its idle state; mp still
                    // refers to it.
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    activity.clicked = false;
                    activity.pause = false;
                    activity.changeBtn();
                }
            });
        } else {
            // Resume path, where clicked is true and pause is still set. pause is not cleared
            // here, so later play taps keep resuming until completion or an error resets it.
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
