/*
 * Counts down the time for one choices question. Each tick advances ChoicesActivity's shared
 * progress bar by one step and records the time left in mUntilFinished, and the finish empties the
 * bar.
 */
package dortania.ui.testView.Choices;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import alnovel.dortania.R;

public final class ChoicesCountDownTimer extends CountDownTimer {
    public final ChoicesActivity activity;

    public ChoicesCountDownTimer(ChoicesActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ChoicesActivity.choicesBinding.progressBar.setProgress(0);
        // When time runs out, the next question loads only if more than one remains.
        if (activity.mDataList.size() > 1) {
            activity.table();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ChoicesActivity.mUntilFinished = millisUntilFinished;
        // The bar counts ticks, not milliseconds. From a bar at 0, the 51st tick gives s = 51 and
        // turns the tint orange2, and nothing here sets it back.
        int s = ChoicesActivity.choicesBinding.progressBar.getProgress() + 1;
        if (s > 50) {
            ChoicesActivity.choicesBinding.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(ChoicesActivity.mCtx, R.color.orange2)));
        }
        ChoicesActivity.choicesBinding.progressBar.setProgress(s);
    }
}
