package dortania.ui.testView.Choices;

import static dortania.ui.testView.Choices.ChoicesActivity.choicesBinding;
import static dortania.ui.testView.Choices.ChoicesActivity.countDownTimer;
import static dortania.ui.testView.Choices.ChoicesActivity.mUntilFinished;

import android.util.Log;
import android.view.View;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.utils.storage.DBManager;

// Loads the test data from the database and builds the test table
public final class LoadQuranDataRunnable implements Runnable {
    public final ChoicesActivity activity;
    public final DBManager manager;

    /**
     * The screen is always revealed and the progress dialog always hidden, even when loading
     * threw. The catch only logs the error, so a failed query leaves quranList as it was.
     */
    @Override
    public final void run() {
        try {
            // Type 0 builds its entries through addQ. Type 1 picks a range query by TestID and
            // passes the list to setDataType. Any other value loads nothing.
            switch (StaticElements.TestIDType) { // 0: sura test و 1: another tests
                case 0:
                    activity.quranList = manager.getSuraNR(StaticElements.SuraID);
                    for (int i = 0; i < activity.quranList.size()-1; i++) {
                        activity.addQ(i);
                    }
                    break; // end case sura test
                case 1: // another tests
                    // A TestID outside 0..4 leaves quranList unchanged.
                    switch (StaticElements.TestID) {
                        case 0:
                            activity.quranList = manager.getSuraToSuraTests(StaticElements.SuraIDForm, StaticElements.SuraIDTo);
                            break; // end case sura to sura test
                        case 1:
                            activity.quranList = manager.getJuzToJuzTests(StaticElements.JuzIDForm, StaticElements.JuzIDTo);
                            break; // end case juz to juz test
                        case 2:
                            activity.quranList = manager.getHezbToHezbTests(StaticElements.HezbIDForm, StaticElements.HezbIDTo);
                            break; // end case hezb to hezb test
                        case 3:
                            activity.quranList = manager.getRubToRubTests(StaticElements.RubIDForm, StaticElements.RubIDTo);
                            break; // end case rub to rub test
                        case 4:
                            activity.quranList = manager.getPageToPageTests(StaticElements.PageIDForm, StaticElements.PageIDTo);
                            break; // end case page to page test
                    }
                    if (activity.quranList != null) {
                        activity.setDataType();
                    }
            } // end switch of test type
        } catch (Exception e) {
            Log.e("", "Error", e);
        }
        choicesBinding.parent.setVisibility(View.VISIBLE);
        LoadingDialog.hideProgressBar();
        // The timer and the table are built only when entries exist. A null or empty mDataList
        // leaves a visible screen with no questions.
        if (activity.mDataList != null && activity.mDataList.size() != 0) {
            // The countdown resumes from the shared mUntilFinished and ticks every 1000 ms.
            countDownTimer = new ChoicesCountDownTimer(activity, mUntilFinished, 1000L);
            Log.d("size", String.valueOf(activity.mDataList.size()));
            activity.table();
        }
    }

    // constructor
    public LoadQuranDataRunnable(ChoicesActivity activity, DBManager manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
