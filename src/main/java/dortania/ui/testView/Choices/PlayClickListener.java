/*
 * Toggles playback of the audio picked by a long press on a choice. The activity's clicked flag is
 * flipped first: false means pause and true means play. Playing either resumes the paused
 * MediaPlayer or, when nothing is paused, builds a new one that streams qualityURL plus
 * btnPosition and starts it once it is prepared. Both errors and completion call activity.remove.
 */
package dortania.ui.testView.Choices;

import static dortania.ui.testView.Choices.ChoicesActivity.choicesBinding;
import static dortania.ui.testView.Choices.ChoicesActivity.mCtx;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import java.io.IOException;

import dortania.app.App;
import dortania.ui.main.MainActivity;

// Listener for the play button to play the word when clicking on it
public final class PlayClickListener implements View.OnClickListener {
    public final ChoicesActivity activity;

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(mCtx);
        // The assignment flips clicked and the condition tests the new value, so a click from true
        // pauses and a click from false plays.
        if (!(activity.clicked = !activity.clicked)) { // i.e: clicked = false
            // Setting pause makes the next play click resume this player instead of creating a new
            // one.
            activity.pause = true;
            if (activity.mp != null) {
                activity.mp.pause();
            }
            if (activity.timer != null) {
                // Removing activity.runnable from the timer stops its pending runs while playback
                // is paused.
                activity.timer.removeCallbacks(activity.runnable);
            }
            activity.clicked = false;
            activity.changeBtn();
        } else {
            // With pause false a fresh player is built; with pause true the existing one resumes.
            if (!activity.pause) {
                final String reciterAyah = activity.btnPosition;
                choicesBinding.playProgress.setVisibility(View.VISIBLE);
                choicesBinding.playBtn.setVisibility(View.GONE);
                String pathSong = activity.qualityURL + reciterAyah;
                Log.d("pathSong", pathSong + MainActivity.position);
                activity.mp = new MediaPlayer();
                try {
                    activity.mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // clicked is set again here, after the asynchronous prepare finishes,
                            // so the button state matches the player that is now playing.
                            activity.clicked = true;
                            choicesBinding.playProgress.setVisibility(View.GONE);
                            choicesBinding.playBtn.setVisibility(View.VISIBLE);
                            activity.changeBtn();
                            // Start playing when prepared
                            mp.start();
                            activity.timer.post(activity.runnable);
                            // The seek bar maximum becomes the track duration in milliseconds, and
                            // it is set only when the player reports that it is playing.
                            if (activity.mp != null && activity.mp.isPlaying()) {
                                choicesBinding.seek.setMax(activity.mp.getDuration());
                                choicesBinding.seek.setOnSeekBarChangeListener(new PlayerSeekBarListener(activity));
                            }
                        }
                    });
                    activity.mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                            activity.remove();
                            App.showSnackBar(mCtx, mCtx.getString(R.string.check_network), R.drawable.wifi, choicesBinding.playTitle);
                            // Returning false makes MediaPlayer also call the completion listener,
                            // which runs remove a second time.
                            return false;
                        }
                    });
                    activity.mp.setDataSource(activity.qualityURL + reciterAyah);
                    activity.mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // prepareAsync returns at once; playback starts only in onPrepared.
                    activity.mp.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The completion listener is attached after the try block, so it is set even if
                // setDataSource threw an IOException.
                activity.mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        activity.remove();
                    }
                });
            } else {
                if (activity.mp != null)
                    activity.mp.start();
                if (activity.timer != null)
                    activity.timer.post(activity.runnable);
                activity.changeBtn();
            }
        }
    }

    // constructor
    public PlayClickListener(ChoicesActivity activity) {
        this.activity = activity;
    }
}
