/*
 * Runnable, given the WritingActivity, that hides the loading dialog and loads the verses for the
 * current test from the activity's dbManager into the static WritingActivity.quranList. The test
 * parameters come from StaticElements. After loading, it runs either setQuesList or setData and
 * then makes the parent layout visible. It changes views, so it belongs on the main thread.
 */
package dortania.ui.testView.Writing;

import android.util.Log;
import android.view.View;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;

public final class LoadQuranRunnable implements Runnable {
    public final WritingActivity activity;

    public LoadQuranRunnable(WritingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Hidden before any query, so the progress bar goes away even when loading fails.
        LoadingDialog.hideProgressBar();
        // Type 0 tests a single sura; type 1 tests a range chosen by TestID
        if (StaticElements.TestIDType == 0) {
            WritingActivity.quranList = this.activity.dbManager.getSuraNR(StaticElements.SuraID);
        } else if (StaticElements.TestIDType == 1) {
            // A failing range query is only logged; quranList then keeps whatever value it held
            // before, possibly null or a list from an earlier test.
            try {
                // TestID chooses the range unit: 0 suras, 1 juz, 2 hezb, 3 rub, 4 pages; any other
                // value leaves quranList unchanged.
                if (StaticElements.TestID == 0) {
                    WritingActivity.quranList = this.activity.dbManager.getSuraToSuraTests(StaticElements.SuraIDForm, StaticElements.SuraIDTo);
                } else if (StaticElements.TestID == 1) {
                    WritingActivity.quranList = this.activity.dbManager.getJuzToJuzTests(StaticElements.JuzIDForm, StaticElements.JuzIDTo);
                } else if (StaticElements.TestID == 2) {
                    WritingActivity.quranList = this.activity.dbManager.getHezbToHezbTests(StaticElements.HezbIDForm, StaticElements.HezbIDTo);
                } else if (StaticElements.TestID == 3) {
                    WritingActivity.quranList = this.activity.dbManager.getRubToRubTests(StaticElements.RubIDForm, StaticElements.RubIDTo);
                } else if (StaticElements.TestID == 4) {
                    WritingActivity.quranList = this.activity.dbManager.getPageToPageTests(StaticElements.PageIDForm, StaticElements.PageIDTo);
                }
            } catch (Exception ex) {
                Log.e("errr", "" + ex);
            }
        }
        // A null or empty result goes to setQuesList, so setData only runs with a non-empty list.
        if (WritingActivity.quranList == null || WritingActivity.quranList.size() == 0) {
            this.activity.setQuesList();
        } else {
            WritingActivity.setData();
        }
        // The parent layout is made visible in both branches.
        WritingActivity.writingBinding.parent.setVisibility(View.VISIBLE);
    }
}
