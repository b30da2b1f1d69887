/*
 * When the stream ends, or after an error the error listener leaves unhandled, cleanup is handed
 * to the activity's remove method.
 */
package dortania.ui.testView.Duo;

import android.media.MediaPlayer;

public final class DuoPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DuoActivity activity;

    public DuoPlayCompletionListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        activity.remove();
    }
}
