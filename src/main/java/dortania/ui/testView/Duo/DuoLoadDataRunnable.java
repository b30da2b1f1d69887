/*
 * Loads the test list for the range picked in StaticElements and hands it to the activity for
 * setup. It then reveals the screen and hides the loading dialog. When questions exist, it also
 * creates the countdown timer from the remaining time and builds the question table.
 */
package dortania.ui.testView.Duo;

import android.util.Log;
import android.view.View;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.utils.storage.DBManager;

public final class DuoLoadDataRunnable implements Runnable {
    public final DuoActivity activity;
    public final DBManager manager;

    public DuoLoadDataRunnable(DuoActivity activity, DBManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void run() {
        try {
            // Load the tests for the range chosen by the selected test type
            int testId = StaticElements.TestID;
            // TestID values 0 to 4 select sura, juz, hezb, rub or page ranges; any other value
            // leaves quranList as it was.
            if (testId == 0) {
                activity.quranList = manager.getSuraToSuraTests(StaticElements.SuraIDForm, StaticElements.SuraIDTo);
            } else if (testId == 1) {
                activity.quranList = manager.getJuzToJuzTests(StaticElements.JuzIDForm, StaticElements.JuzIDTo);
            } else if (testId == 2) {
                activity.quranList = manager.getHezbToHezbTests(StaticElements.HezbIDForm, StaticElements.HezbIDTo);
            } else if (testId == 3) {
                activity.quranList = manager.getRubToRubTests(StaticElements.RubIDForm, StaticElements.RubIDTo);
            } else if (testId == 4) {
                activity.quranList = manager.getPageToPageTests(StaticElements.PageIDForm, StaticElements.PageIDTo);
            }
            if (activity.quranList != null) {
                activity.setDataType();
            }
        } catch (Exception e) {
            // Failures are only logged, so the steps below still run and the loading dialog is
            // dismissed either way.
            Log.e("Error", "" + e);
        }
        DuoActivity.duoBinding.parent.setVisibility(View.VISIBLE);
        LoadingDialog.hideProgressBar();
        // With no questions, no timer or table is made; the timer is built from mUntilFinished
        // with a 1000 ms interval.
        if (activity.mDataList != null && activity.mDataList.size() != 0) {
            DuoActivity.countDownTimer = new DuoCountDownTimer(activity, DuoActivity.mUntilFinished, 1000L);
            Log.d("size", "" + activity.mDataList.size());
            activity.table();
        }
    }
}
