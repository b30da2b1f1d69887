package dortania.ui.testView.Duo;

import android.widget.SeekBar;

/**
 * Seeks the ayah being played when the user moves the bar. The bar is in whole seconds.
 */
public final class DuoSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final DuoActivity activity;

    public DuoSeekBarChangeListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the periodic runnable while dragging so it does not move the thumb under the finger.
        if (activity.timer != null) {
            activity.timer.removeCallbacks(activity.runnable);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.mp != null) {
            activity.mp.seekTo(seekBar.getProgress() * 1000);
        }
        activity.timer.post(activity.runnable);
    }
}
