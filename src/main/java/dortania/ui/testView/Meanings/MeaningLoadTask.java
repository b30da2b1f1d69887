package dortania.ui.testView.Meanings;

import android.util.Log;
import android.view.View;

import alnovel.dortania.R;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;

/**
 * Loads the meanings for StaticElements.SuraID into the activity, builds the countdown for the
 * first entry and shows the three letter labels. The progress bar is hidden before the query runs,
 * not after.
 */
public final class MeaningLoadTask implements Runnable {
    public final MeaningActivity activity;

    public MeaningLoadTask(MeaningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoadingDialog.hideProgressBar();
        try {
            // On failure only a log line is written and mDataList keeps its previous value, which
            // may be null.
            activity.mDataList = activity.dbManager.getMeaning(StaticElements.SuraID);
        } catch (Exception e) {
            Log.e("", "Error");
        }
        if (activity.mDataList != null && activity.mDataList.size() != 0) {
            // Length comes from the static mUntilFinished, ticking once a second. table() starts it.
            MeaningActivity.countDownTimer = new MeaningCountDownTimer(activity, MeaningActivity.mUntilFinished, 1000);
            // sizeData is set before table() runs.
            activity.sizeData = activity.mDataList.size();
            Log.d("size", activity.mDataList.size() + "");
            activity.table();
        }

        // Runs whether or not any data loaded. The letter array needs at least three entries or
        // letters[2] throws.
        String[] letters = activity.mCtx.getResources().getStringArray(R.array.letter);
        MeaningActivity.meaningBinding.num1.setText(String.valueOf(letters[0]));
        MeaningActivity.meaningBinding.num2.setText(String.valueOf(letters[1]));
        MeaningActivity.meaningBinding.num3.setText(String.valueOf(letters[2]));
        MeaningActivity.meaningBinding.parent.setVisibility(View.VISIBLE);
    }
}
