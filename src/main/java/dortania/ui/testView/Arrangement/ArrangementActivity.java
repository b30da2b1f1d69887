/*
 * Runs a verse-arrangement quiz: one second after the screen opens, verses chosen by test type and
 * range are loaded from the local database, and each call to addQ moves to the next verse, splits
 * it into words and fills a list of placed words and a shuffled list of up to three upcoming
 * words. All quiz state lives in public static fields, so the static methods, and any other class,
 * can reach it without an instance, and onCreate resets it for each run. showDialog grades the run
 * from the verse index. onDestroy writes the result back, as stage stars and achievements for a
 * single-sura test or as a saved history entry for a range test.
 */
package dortania.ui.testView.Arrangement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityMemorizationBinding;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import dortania.adapter.arrangement.ArrangementAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.dialog.test.ExitSheetDialog;
import dortania.dialog.test.LoseSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.test.Aya;
import dortania.model.test.Quran;
import dortania.model.test.TestHistory;
import dortania.ui.main.MainActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

public class ArrangementActivity extends AnimationHelper {
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    @SuppressLint("StaticFieldLeak")
    public static ActivityMemorizationBinding memorizationBinding;
    public static List<Quran> quranList;
    public static List<String> words;
    /**
     * addQ resets these three for each verse, and onCreate resets them for each run. answerIndex 1
     * skips the empty first element that addQ's leading space produces.
     */
    public static int answered = 1;
    public static int answerIndex = 1;
    public static int index = 3;
    public static String answer;
    /**
     * Index into quranList of the current verse; it starts at -1 so the first addQ moves it to 0.
     */
    public static int aya = -1;
    /**
     * Once the verses load it is replaced by the last index of quranList, so aya equals TotalAya
     * on the final verse.
     */
    public static int TotalAya = 6;
    @SuppressLint("StaticFieldLeak")
    public static ArrangementAdapter ans_adapter;
    @SuppressLint("StaticFieldLeak")
    public static ArrangementAdapter qus_adapter;
    public static List<Aya> answers, queses;

    /**
     * Needs quranList, both lists, both adapters and the binding to be set, which onCreate's
     * delayed task does before its first call.
     */
    public static void addQ() {
        answered = 1;
        answerIndex = 1;
        index = 3;
        aya++;
        memorizationBinding.progressBar.setProgress(aya);
        // The Hafs text is used unless the user's settings select rewaya 1, which switches to the
        // Warsh text.
        String aya2 = quranList.get(aya).getAyahTextHafs();
        if (StaticElements.userData != null) {
            if (StaticElements.userData.getAlnovelSettings() != null) {
                if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    aya2 = quranList.get(aya).getAyahTextWarsh();
                }
            }
        }

        // replaceFirst with an empty pattern inserts a space at the very start, so split gives an
        // empty first element and real words begin at index 1: "a b c d e" becomes ["", "a", "b",
        // "c", "d", "e"].
        if (!Character.isWhitespace(aya2.charAt(0))) {
            aya2 = aya2.replaceFirst("", " ");
        }
        words = Arrays.asList(aya2.split(" "));


        memorizationBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));
        memorizationBinding.txtTrue.setText(String.valueOf(StaticElements.right));
        // seed the answer list with the words already placed
        for (int i = 0; i < answered; i++) {
            answers.add(new Aya(words.get(i)));

        }
        if (words == null || words.size() == 0) {
            return;

        }
        // The word expected next; in the example it is "a".
        answer = words.get(answerIndex);
        // At most three upcoming words are offered, in order from index answered. With six
        // elements and answered 1, five words remain, so "a", "b" and "c" are added; with four
        // elements, all three remaining words are added.
        if (words.size() - answered <= 3) {
            for (int i = 0; i < words.size() - answered; i++) {


                queses.add(new Aya(words.get(answered + i)));


            }
        } else {
            for (int i = 0; i < 3; i++) {


                queses.add(new Aya(words.get(answered + i)));


            }

        }
        // Shuffled so the choices do not appear in verse order.
        Collections.shuffle(queses);
        ans_adapter.notifyDataSetChanged();
        qus_adapter.notifyDataSetChanged();
        // Keeps the newest placed word in view.
        memorizationBinding.lsAnswer.smoothScrollToPosition(ans_adapter.getItemCount() - 1);

    }


    /**
     * Grades by the share of verses reached. With aya 4 and TotalAya 5, percent is 80 and stars
     * 2.4, so the win dialog opens and the right count is set to aya; 60 percent or less opens the
     * lose dialog.
     */
    public static void showDialog(Activity ctx) {

        float percent = (float) (aya * 100) / TotalAya;
        float stars = 3 * percent / 100;
        Log.d("percent", percent + " " + stars);
        if (percent > 60) {
            StaticElements.right = aya;

            WinSheetDialog winSheetDialog = new WinSheetDialog(ctx, 1, stars, aya, StaticElements.wrong, TotalAya);
            winSheetDialog.setContentView(R.layout.dialog_win);
            winSheetDialog.show();
        } else {
            LoseSheetDialog loseSheetDialog = new LoseSheetDialog(ctx, aya, StaticElements.wrong, TotalAya);
            loseSheetDialog.setContentView(R.layout.dialog_lose);
            loseSheetDialog.show();

        }

    }


    @Override
    public void onBackPressed() {
        // The back key and the on-screen back button both open an exit sheet instead of closing
        // the screen.
        ExitSheetDialog exitSheetDialog = new ExitSheetDialog(this, 0, StaticElements.TestIDType);
        exitSheetDialog.setContentView(R.layout.dialog_exit);
        exitSheetDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        mCtx = this;
        memorizationBinding = ActivityMemorizationBinding.inflate(getLayoutInflater());
        setContentView(memorizationBinding.getRoot());
        memorizationBinding.playCard.setVisibility(View.GONE);
        if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null) {
            memorizationBinding.hearts.setText(StaticElements.userData.getMaterial().getHearts() + "");

        }
        memorizationBinding.quesTest.setText(mCtx.getString(R.string.arrange_the_words_of_the_verses_as_you_memorize));
        // Static fields keep values from an earlier run, so the counters are reset before any
        // verse loads.
        answered = 1;
        answerIndex = 1;
        index = 3;
        aya = -1;
        TotalAya = 6;
        DBManager manager = new DBManager(this);
        manager.open();
        LoadingDialog.showProgressBar(this, false);
        // The content stays hidden behind a loading dialog until the delayed task has loaded the
        // verses.
        memorizationBinding.parent.setVisibility(View.GONE);
        // Runs on the main thread after one second. TestIDType 0 loads one sura, while TestIDType
        // 1 loads a range whose kind TestID selects: sura, juz, hezb, rub or page.
        new Handler(getMainLooper()).postDelayed(() -> {
            try {
                if (StaticElements.TestIDType == 0) {
                    quranList = manager.getSuraNR(StaticElements.SuraID);
                } else if (StaticElements.TestIDType == 1) {
                    if (StaticElements.TestID == 0) {
                        quranList = manager.getSuraToSuraTests(StaticElements.SuraIDForm, StaticElements.SuraIDTo);
                    } else if (StaticElements.TestID == 1) {
                        quranList = manager.getJuzToJuzTests(StaticElements.JuzIDForm, StaticElements.JuzIDTo);
                    } else if (StaticElements.TestID == 2) {
                        quranList = manager.getHezbToHezbTests(StaticElements.HezbIDForm, StaticElements.HezbIDTo);
                    } else if (StaticElements.TestID == 3) {
                        quranList = manager.getRubToRubTests(StaticElements.RubIDForm, StaticElements.RubIDTo);
                    } else if (StaticElements.TestID == 4) {
                        quranList = manager.getPageToPageTests(StaticElements.PageIDForm, StaticElements.PageIDTo);
                    }

                }


            } catch (Exception e) {
                // A failed query is only logged, and quranList keeps whatever it held before.
                Log.e("", "Error", e);

            }
            answers = new ArrayList<>();
            queses = new ArrayList<>();
            ans_adapter = new ArrangementAdapter(this, answers, 0);
            qus_adapter = new ArrangementAdapter(this, queses, 1);
            // The last index, not the count: for 7 verses TotalAya is 6, so reaching the final
            // verse gives 100 percent.
            TotalAya = quranList.size() - 1;
            memorizationBinding.lsAnswer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            memorizationBinding.lsQues.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // addQ fills the lists before the adapters are attached, so the first verse appears as
            // soon as they are set.
            addQ();
            memorizationBinding.lsAnswer.setAdapter(ans_adapter);
            memorizationBinding.lsQues.setAdapter(qus_adapter);
            memorizationBinding.progressBar.setProgress(0);
            // The bar's maximum is the verse count, while addQ sets its progress to the current
            // verse index.
            memorizationBinding.progressBar.setMax(quranList.size());

            memorizationBinding.parent.setVisibility(View.VISIBLE);

            LoadingDialog.hideProgressBar();

        }, 1000);
        memorizationBinding.back.setOnClickListener(view -> {
            AnimationHelper.clickSound(mCtx);
            onBackPressed();
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A single-sura run above 60 percent that did not end through an exit request updates
        // stage 3 of that sura and the achievement totals.
        if (StaticElements.TestIDType == 0) {
            // Cast to int: aya 5 of TotalAya 6 gives 83.33, which becomes 83.
            int percent = (int) ((float) (aya * 100) / TotalAya);

            if (StaticElements.userData != null && StaticElements.userData.getSuraItemListItemList() != null)
                if (percent > 60) {
                    if (!StaticElements.requestExit) {
                        // Kept as a float for the stage; with aya 5 and TotalAya 6 this is 2.5.
                        float stars = (float) (aya * 100) / TotalAya * 3 / 100;
                        {
                            if (StaticElements.TestIDType == 0) {

                                // Stage 3 of the sura at MainActivity.position keeps the better of
                                // the stored and new stars. setProgress2 gets the same value
                                // truncated, so 2.5 becomes 2.
                                float newStar = StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(3).getStars();
                                StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(3).setStars(Math.max(newStar, stars));


                                StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).setProgress2((int) Math.max(newStar, stars));


                                // Each main-screen adapter is refreshed only if it exists.
                                if (MainActivity.stageAdapter != null) {
                                    MainActivity.stageAdapter.notifyItemChanged(3);

                                }

                                if (MainActivity.mSuraAdapter != null) {
                                    MainActivity.mSuraAdapter.notifyItemChanged(MainActivity.position);

                                }

                                StaticElements.userData.setSuraItemListItemList(StaticElements.userData.getSuraItemListItemList());

                                Log.d("starsOut", stars + " " + StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(3).getStars());

                            }


                        }
                        // The stars are truncated before they are added to the totals.
                        if (StaticElements.userData.getAlnovelAchievements() != null) {


                            StaticElements.userData.getAlnovelAchievements().setStars(StaticElements.userData.getAlnovelAchievements().getStars() + (int) stars);
                            StaticElements.userData.getAlnovelAchievements().setTotalStars(StaticElements.userData.getAlnovelAchievements().getTotalStars() + (int) stars);
                            Log.d("done", "" + StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).isSuraDone());
                            // A sura counts as done only once: when its total progress is 12 and
                            // it is not yet marked, the sura counters rise and the flag is set so
                            // a later run skips this. A gift dialog also opens if the main binding
                            // exists.
                            if (StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getTotalProgress() == 12 && !StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).isSuraDone()) {
                                StaticElements.userData.getAlnovelAchievements().setSuras(StaticElements.userData.getAlnovelAchievements().getSuras() + 1);
                                StaticElements.userData.getAlnovelAchievements().setTotalSuras(StaticElements.userData.getAlnovelAchievements().getTotalSuras() + 1);
                                StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).setSuraDone(true);

                                if (MainActivity.mainBinding != null) {
                                    App.showGiftDialog(MainActivity.mainBinding.rootView.getContext(), 0, 0);

                                }

                            }
                        }
                    }
                }
        }
        // When requestOut is set, the shared binding is released.
        if (StaticElements.requestOut)
            memorizationBinding = null;

        // A range test with the visual setting off requests an interstitial above 60 percent, and
        // in either case appends the run to the saved history with stars truncated to an int.
        if (StaticElements.TestIDType == 1) {
            if (StaticElements.userData != null)
                if (StaticElements.userData.getAlnovelSettings() != null)
                    if (!StaticElements.userData.getAlnovelSettings().isVisually()) {
                        float percent = (float) (aya * 100) / TotalAya;
                        if (percent > 60) {
                            App.getInterstitialAd(this);

                        }
                        int stars = (int) (3 * percent / 100);
                        TestHistory testHistory = new TestHistory(StaticElements.ques_numbers, StaticElements.right, StaticElements.wrong, StaticElements.TestID, 3, stars, new Date().getTime(), new ArrayList<>());
                        // The history is read, extended and written back as a whole list.
                        List<TestHistory> myList = SharedPrefManager.getInstance(this).getHistory();
                        myList.add(testHistory);
                        SharedPrefManager.getInstance(this).setHistory(myList);
                    }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner loads into the content layout on each resume; onCreate sets the binding
        // before the first onResume.
        App.loadBanner(memorizationBinding.parent, this);
        if (StaticElements.TestIDType == 1) {
            if (StaticElements.userData != null)
                if (StaticElements.userData.getAlnovelSettings() != null)
                    if (!StaticElements.userData.getAlnovelSettings().isVisually()) {
                        // Prepares an interstitial only for range tests with the visual setting
                        // off, the same case in which onDestroy may request one.
                        App.setInterstitialAd(this);
                    }
        }
    }


}
