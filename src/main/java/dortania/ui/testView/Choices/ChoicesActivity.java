/*
 * Runs a timed three-choice quiz on consecutive verses. Questions are built into mDataList by
 * setDataType or addQ, with the verse loading handed to LoadQuranDataRunnable one second after
 * onCreate. table draws a random question, fills the three options and restarts countDownTimer.
 * BtnTrue and BtnFalse record the answer, update the shared counters in StaticElements and then
 * either show the result sheet or draw the next question after 500 ms. A MediaPlayer with a
 * once-a-second seek-bar runnable plays audio, and remove() tears it down. onDestroy turns the
 * final score into stars, stage progress or a saved test history.
 */
package dortania.ui.testView.Choices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityChoicesBinding;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.dialog.test.ExitSheetDialog;
import dortania.dialog.test.LoseSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.test.Item;
import dortania.model.test.Quran;
import dortania.model.test.TestAnswers;
import dortania.model.test.TestHistory;
import dortania.ui.main.MainActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

public class ChoicesActivity extends AnimationHelper {
    /**
     * Being static, mCtx and choicesBinding point at the most recently created instance of this
     * screen; onDestroy clears the binding only when StaticElements.requestOut is set.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    @SuppressLint("StaticFieldLeak")
    public static ActivityChoicesBinding choicesBinding;
    /**
     * Not assigned anywhere here, yet table and stopPlay call start() on it without a null check,
     * so it must exist before the first question is drawn; StopAll does check for null.
     */
    public static CountDownTimer countDownTimer;
    /**
     * onCreate sets these to 60 and 1000, so minute * seconds gives 60,000 ms, one minute per
     * question.
     */
    public static int minute, seconds;
    public static long mUntilFinished;
    /**
     * Pool of questions still to draw. table picks a random entry, BtnTrue removes the entry it
     * answered, and BtnFalse leaves it in place so it can come back; the round ends on the first
     * answer given while one or fewer entries remain.
     */
    public final List<Item> mDataList = new ArrayList<>();
    /**
     * Start of the three-verse option window in addQ and setDataType. It begins at 1 like
     * answerIndex, and both methods advance the two together, so the window starts at the verse
     * that answerIndex names.
     */
    public int answered = 1;
    /**
     * Text of the correct verse for the question on screen, copied in table from the drawn item's
     * getAnswer().
     */
    public String count_b = "";
    public Random rand = new Random();
    /**
     * rnd is the index in mDataList of the question on screen; BtnTrue and BtnFalse read it to
     * build the TestAnswers record, and BtnTrue removes that entry.
     */
    public int answerIndex = 1, rnd;
    /**
     * clicked chooses the play or pause icon in changeBtn, and isListen makes the back button
     * close the player instead of opening the exit sheet; remove() clears clicked, isListen and
     * pause together.
     */
    public boolean clicked = false, isListen = false, pause = false, isAnswered;

    public String lang, btnPosition;
    public List<TestAnswers> answersList = new ArrayList<>();
    public TestHistory testHistory = new TestHistory();
    public List<Item> queses;
    public MediaPlayer mp;
    public Handler timer = new Handler(Looper.getMainLooper());
    /**
     * Once posted, it reposts itself every second until remove() takes it off the handler, and it
     * only moves the seek bar while mp exists and is playing.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mp != null)
                if (mp.isPlaying()) {
                    // Progress and max are kept in whole seconds; for example, a position of
                    // 95,400 ms and a duration of 180,900 ms become 95 of 180.
                    choicesBinding.seek.setProgress(mp.getCurrentPosition() / 1000);
                    choicesBinding.seek.setMax(mp.getDuration() / 1000);
                    Log.d("duration", (mp.getDuration() / 1000) + " " + choicesBinding.seek.getMax() + " " + choicesBinding.seek.getProgress() + " " + mp.getCurrentPosition() / 1000);
                }
            // The repost depends only on timer, not on playback, so pausing alone keeps the loop
            // alive; it stops only through removeCallbacks in remove().
            if (timer != null)
                timer.postDelayed(this, 1000);
        }
    };
    public List<Quran> quranList;
    public String answer, qualityURL;

    /**
     * Static so it can be called with any Activity; it reads only the StaticElements counters.
     * Example: 8 right out of ques_numbers 10 gives mark 80 and stars 2.4, so the win sheet opens
     * with 2.4 stars.
     */
    public static void showDialog(Activity context) {
        float mark = ((float) StaticElements.right * 100) / StaticElements.ques_numbers;
        float stars = (mark * 3) / 100;
        Log.d("percent", mark + " " + stars);
        // The comparison is strict, so exactly 60 percent, such as 6 of 10, opens the lose sheet.
        if (mark > 60) {

            WinSheetDialog winSheetDialog = new WinSheetDialog(context, 1, stars
                    , StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);
            winSheetDialog.setContentView(R.layout.dialog_win);
            winSheetDialog.show();
        } else {
            LoseSheetDialog loseSheetDialog = new LoseSheetDialog
                    (context, StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);
            loseSheetDialog.setContentView(R.layout.dialog_lose);
            loseSheetDialog.show();

        }
    }

    /**
     * Records the wrong choice while the question's texts are still on screen, then charges the
     * user a heart before counting the miss.
     */
    public void BtnFalse(int chosen, int correct) {
        answersList.add(new TestAnswers(mDataList.get(rnd).getTextQuestion(), false, choicesBinding.ques.getText().toString(), choicesBinding.a1.getText().toString(), choicesBinding.a2.getText().toString(), choicesBinding.a3.getText().toString(), chosen, correct));
        StopAll();
        // Hearts are charged only when the settings exist and visual mode is off; in visual mode a
        // wrong answer costs nothing.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && !StaticElements.userData.getAlnovelSettings().isVisually()) {
            if (StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getHearts() > 0) {
                StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() - 1);
                choicesBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
            } else if (StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getStamina() > 0) {
                StaticElements.userData.getMaterial().setStamina(StaticElements.userData.getMaterial().getStamina() - 1);
                StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() + 10);
                choicesBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
            } else {
                StopAll();
                App.showMaterialDialog(mCtx, 1);
            }
        }
        AnimationHelper.wrongSound(mCtx);
        StaticElements.wrong++;
        choicesBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));
        // The options stay disabled through the 500 ms delay so a second tap can't score the same
        // question twice; table enables them again.
        choicesBinding.a1Layout.setEnabled(false);
        choicesBinding.a2Layout.setEnabled(false);
        choicesBinding.a3Layout.setEnabled(false);
        // The wrong item is never removed, so a miss on the last remaining item ends the round,
        // and with two or more left the same question may be drawn again.
        if (mDataList.size() <= 1) {
            showDialog(this);
            StopAll();
        } else {
            new Handler(getMainLooper()).postDelayed(this::table, 500);
        }
    }

    /**
     * Same flow as BtnFalse without the heart cost, except that the answered item leaves the pool
     * before the next draw.
     */
    @SuppressLint("DefaultLocale")
    public void BtnTrue(int chosen, int correct) {
        answersList.add(new TestAnswers(mDataList.get(rnd).getTextQuestion(), true, choicesBinding.ques.getText().toString(), choicesBinding.a1.getText().toString(), choicesBinding.a2.getText().toString(), choicesBinding.a3.getText().toString(), chosen, correct));
        StopAll();
        AnimationHelper.correctSound(mCtx);
        StaticElements.right++;
        choicesBinding.txtTrue.setText(String.valueOf(StaticElements.right));
        choicesBinding.a1Layout.setEnabled(false);
        choicesBinding.a2Layout.setEnabled(false);
        choicesBinding.a3Layout.setEnabled(false);
        if (mDataList.size() <= 1) {
            showDialog(this);
            StopAll();
        } else {
            // The item is removed only when more remain, so the final item stays in mDataList
            // after the result sheet opens.
            mDataList.remove(rnd);
            new Handler(getMainLooper()).postDelayed(this::table, 500);
        }
    }

    /**
     * Stops only the question countdown; audio playback is stopped separately by remove().
     */
    public void StopAll() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Builds one next-verse question: the question is the verse at askTextQuestion, the correct
     * answer is the verse at answerIndex, and the options are the verses at answered, answered+1
     * and answered+2.
     */
    public void addQ(int askTextQuestion) {
        queses = new ArrayList<>();
        choicesBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));
        choicesBinding.txtTrue.setText(String.valueOf(StaticElements.right));
        String q = quranList.get(askTextQuestion).getAyahTextHafs();
        String a = quranList.get(answerIndex).getAyahTextHafs();
        // A rewaya of 1 switches both texts to the Warsh reading; a missing user or missing
        // settings keeps Hafs.
        if (StaticElements.userData != null)
            if (StaticElements.userData.getAlnovelSettings() != null)
                if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    q = quranList.get(askTextQuestion).getAyahTextWarsh();
                    a = quranList.get(answerIndex).getAyahTextWarsh();
                }
        // Kept in a field so the expected text stays available after this call.
        answer = a;

        // The window holds min(3, quranList.size() - answered) verses; for example, size 10 and
        // answered 8 give two options, and a negative or zero remainder gives none.
        if ((quranList.size() - answered) <= 3)
            for (int j = 0; j < (quranList.size() - answered); j++) {
                String q2 = quranList.get(answered + j).getAyahTextHafs();
                if (StaticElements.userData != null)
                    if (StaticElements.userData.getAlnovelSettings() != null)
                        if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                            q2 = quranList.get(answered + j).getAyahTextWarsh();
                queses.add(new Item(q2, quranList.get(answered + j).getSuraID(), quranList.get(answered + j).getSuraNumber(), quranList.get(answered + j).getVerseID()));
            }
        else {
            for (int j = 0; j < 3; j++) {
                String q2 = quranList.get(answered + j).getAyahTextHafs();
                if (StaticElements.userData != null)
                    if (StaticElements.userData.getAlnovelSettings() != null)
                        if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                            q2 = quranList.get(answered + j).getAyahTextWarsh();
                queses.add(new Item(q2, quranList.get(answered + j).getSuraID(), quranList.get(answered + j).getSuraNumber(), quranList.get(answered + j).getVerseID()));
            }
        }
        // Shuffling the options keeps the correct verse, which heads the window while the counters
        // match, from always landing in the first slot.
        Collections.shuffle(queses);
        int listSize = queses.size();

        String id = quranList.get(askTextQuestion).getID();
        String suraId1 = "", suraId2 = "", suraId3 = "";
        String answer1 = "", answer2 = "", answer3 = "";
        String suraNumber1 = "", suraNumber2 = "", suraNumber3 = "";
        String verseNumber1 = "", verseNumber2 = "", verseNumber3 = "";
        // Slots past the window size stay empty strings; listSize goes into the Item so table can
        // hide those options.
        if (listSize > 0) {
            suraId1 = queses.get(0).getSuraID();
            answer1 = queses.get(0).getAnswer();
            suraNumber1 = queses.get(0).getSuraNumber();
            verseNumber1 = queses.get(0).getVerseNumber();
        }
        if (listSize > 1) {
            suraId2 = queses.get(1).getSuraID();
            answer2 = queses.get(1).getAnswer();
            suraNumber2 = queses.get(1).getSuraNumber();
            verseNumber2 = queses.get(1).getVerseNumber();

        }
        if (listSize > 2) {
            suraId3 = queses.get(2).getSuraID();
            answer3 = queses.get(2).getAnswer();
            suraNumber3 = queses.get(2).getSuraNumber();
            verseNumber3 = queses.get(2).getVerseNumber();
        }

        // The trailing 1 marks this as a next-verse question, the type table reads to choose its
        // prompt.
        mDataList.add(new Item(id, suraId1, suraId2, suraId3, q, answer1, answer2, answer3, a, suraNumber1, suraNumber2, suraNumber3, verseNumber1, verseNumber2, verseNumber3, 1, listSize));

        // Both counters advance together, so the next call's window starts one verse later.
        answered++;
        answerIndex++;

    }

    /**
     * clicked true shows the pause icon and false shows play, so the flag must be set before this
     * is called.
     */
    public void changeBtn() {
        choicesBinding.playBtn.setImageDrawable(!clicked ? mCtx.getDrawable(R.drawable.ic_play) : mCtx.getDrawable(R.drawable.ic_pause));
    }

    @Override
    public void onBackPressed() {
        // Without the audio player open, back opens the exit sheet and halts the countdown; with
        // it open, back re-enables the options and closes the player through stopPlay.
        if (!isListen) {
            ExitSheetDialog exitSheetDialog = new ExitSheetDialog(this, 1, StaticElements.TestIDType);
            exitSheetDialog.setContentView(R.layout.dialog_exit);
            exitSheetDialog.show();
            StopAll();
        } else {
            choicesBinding.a1Layout.setEnabled(true);
            choicesBinding.a2Layout.setEnabled(true);
            choicesBinding.a3Layout.setEnabled(true);
            stopPlay(choicesBinding.close);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The completion callback is empty, so nothing here waits for the ads SDK.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Theme and language are applied before the layout is inflated so the inflated views pick
        // them up.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));
        // mCtx must be set before anything that calls changeBtn, BtnTrue or BtnFalse, since they
        // resolve drawables, sounds and dialogs through it.
        mCtx = this;
        choicesBinding = ActivityChoicesBinding.inflate(getLayoutInflater());
        setContentView(choicesBinding.getRoot());
        lang = AnimationHelper.getLanguage(this);
        // The player card starts hidden; stopPlay hides it again when playback is closed.
        choicesBinding.playCard.setVisibility(View.GONE);
        LoadingDialog.showProgressBar(this, false);

        choicesBinding.a1Layout.setOnLongClickListener(new Choice1LongClickListener(this));
        choicesBinding.a2Layout.setOnLongClickListener(new Choice2LongClickListener(this));
        choicesBinding.a3Layout.setOnLongClickListener(new Choice3LongClickListener(this));
        // The heart counter shows the stored value only when user and material data exist;
        // otherwise the layout default stays.
        if (StaticElements.userData != null)
            if (StaticElements.userData.getMaterial() != null)
                choicesBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));

        // The Uthmanic font is the default, and rewaya 1 swaps in the Indo-Pak font so the glyphs
        // match the Warsh text that addQ and setDataType select.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.uthmanic);
        if (StaticElements.userData != null)
            if (StaticElements.userData.getAlnovelSettings() != null)
                if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                    typeface = ResourcesCompat.getFont(this, R.font.indo_pak);
        choicesBinding.ques.setTypeface(typeface);
        choicesBinding.answer.setTypeface(typeface);
        choicesBinding.a1.setTypeface(typeface);
        choicesBinding.a2.setTypeface(typeface);
        choicesBinding.a3.setTypeface(typeface);
        choicesBinding.ayahText.setTypeface(typeface);

        choicesBinding.playBtn.setOnClickListener(new PlayClickListener(this));
        choicesBinding.close.setOnClickListener(new CloseClickListener(this));
        // a choice is right when its text matches the expected answer
        choicesBinding.a1Layout.setOnClickListener(new Choice1ClickListener(this));
        choicesBinding.a2Layout.setOnClickListener(new Choice2ClickListener(this));
        choicesBinding.a3Layout.setOnClickListener(new Choice3ClickListener(this));
        choicesBinding.showAnswer.setOnClickListener(new AnswerToggleClickListener(this));
        // Gives the 60,000 ms question duration that table restores into mUntilFinished on each
        // draw.
        seconds = 1000;
        minute = 60;
        mUntilFinished = minute * seconds * 1L;
        choicesBinding.back.setOnClickListener(new BackClickListener(this));
        // The reciter list is read from the database once and then kept in StaticElements for
        // later screens.
        if (StaticElements.recitersList == null) {
            DBManager dbManager = new DBManager(mCtx);
            dbManager.open();
            StaticElements.recitersList = dbManager.getReciters();
        }
        // Sorted as every screen sorts it, so the saved reciter index names the same reciter.
        Collections.sort(StaticElements.recitersList, new ReciterComparator(this));
        // Must run after the sort because the saved reciter is an index into the sorted list;
        // without settings, reciter 0 with the first available quality is used.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
            setQualityURL(StaticElements.userData.getAlnovelSettings().getReciter(), StaticElements.userData.getAlnovelSettings().getQuality());
        else
            setQualityURL(0, 0);
        // This second DBManager is opened here and handed to LoadQuranDataRunnable, which runs one
        // second later.
        DBManager dbManager = new DBManager(this);
        dbManager.open();
        // The content stays hidden here, and the loading is handed to LoadQuranDataRunnable.
        choicesBinding.parent.setVisibility(View.GONE);
        // The verses are loaded and the questions built one second later. The content stays hidden
        // meanwhile.
        new Handler(getMainLooper()).postDelayed(new LoadQuranDataRunnable(this, dbManager), 1000);
        // The letter array must hold at least three entries, one label per option slot.
        String[] letters = mCtx.getResources().getStringArray(R.array.letter);
        choicesBinding.num1.setText(String.valueOf(letters[0]));
        choicesBinding.num2.setText(String.valueOf(letters[1]));
        choicesBinding.num3.setText(String.valueOf(letters[2]));
    }

    /**
     * Cleanup runs first, then the score is turned into rewards for stage tests (TestIDType 0) or
     * saved as history for TestIDType 1.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and releases the player before any score work, so no timer or audio
        // callback fires into a finished screen.
        StopAll();
        remove();
        if (StaticElements.TestIDType == 0) {
            // The percentage is truncated to an int here, so 121 right of 200, which is 60.5,
            // becomes 60 and fails the strict > 60 check below.
            int mark = (int) (((float) StaticElements.right * 100) / StaticElements.ques_numbers);
            if (StaticElements.userData != null && StaticElements.userData.getSuraItemListItemList() != null)
                if (mark > 60)
                    if (!StaticElements.requestExit) {
                        // Stars are computed from the untruncated ratio; for example, 9 of 10
                        // gives 90 * 3 / 100 = 2.7.
                        float stars = (((float) StaticElements.right * 100) / StaticElements.ques_numbers) * 3;
                        stars = stars / 100;
                        if (StaticElements.TestIDType == 0) {
                            // Stage index 2 of the current sura keeps the best score, so retaking
                            // with a lower result never lowers its stars; progress1 takes the same
                            // maximum cut to an int.
                            float s = StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(2).getStars();
                            StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(2).setStars(Math.max(s, stars));
                            StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).setProgress1((int) Math.max(s, stars));
                            // Both lists on the main screen are refreshed in place through
                            // MainActivity's static adapters, so they must exist when this runs.
                            MainActivity.stageAdapter.notifyItemChanged(2);
                            MainActivity.mSuraAdapter.notifyItemChanged(MainActivity.position);
                            StaticElements.userData.setSuraItemListItemList(StaticElements.userData.getSuraItemListItemList());
                            Log.d("starsOut", stars + " " + StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(2).getStars());
                        }
                        if (StaticElements.userData.getAlnovelAchievements() != null) {
                            // Achievements gain the truncated star count, so 2.7 stars adds 2 to
                            // both stars and totalStars.
                            StaticElements.userData.getAlnovelAchievements().setStars(StaticElements.userData.getAlnovelAchievements().getStars() + (int) stars);
                            StaticElements.userData.getAlnovelAchievements().setTotalStars(StaticElements.userData.getAlnovelAchievements().getTotalStars() + (int) stars);
                            Log.d("done", StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).isSuraDone() + "");
                            // A sura is counted once: only when its total progress reaches 12 and
                            // it isn't yet marked done, after which the done flag blocks a second
                            // count and the gift dialog opens.
                            if (StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getTotalProgress() == 12)
                                if (!StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).isSuraDone()) {
                                    StaticElements.userData.getAlnovelAchievements().setSuras(StaticElements.userData.getAlnovelAchievements().getSuras() + 1);
                                    StaticElements.userData.getAlnovelAchievements().setTotalSuras(StaticElements.userData.getAlnovelAchievements().getTotalSuras() + 1);
                                    StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).setSuraDone(true);
                                    Log.d("done", StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).isSuraDone() + "");
                                    if (MainActivity.mainBinding != null)
                                        App.showGiftDialog(MainActivity.mainBinding.rootView.getContext(), 0, 0);
                                }
                        }
                    }
        }

        // The static binding is cleared only on this flag, after remove() has already used it
        // above.
        if (StaticElements.requestOut)
            choicesBinding = null;

        // History is written only for TestIDType 1 with visual mode off; the interstitial is
        // requested only when the percentage is above 60.
        if (StaticElements.TestIDType == 1 && StaticElements.userData != null)
            if (StaticElements.userData.getAlnovelSettings() != null)
                if (!StaticElements.userData.getAlnovelSettings().isVisually()) {
                    float mark = StaticElements.right * 100.0F / StaticElements.ques_numbers;
                    if (mark > 60) {

                        App.getInterstitialAd(this);

                    }
                    // mark is reused for the star count; for example, 70 percent becomes 2.1,
                    // stored as 2.
                    mark = (mark * 3) / 100;
                    // The history is read, appended and written back through SharedPrefManager, so
                    // each finished test adds one entry.
                    testHistory = new TestHistory(StaticElements.ques_numbers, StaticElements.right, StaticElements.wrong, StaticElements.TestID, 2, (int) mark, new Date().getTime(), answersList);
                    List<TestHistory> testHistoryList = SharedPrefManager.getInstance(this).getHistory();
                    testHistoryList.add(testHistory);
                    SharedPrefManager.getInstance(this).setHistory(testHistoryList);
                }
    }

    /**
     * The banner goes into the parent view on every resume, and the interstitial is set up under
     * the same type and visual-mode checks that onDestroy uses before requesting it.
     */
    @Override
    public void onResume() {
        super.onResume();
        App.loadBanner(choicesBinding.parent, this);
        if (StaticElements.TestIDType == 1 && StaticElements.userData != null)
            if (StaticElements.userData.getAlnovelSettings() != null)
                if (!StaticElements.userData.getAlnovelSettings().isVisually())
                    App.setInterstitialAd(this);

    }

    /**
     * Fully tears down playback and resets the play state. It runs on close, on back while
     * listening, and in onDestroy.
     */
    public void remove() {
        isListen = false;
        clicked = false;
        pause = false;
        // A playing player is stopped first so the seek bar can be zeroed while the views still
        // exist.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.reset();
        }
        // The null check covers onDestroy runs where the static binding was cleared by an earlier
        // screen.
        if (choicesBinding != null) {
            choicesBinding.seek.setProgress(0);
            changeBtn();
        }
        if (timer != null)
            timer.removeCallbacks(runnable);
        // The player is released and nulled whether or not it was playing, so the runnable's null
        // check stops any further seek updates.
        if (mp != null) {
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }
        if (timer != null)
            timer.removeCallbacks(runnable);
        // With clicked now false, this shows the play icon.
        changeBtn();
    }

    /**
     * Builds one question per verse except the last, each asking for either the next or the
     * previous verse, with up to three shuffled options taken from the window at answered.
     */
    public void setDataType() {
        // question types: 1 = next verse, 2 = previous verse
        ArrayList<Integer> Type = new ArrayList<>();
        Type.add(1);
        Type.add(2);
        Random r = new Random();
        // The loop stops one short of the end because every question reads verse k+1; for example,
        // 5 verses give questions for k = 0 to 3.
        for (int k = 0; k < quranList.size() - 1; k++) {
            // The first verse has no previous verse, so k = 0 always uses type 1; later verses
            // draw type 1 or 2 at random.
            Integer randomValue = Type.get(k > 0 ? r.nextInt(Type.size()) : 0);
            ArrayList<Quran> quranArrayList = new ArrayList<Quran>();

            String ayahText = quranList.get(k).getAyahTextHafs();
            if (StaticElements.userData != null)
                if (StaticElements.userData.getAlnovelSettings() != null)
                    if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                        ayahText = quranList.get(k).getAyahTextWarsh();
            String questionSuraId = quranList.get(k).getSuraID();
            String questionVerseId = quranList.get(k).getVerseID();
            String ayahText1 = quranList.get(k + 1).getAyahTextHafs();
            if (StaticElements.userData != null)
                if (StaticElements.userData.getAlnovelSettings() != null)
                    if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                        ayahText1 = quranList.get(k + 1).getAyahTextWarsh();
            String answerSuraId = quranList.get(k + 1).getSuraID();
            String answerVerseId = quranList.get(k + 1).getVerseID();
            // Because k stays below size - 1, k+1 never equals size, so this test passes exactly
            // when k > 0; at k = 0 the next-verse defaults set above are kept.
            if ((k - 1) != -1 && (k + 1) != quranList.size()) {
                if (randomValue.equals(Type.get(0))) {
                    ayahText = quranList.get(k).getAyahTextHafs();
                    if (StaticElements.userData != null)
                        if (StaticElements.userData.getAlnovelSettings() != null)
                            if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                                ayahText = quranList.get(k).getAyahTextWarsh();
                    questionSuraId = quranList.get(k).getSuraID();
                    questionVerseId = quranList.get(k).getVerseID();
                    ayahText1 = quranList.get(k + 1).getAyahTextHafs();
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                        ayahText1 = quranList.get(k + 1).getAyahTextWarsh();
                    answerSuraId = quranList.get(k + 1).getSuraID();
                    answerVerseId = quranList.get(k + 1).getVerseID();
                } else if (randomValue.equals(Type.get(1))) {
                    ayahText = quranList.get(k).getAyahTextHafs();
                    if (StaticElements.userData != null)
                        if (StaticElements.userData.getAlnovelSettings() != null)
                            if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                                ayahText = quranList.get(k).getAyahTextWarsh();
                    questionSuraId = quranList.get(k).getSuraID();
                    questionVerseId = quranList.get(k).getVerseID();
                    ayahText1 = quranList.get(k - 1).getAyahTextHafs();
                    if (StaticElements.userData != null)
                        if (StaticElements.userData.getAlnovelSettings() != null)
                            if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                                ayahText1 = quranList.get(k - 1).getAyahTextWarsh();
                    answerSuraId = quranList.get(k - 1).getSuraID();
                    answerVerseId = quranList.get(k - 1).getVerseID();
                }
            }

            // The option window holds min(3, size - answered) verses, as in addQ.
            if ((quranList.size() - answered) > 3) {
                for (int i = 0; i < 3; i++) {
                    // For a previous-verse question the first slot is replaced by the verse at
                    // answerIndex - 2, the answer. For example, at k = 3 with both counters at 4,
                    // the options are verses 2, 5 and 6 and the answer is verse 2; a next-verse
                    // question gets verses 4, 5 and 6 with verse 4 as the answer.
                    if (randomValue.equals(Type.get(1)) && i == 0 && (k - 1) != -1) {

                        // The option text follows the rewaya setting: Warsh for rewaya 1,
                        // otherwise Hafs, including when user or settings are missing.
                        Quran quran = new Quran(quranList.get(answerIndex - 2).getID(), quranList.get(answerIndex - 2).getSuraID(), quranList.get(answerIndex - 2).getVerseID()
                                , StaticElements.userData != null ? StaticElements.userData.getAlnovelSettings() != null ? StaticElements.userData.getAlnovelSettings().getRewaya() == 1 ? quranList.get(answerIndex - 2).getAyahTextWarsh() : quranList.get(answerIndex - 2).getAyahTextHafs() : quranList.get(answerIndex - 2).getAyahTextHafs() : quranList.get(answerIndex - 2).getAyahTextHafs(), quranList.get(answerIndex - 2).getSuraNumber());
                        quranArrayList.add(quran);
                    } else {
                        Quran quran = new Quran(quranList.get(answered + i).getID(), quranList.get(answered + i).getSuraID(), quranList.get(answered + i).getVerseID()
                                , StaticElements.userData != null ? StaticElements.userData.getAlnovelSettings() != null ? StaticElements.userData.getAlnovelSettings().getRewaya() == 1 ? quranList.get(answered + i).getAyahTextWarsh() : quranList.get(answered + i).getAyahTextHafs() : quranList.get(answered + i).getAyahTextHafs() : quranList.get(answered + i).getAyahTextHafs(), quranList.get(answered + i).getSuraNumber());
                        quranArrayList.add(quran);
                    }
                }
            } else {
                for (int i = 0; i < quranList.size() - answered; i++) {
                    if (randomValue.equals(Type.get(1)) && i == 0 && (k - 1) != -1) {

                        Quran quran = new Quran(quranList.get(answerIndex - 2).getID(), quranList.get(answerIndex - 2).getSuraID(), quranList.get(answerIndex - 2).getVerseID()
                                , StaticElements.userData != null ? StaticElements.userData.getAlnovelSettings() != null ? StaticElements.userData.getAlnovelSettings().getRewaya() == 1 ? quranList.get(answerIndex - 2).getAyahTextWarsh() : quranList.get(answerIndex - 2).getAyahTextHafs() : quranList.get(answerIndex - 2).getAyahTextHafs() : quranList.get(answerIndex - 2).getAyahTextHafs(), quranList.get(answerIndex - 2).getSuraNumber());
                        quranArrayList.add(quran);
                    } else {
                        Quran quran = new Quran(quranList.get(answered + i).getID(), quranList.get(answered + i).getSuraID(), quranList.get(answered + i).getVerseID()
                                , StaticElements.userData != null ? StaticElements.userData.getAlnovelSettings() != null ? StaticElements.userData.getAlnovelSettings().getRewaya() == 1 ? quranList.get(answered + i).getAyahTextWarsh() : quranList.get(answered + i).getAyahTextHafs() : quranList.get(answered + i).getAyahTextHafs() : quranList.get(answered + i).getAyahTextHafs(), quranList.get(answered + i).getSuraNumber());
                        quranArrayList.add(quran);
                    }
                }
            }

            // Shuffled so the correct option's slot varies between questions.
            Collections.shuffle(quranArrayList);
            int listSize = quranArrayList.size();
            String id = quranList.get(k).getID();
            String suraId1 = "", suraId2 = "", suraId3 = "";
            String answer1 = "", answer2 = "", answer3 = "";
            String suraNumber1 = "", suraNumber2 = "", suraNumber3 = "";
            String verseNumber1 = "", verseNumber2 = "", verseNumber3 = "";
            // Option texts are read back with getAyahTextHafs, and slots beyond listSize stay
            // empty so table can hide them.
            if (listSize > 0) {
                suraId1 = quranArrayList.get(0).getSuraID();
                answer1 = quranArrayList.get(0).getAyahTextHafs();
                suraNumber1 = quranArrayList.get(0).getSuraNumber();
                verseNumber1 = quranArrayList.get(0).getVerseID();
            }
            if (listSize > 1) {
                suraId2 = quranArrayList.get(1).getSuraID();
                answer2 = quranArrayList.get(1).getAyahTextHafs();
                suraNumber2 = quranArrayList.get(1).getSuraNumber();
                verseNumber2 = quranArrayList.get(1).getVerseID();
            }
            if (listSize > 2) {
                suraId3 = quranArrayList.get(2).getSuraID();
                answer3 = quranArrayList.get(2).getAyahTextHafs();
                suraNumber3 = quranArrayList.get(2).getSuraNumber();
                verseNumber3 = quranArrayList.get(2).getVerseID();
            }

            // randomValue is stored as the question type, which table uses to choose between the
            // next-verse and previous-verse prompts.
            mDataList.add(new Item(id, questionSuraId, answerSuraId, suraId1, suraId2, suraId3, ayahText, answer1, answer2, answer3, ayahText1, suraNumber1, suraNumber2, suraNumber3, questionVerseId, answerVerseId, verseNumber1, verseNumber2, verseNumber3, randomValue, listSize));

            // Keeps the window one verse ahead of k for the next pass.
            answered++;
            answerIndex++;
        }
    }

    /**
     * Picks the reciter's audio URL by position among its non-empty quality entries rather than by
     * a fixed bitrate.
     */
    public void setQualityURL(int reciter, int quality) {
        Log.d("ss", reciter + " " + quality);
        ArrayList<String> list = new ArrayList<>();
        String q32 = StaticElements.recitersList.get(reciter).getQuality32();
        String q64 = StaticElements.recitersList.get(reciter).getQuality64();
        String q128 = StaticElements.recitersList.get(reciter).getQuality128();

        // Empty or null entries are skipped, which shifts positions; for example, with no 32 URL,
        // quality 0 selects the 64 URL and quality 1 the 128 URL.
        if (q32 != null && !q32.equals(""))
            list.add(q32);
        if (q64 != null && !q64.equals(""))
            list.add(q64);
        if (q128 != null && !q128.equals(""))
            list.add(q128);
        Log.d("qu", list.size() + q32 + "  " + q64 + "  " + q128);

        // quality must be below the number of non-empty URLs, and reciter below the list size, or
        // get throws IndexOutOfBoundsException.
        qualityURL = list.get(quality);
    }


    /**
     * Closes the player card, re-enables the options and restarts the question countdown after
     * releasing audio.
     */
    public void stopPlay(View view) {
        AnimationHelper.clickSound(mCtx);
        choicesBinding.playCard.setVisibility(View.GONE);
        choicesBinding.a1Layout.setEnabled(true);
        choicesBinding.a2Layout.setEnabled(true);
        choicesBinding.a3Layout.setEnabled(true);
        remove();
        // CountDownTimer.start begins again from the full duration, so closing the player gives
        // the question its whole minute back.
        countDownTimer.start();
    }


    /**
     * Draws and shows the next question, resetting the timer, the option states and the colors
     * left by the previous answer.
     */
    public void table() {
        choicesBinding.progressBar.setProgress(0);
        StopAll();
        // Counts every draw, repeats of missed questions included, so it is the denominator that
        // showDialog and onDestroy divide by.
        StaticElements.ques_numbers++;
        // mDataList must be non-empty or nextInt throws; the draw is uniform over whatever
        // remains.
        rnd = rand.nextInt(mDataList.size());
        Integer.parseInt(mDataList.get(rnd).getID());
        String question = mDataList.get(rnd).getQuestion();
        // The next/previous prompt is set only for TestIDType 1, where questions come from
        // setDataType with both types; other types keep the prompt already on screen.
        if (StaticElements.TestIDType == 1) {
            if (mDataList.get(rnd).getTextQuestion() == 1)
                choicesBinding.quesTest.setText(mCtx.getString(R.string.what_next));
            else if (mDataList.get(rnd).getTextQuestion() == 2)
                choicesBinding.quesTest.setText(mCtx.getString(R.string.what_before));
        }
        String a1 = mDataList.get(rnd).getAnswer1();
        String a2 = mDataList.get(rnd).getAnswer2();
        String a3 = mDataList.get(rnd).getAnswer3();
        int listSize = mDataList.get(rnd).getSize();
        choicesBinding.ques.setText(question);
        choicesBinding.a1.setText(a1);
        choicesBinding.a2.setText(a2);
        choicesBinding.a3.setText(a3);
        // Options past the item's listSize are hidden, so a question near the end of the verse
        // list can show one or two choices.
        choicesBinding.a1Layout.setVisibility(listSize > 0 ? View.VISIBLE : View.GONE);
        choicesBinding.a2Layout.setVisibility(listSize > 1 ? View.VISIBLE : View.GONE);
        choicesBinding.a3Layout.setVisibility(listSize > 2 ? View.VISIBLE : View.GONE);
        // The correct verse text is kept here for comparing against the chosen option's text.
        count_b = mDataList.get(rnd).getAnswer();

        // mUntilFinished is restored to the full 60,000 ms before the countdown restarts.
        mUntilFinished = minute * seconds * 1L;

        countDownTimer.start();
        choicesBinding.a1Layout.setEnabled(true);
        choicesBinding.a2Layout.setEnabled(true);
        choicesBinding.a3Layout.setEnabled(true);
        // Visual mode shows the option texts in gray; otherwise the text is black by day and white
        // at night.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && StaticElements.userData.getAlnovelSettings().isVisually()) {
            choicesBinding.a1.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
            choicesBinding.a2.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
            choicesBinding.a3.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));

        } else {
            choicesBinding.a1.setTextColor(StaticElements.isDay ? mCtx.getResources().getColor(R.color.black) : mCtx.getResources().getColor(R.color.white));
            choicesBinding.a2.setTextColor(StaticElements.isDay ? mCtx.getResources().getColor(R.color.black) : mCtx.getResources().getColor(R.color.white));
            choicesBinding.a3.setTextColor(StaticElements.isDay ? mCtx.getResources().getColor(R.color.black) : mCtx.getResources().getColor(R.color.white));

        }
        // Cards, number badges and the progress tint return to their default day or night colors
        // for each new question.
        choicesBinding.a1Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.white) : ContextCompat.getColor(mCtx, R.color.dark_them2));
        choicesBinding.a2Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.white) : ContextCompat.getColor(mCtx, R.color.dark_them2));
        choicesBinding.a3Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.white) : ContextCompat.getColor(mCtx, R.color.dark_them2));
        choicesBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        choicesBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        choicesBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        choicesBinding.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.blue2)));
        // The answer panel is collapsed and isAnswered cleared so the reveal toggle starts closed
        // on every question.
        AnimationHelper.collapse(choicesBinding.answerLayout);
        choicesBinding.showAnswer.setImageResource(R.drawable.open);
        isAnswered = false;
    }
}
