/*
 * Advances MeaningActivity's progress bar through its static binding, one step per tick. When the
 * countdown ends with more than one question remaining, it moves to the next question.
 */
package dortania.ui.testView.Meanings;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import alnovel.dortania.R;

public class MeaningCountDownTimer extends CountDownTimer {
    public final MeaningActivity meaningActivity;

    public MeaningCountDownTimer(final MeaningActivity meaningActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.meaningActivity = meaningActivity;
    }

    public void onFinish() {
        MeaningActivity.meaningBinding.progressBar.setProgress(0);
        // With one question or fewer left, a timeout resets the bar only and shows no new
        // question.
        if (this.meaningActivity.mDataList.size() > 1) {
            this.meaningActivity.table();
        }
    }

    public void onTick(long millisUntilFinished) {
        MeaningActivity.mUntilFinished = millisUntilFinished;
        // The bar gains one step per tick regardless of millisUntilFinished, and turns orange once
        // past 50.
        int s = MeaningActivity.meaningBinding.progressBar.getProgress() + 1;
        if (s > 50) {
            MeaningActivity.meaningBinding.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(MeaningActivity.mCtx, R.color.orange2)));
        }
        MeaningActivity.meaningBinding.progressBar.setProgress(s);
    }
}
