package dortania.ui.testView.Meanings;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import alnovel.dortania.R;

import java.util.concurrent.TimeUnit;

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
        MeaningActivity activity = this.activity;
        LoadingDialog.hideProgressBar();
        try {
            // On failure only a log line is written and mDataList keeps its previous value, which
            // may be null.
            activity.mDataList = activity.dbManager.getMeaning(StaticElements.SuraID);
        } catch (Exception e) {
            Log.e("", "Error");
        }
        if (activity.mDataList != null && activity.mDataList.size() != 0) {
            // Length comes from the static mUntilFinished, ticking once a second. This method only
            // creates the timer and never starts it.
            MeaningActivity.countDownTimer = new CountDownTimer(MeaningActivity.mUntilFinished, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Adds 1 ms so that a tick value just under a whole second, such as 59999, is
                    // read as 60000 ms, not a second short.
                    millisUntilFinished++;
                    activity.remaining_time.setText(
                            String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(TimeUnit.MILLISECONDS.toMillis(millisUntilFinished)))) + ":" +
                                    String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                }

                @Override
                public void onFinish() {
                    if (activity.mp != null && activity.mp.isPlaying()) {
                        activity.mp.stop();
                        activity.mp.reset();
                        activity.clicked = false;
                        activity.changeBtn();
                    }

                    // index advances once for each finished timer. The bounds check below keeps
                    // get(index) inside the list.
                    activity.index += 1;
                    if (!activity.mDataList.isEmpty() && activity.mDataList.size() > activity.index && activity.index >= 0) {

                        // Start and end are multiplied by 1000, so they are in seconds; one second
                        // is then taken off. Example: start 10, end 25 gives 14000 ms. A gap of
                        // one second or less gives zero or a negative length.
                        MeaningActivity.mUntilFinished = (1000 * activity.mDataList.get(activity.index).getEnd()) - (1000 * activity.mDataList.get(activity.index).getStart()) - 1000;
                        MeaningActivity.countDownTimer = new CountDownTimer(MeaningActivity.mUntilFinished, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                millisUntilFinished = millisUntilFinished + 1;
                                activity.remaining_time.setText(
                                        String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(TimeUnit.MILLISECONDS.toMillis(millisUntilFinished)))) + ":" +
                                                String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                            }

                            @Override
                            public void onFinish() {
                                if (activity.mp != null && activity.mp.isPlaying()) {
                                    // This inner timer pauses rather than stops the player, and it
                                    // schedules no further entry.
                                    activity.mp.pause();
                                    activity.clicked = false;
                                    activity.changeBtn();
                                }
                            }


                        };// here countDownInterval = 1second
                        activity.sizeData = activity.mDataList.size();
                        Log.d("size", activity.mDataList.size() + "");
                        activity.table();
                    }
                }
            };
            // sizeData is set before table() runs.
            activity.sizeData = activity.mDataList.size();
            Log.d("size", activity.mDataList.size() + "");
            activity.table();
        }

        // Runs whether or not any data loaded. The letter array needs at least three entries or
        // list[2] throws.
        String list[] = activity.mCtx.getResources().getStringArray(R.array.letter);
        MeaningActivity.meaningBinding.num1.setText(String.valueOf(list[0]));
        MeaningActivity.meaningBinding.num2.setText(String.valueOf(list[1]));
        MeaningActivity.meaningBinding.num3.setText(String.valueOf(list[2]));
        MeaningActivity.meaningBinding.parent.setVisibility(View.VISIBLE);
    }
}
