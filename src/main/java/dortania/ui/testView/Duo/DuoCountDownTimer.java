/*
 * Times one duo question. onTick advances DuoActivity's shared progress bar one step and saves the
 * milliseconds left in mUntilFinished, and onFinish empties the bar before it may load the next
 * question.
 */
package dortania.ui.testView.Duo;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import alnovel.dortania.R;

public final class DuoCountDownTimer extends CountDownTimer {
    public final DuoActivity activity;

    public DuoCountDownTimer(DuoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        DuoActivity.duoBinding.progressBar.setProgress(0);
        // When time runs out, the next question loads only if more than one remains.
        if (activity.mDataList.size() > 1) {
            activity.table();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        DuoActivity.mUntilFinished = millisUntilFinished;
        // Progress grows once per tick, whatever millisInFuture is. From an empty bar, tick 51 is
        // the first with s > 50 and switches the tint to orange2, which this class never resets.
        int s = DuoActivity.duoBinding.progressBar.getProgress() + 1;
        if (s > 50) {
            DuoActivity.duoBinding.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(DuoActivity.mCtx, R.color.orange2)));
        }
        DuoActivity.duoBinding.progressBar.setProgress(s);
    }
}
