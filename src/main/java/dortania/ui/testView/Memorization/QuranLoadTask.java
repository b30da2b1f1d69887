/*
 * Builds one round of the memorization test. It loads the ayah list for the selected range from
 * DBManager into MemorizationActivity's static quranList, then splits that list at the static
 * answered count. Ayahs before answered form the answers list, the ayah at answerIndex becomes
 * answer, and up to three following ayahs are shuffled into queses as choices. Each list gets a
 * MemorizationAdapter bound to its RecyclerView, and the loading dialog is hidden last in every
 * case.
 */
package dortania.ui.testView.Memorization;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dortania.adapter.memorization.MemorizationAdapter;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.test.Item;
import dortania.model.test.Quran;
import dortania.utils.storage.DBManager;

public final class QuranLoadTask implements Runnable {
    public final MemorizationActivity activity;
    public final DBManager manager;

    public QuranLoadTask(MemorizationActivity activity, DBManager dBManager) {
        this.activity = activity;
        this.manager = dBManager;
    }

    @Override
    public final void run() {
        // Counts choices added below; whichever of the two loops runs uses it.
        int i = 0;
        try {
            // Type 0 loads by SuraID alone; type 1 loads a from/to range whose kind (sura, juz,
            // hezb, rub or page) TestID picks, read into this same local.
            int testType = StaticElements.TestIDType;
            if (testType == 0) {
                MemorizationActivity.quranList = manager.getSuraNR(StaticElements.SuraID);
            } else if (testType == 1) {
                testType = StaticElements.TestID;
                if (testType == 0) {
                    MemorizationActivity.quranList = manager.getSuraToSuraTests(StaticElements.SuraIDForm, StaticElements.SuraIDTo);
                } else if (testType == 1) {
                    MemorizationActivity.quranList = manager.getJuzToJuzTests(StaticElements.JuzIDForm, StaticElements.JuzIDTo);
                } else if (testType == 2) {
                    MemorizationActivity.quranList = manager.getHezbToHezbTests(StaticElements.HezbIDForm, StaticElements.HezbIDTo);
                } else if (testType == 3) {
                    MemorizationActivity.quranList = manager.getRubToRubTests(StaticElements.RubIDForm, StaticElements.RubIDTo);
                } else if (testType == 4) {
                    MemorizationActivity.quranList = manager.getPageToPageTests(StaticElements.PageIDForm, StaticElements.PageIDTo);
                }
            }
        } catch (Exception e) {
            // A failed query is only logged; quranList is not cleared, so it keeps its earlier
            // value, as it also does for unmatched type values.
            Log.e("", "Error");
        }

        if (MemorizationActivity.quranList != null) {
            MemorizationActivity.answers = new ArrayList<>();
            MemorizationActivity.queses = new ArrayList<>();
            List<Quran> koranList = MemorizationActivity.quranList;
            MemorizationActivity.memorizationBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));
            MemorizationActivity.memorizationBinding.txtTrue.setText(String.valueOf(StaticElements.right));
            String testAns;
            // answered must not exceed the list size or get throws; with answered 0 the answers
            // list stays empty.
            for (int count = 0; count < MemorizationActivity.answered; count++) {
                testAns = koranList.get(count).getAyahTextHafs();
                // Rewaya 1 selects the Warsh text; any other value, or missing user data or
                // settings, keeps Hafs. The same test repeats for every text below.
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    testAns = koranList.get(count).getAyahTextWarsh();
                }
                MemorizationActivity.answers.add(new Item(testAns, koranList.get(count).getSuraID(), koranList.get(count).getSuraNumber(), koranList.get(count).getVerseID()));
            }
            // answerIndex must be a valid index into the list.
            testAns = koranList.get(MemorizationActivity.answerIndex).getAyahTextHafs();
            if (StaticElements.userData != null &&
                    StaticElements.userData.getAlnovelSettings() != null &&
                    StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                testAns = koranList.get(MemorizationActivity.answerIndex).getAyahTextWarsh();
            }
            MemorizationActivity.answer = testAns;
            // Choices come after answered: all remaining ayahs if three or fewer are left, else
            // exactly the next three. Size 10 with answered 8 gives items 8 and 9; answered 4
            // gives 4, 5 and 6; answered 10 gives none.
            if (koranList.size() - MemorizationActivity.answered <= 3) {
                while (i < koranList.size() - MemorizationActivity.answered) {
                    testAns = koranList.get(MemorizationActivity.answered + i).getAyahTextHafs();
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                        testAns = koranList.get(MemorizationActivity.answered + i).getAyahTextWarsh();
                    }
                    MemorizationActivity.queses.add(new Item(testAns, koranList.get(MemorizationActivity.answered + i).getSuraID(), koranList.get(MemorizationActivity.answered + i).getSuraNumber(), koranList.get(MemorizationActivity.answered + i).getVerseID()));
                    i++;
                }
            } else {
                while (i < 3) {
                    testAns = koranList.get(MemorizationActivity.answered + i).getAyahTextHafs();
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                        testAns = koranList.get(MemorizationActivity.answered + i).getAyahTextWarsh();
                    }
                    MemorizationActivity.queses.add(new Item(testAns, koranList.get(MemorizationActivity.answered + i).getSuraID(), koranList.get(MemorizationActivity.answered + i).getSuraNumber(), koranList.get(MemorizationActivity.answered + i).getVerseID()));
                    i++;
                }
            }
            // After shuffling, the choices no longer appear in list order.
            Collections.shuffle(MemorizationActivity.queses);
            // Mode 0 goes to the answers adapter and mode 1 to the choices adapter.
            MemorizationActivity.ans_adapter = new MemorizationAdapter(activity, MemorizationActivity.answers, 0);
            MemorizationActivity.qus_adapter = new MemorizationAdapter(activity, MemorizationActivity.queses, 1);
            MemorizationActivity.memorizationBinding.lsAnswer.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            MemorizationActivity.memorizationBinding.lsQues.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            MemorizationActivity.memorizationBinding.lsAnswer.setAdapter(MemorizationActivity.ans_adapter);
            MemorizationActivity.memorizationBinding.lsQues.setAdapter(MemorizationActivity.qus_adapter);
            // Scrolls to the last entry of the answers list.
            MemorizationActivity.memorizationBinding.lsAnswer.smoothScrollToPosition(MemorizationActivity.ans_adapter.getItemCount() - 1);
            MemorizationActivity.memorizationBinding.progressBar.setProgress(0);
            // Max is size minus one, so 10 ayahs give a bar from 0 to 9, starting at 0.
            MemorizationActivity.memorizationBinding.progressBar.setMax(MemorizationActivity.quranList.size() - 1);
            MemorizationActivity.memorizationBinding.parent.setVisibility(View.VISIBLE);
        }
        // Runs whether or not a list loaded, so the dialog closes even after a failed query.
        LoadingDialog.hideProgressBar();
    }
}
