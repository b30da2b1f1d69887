/*
 * Runs a timed quiz duel in which the player and a simulated phone opponent take turns on
 * verse-order questions, asking which ayah comes after or before a given one. setDataType turns
 * the loaded verse list into question items, and table() draws one at random for each turn. The
 * btn handlers score the chosen card through BtnTrue or BtnFalse, which either schedule the next
 * table() call or end the match with showDialog. The phone moves through a delayed getRunnable
 * that taps a random card. The player's right and wrong counts and question count live in
 * StaticElements and feed the result dialog and the history saved in onDestroy. The play button
 * streams an answer's recitation through MediaPlayer and freezes the countdown while it plays.
 */
package dortania.ui.testView.Duo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityDuoBinding;

import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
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
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

/**
 * Each new instance overwrites the static binding, context, countdown values and phone score in
 * onCreate, so these fields hold the state of the most recently created duel screen.
 */
@SuppressLint("DefaultLocale")
public class DuoActivity extends AnimationHelper {

    /**
     * Set to null in onDestroy only when StaticElements.requestOut is set; otherwise it keeps
     * pointing at the last inflated layout.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityDuoBinding duoBinding;
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;

    /**
     * Countdown for the current turn: table() and stopPlay start it, and StopAll and the play
     * button cancel it. Nothing in this class assigns it, so it must be set before those run.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Turn length in milliseconds, minute * seconds = 60 * 1000 = 60000, reset at the start of
     * every turn.
     */
    public static long mUntilFinished;
    /**
     * Milliseconds per second, set to 1000 in onCreate.
     */
    public static int seconds;
    /**
     * Seconds per turn, set to 60 in onCreate.
     */
    public static int minute;
    /**
     * Correct answers by the phone in this match; onDestroy credits a win only if this stays below
     * StaticElements.right.
     */
    public static int PhonePoints;

    /**
     * Question items not yet answered correctly, built by setDataType. Only a correct answer
     * removes an item, so an item answered wrongly stays in the pool and can be drawn again.
     */
    public final List<Item> mDataList = new ArrayList<>();
    /**
     * Verses in the order loaded; setDataType treats entries i - 1 and i + 1 as the verses before
     * and after entry i.
     */
    public List<Quran> quranList;
    /**
     * Text of the correct answer for the item on screen; the btn handlers compare each card's text
     * with it to find the right card.
     */
    public String count_b = "";
    public String lang;
    public Random rand = new Random();
    /**
     * Index in mDataList of the item on screen, drawn by table(); BtnTrue removes the item at this
     * index.
     */
    public int rnd;
    /**
     * Drives the once-a-second seek bar updates of runnable, separate from handler, so clearing
     * handler's queue leaves these updates running; remove() stops them.
     */
    public Handler timer = new Handler(Looper.getMainLooper());
    /**
     * Card key, a1, a2 or a3, which selects the card to restore after a play error and is appended
     * to qualityURL to form the audio address.
     */
    public String btnPosition;
    /**
     * True while the answer panel is open; checkPoint flips it and table() resets it to false.
     */
    public boolean isAnswered;
    /**
     * Play button toggle: false means the next tap starts playback, true means it pauses.
     */
    public boolean clicked = false;
    /**
     * True while an ayah is playing; onBackPressed then stops playback instead of offering to
     * exit.
     */
    public boolean isListen = false;
    public boolean pause = false;
    /**
     * Whose turn it is. Starting at true means the first table() call, which flips it, gives the
     * turn to the player.
     */
    public boolean isPhone = true;
    /**
     * Base audio address for the chosen reciter and quality, set by setQualityURL.
     */
    public String qualityURL;
    /**
     * Current media player; remove() releases it and sets it to null, and listenToAya creates a
     * new one for each playback.
     */
    public MediaPlayer mp;
    /**
     * Runs delayed turn changes, the phone's move and the delayed start of playback on the looper
     * of the thread that built the activity.
     */
    public Handler handler = new Handler();
    /**
     * One record per player answer, right or wrong; phone moves add nothing. Saved with the match
     * history in onDestroy.
     */
    public List<TestAnswers> answersList = new ArrayList<>();
    public TestHistory testHistory = new TestHistory();


    /**
     * Scores the player: s is the percentage of right answers over questions put to the player,
     * and degree scales it to the range 0 to 3. For 7 right out of 10, s = 70 and degree = 2.1, so
     * the win dialog shows. Exactly 60 percent gives the lose dialog, because the test is strictly
     * greater than 60.
     */
    public static void showDialog(Activity activity) {

        float s = (100 * StaticElements.right) / (float) StaticElements.ques_numbers;
        float degree = (3 * s) / 100;
        Log.d("percent", s + " " + degree);
        if (s > 60) {
            WinSheetDialog cdd = new WinSheetDialog(activity, 1, degree, StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);
            cdd.setContentView(R.layout.dialog_win);
            cdd.show();

        } else {
            LoseSheetDialog cdd = new LoseSheetDialog(activity, StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);
            cdd.setContentView(R.layout.dialog_lose);
            cdd.show();
        }


    }

    /**
     * Handles a wrong choice of card Ya; ans is the position of the correct card, or 0 if no card
     * matched. The item stays in mDataList whoever answered.
     */
    public void BtnFalse(int Ya, int ans) {
        // Cancels the countdown and any pending phone move before the next turn is scheduled.
        StopAll();
        wrongSound(mCtx);
        // Only the player's turn is recorded and scored; a wrong phone move changes nothing but
        // the cards.
        if (!isPhone) {

            // getTextQuestion gives the question type, 1 or 2, and the card texts are read from
            // the screen as they were shown.
            answersList.add(new TestAnswers(mDataList.get(rnd).getTextQuestion(), false
                    , duoBinding.ques.getText().toString()
                    , duoBinding.a1.getText().toString(), duoBinding.a2.getText().toString()
                    , duoBinding.a3.getText().toString(), Ya, ans));


            // Each wrong answer costs one heart while any remain.
            if (StaticElements.userData.getMaterial().getHearts() > 0) {
                StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() - 1);
                duoBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
            } else if (StaticElements.userData.getMaterial().getStamina() > 0) {
                // Out of hearts: one stamina point refills ten hearts and this wrong answer costs
                // none of them. For example, hearts 0 and stamina 2 become hearts 10 and stamina
                // 1.
                StaticElements.userData.getMaterial().setStamina(StaticElements.userData.getMaterial().getStamina() - 1);
                StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() + 10);
                duoBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
            } else {

                // With no hearts and no stamina the dialog opens, yet the wrong count below still
                // rises and the next turn is still scheduled.
                StopAll();
                App.showMaterialDialog(mCtx, 1);
            }
            StaticElements.wrong++;

        }
        // Refreshed on both turns, though only the player's mistakes change the count.
        duoBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));
        // Disabled cards ignore taps until table() enables them for the next player turn.
        duoBinding.a1Layout.setEnabled(false);
        duoBinding.a2Layout.setEnabled(false);
        duoBinding.a3Layout.setEnabled(false);
        // With one item or none left, the match ends here instead of drawing another question.
        if (mDataList.size() <= 1) {
            showDialog(this);
            StopAll();
        } else {
            // In this branch the list holds more than one item, so the delay is always 500 ms.
            handler.postDelayed(this::table,mDataList.size()>1?500:1000);
        }
    }

    /**
     * Handles a correct choice of card Ya. On the phone's turn it only adds to PhonePoints; on the
     * player's turn it records the answer and adds to StaticElements.right.
     */
    public void BtnTrue(int Ya, int ans) {
        StopAll();
        correctSound(mCtx);
        if (isPhone) {
            PhonePoints++;

        } else {

            answersList.add(new TestAnswers(mDataList.get(rnd).getTextQuestion(), true
                    , duoBinding.ques.getText().toString()
                    , duoBinding.a1.getText().toString(), duoBinding.a2.getText().toString()
                    , duoBinding.a3.getText().toString(), Ya, ans));


            StaticElements.right++;

        }
        duoBinding.txtTrue.setText(String.valueOf(StaticElements.right));
        duoBinding.a1Layout.setEnabled(false);
        duoBinding.a2Layout.setEnabled(false);
        duoBinding.a3Layout.setEnabled(false);
        // The last remaining item ends the match. Otherwise the answered item leaves the pool so
        // it cannot be drawn again, and the next turn follows after 500 ms.
        if (mDataList.size() <= 1) {
            showDialog(this);
            StopAll();
        } else {
            // Removal has to come after the answer record above, which still reads
            // mDataList.get(rnd).
            mDataList.remove(rnd);
            handler.postDelayed(this::table, 500);
        }


    }

    /**
     * Cancels only the pending phone move and the countdown; a scheduled table() call and the seek
     * bar updates stay queued.
     */
    public void StopAll() {
        handler.removeCallbacks(getRunnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Scores a tap on the first card, then colours the cards. The tapped card turns green if right
     * or red if wrong, and any other card holding the correct text turns green, so the right
     * answer is always shown.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void btn1(View view) {
        // A null count_b makes taps do nothing.
        if (count_b != null) {

            // Position of the correct card, 1 to 3, or 0 if no card text matches. With texts X, Y,
            // Z on the cards and count_b equal to Y, this gives 2.
            int counter = (duoBinding.a1.getText().toString().equals(count_b)) ? 1 :
                    (duoBinding.a2.getText().toString().equals(count_b)) ? 2 :
                            (duoBinding.a3.getText().toString().equals(count_b)) ? 3 : 0;


            if (duoBinding.a1.getText().toString().equals(count_b)) {
                BtnTrue(1, counter);

            } else {
                BtnFalse(1, counter);
            }
            // These colours stay on screen until table() repaints every card for the next turn.
            if (duoBinding.a1.getText().toString().equals(count_b)) {
                duoBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
            } else {
                duoBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.red));
            }
            duoBinding.a1.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
            duoBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));

            if (duoBinding.a2.getText().toString().equals(count_b)) {
                duoBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                duoBinding.a2.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                duoBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }


            if (duoBinding.a3.getText().toString().equals(count_b)) {
                duoBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                duoBinding.a3.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                duoBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }

        }

    }

    /**
     * Same scoring and colouring as btn1, applied to the second card.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void btn2(View view) {


        if (count_b != null) {

            int counter = (duoBinding.a1.getText().toString().equals(count_b)) ? 1 :
                    (duoBinding.a2.getText().toString().equals(count_b)) ? 2 :
                            (duoBinding.a3.getText().toString().equals(count_b)) ? 3 : 0;

            if (duoBinding.a2.getText().toString().equals(count_b)) {
                BtnTrue(2, counter);
            } else {
                BtnFalse(2, counter);
            }


            if (duoBinding.a1.getText().toString().equals(count_b)) {
                duoBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                duoBinding.a1.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                duoBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }


            if (duoBinding.a2.getText().toString().equals(count_b)) {
                duoBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
            } else {
                duoBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.red));
            }
            duoBinding.a2.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
            duoBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));

            if (duoBinding.a3.getText().toString().equals(count_b)) {
                duoBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                duoBinding.a3.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                duoBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }

        }

    }

    /**
     * Same scoring and colouring as btn1, applied to the third card.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void btn3(View view) {


        if (count_b != null) {


            int counter = (duoBinding.a1.getText().toString().equals(count_b)) ? 1 :
                    (duoBinding.a2.getText().toString().equals(count_b)) ? 2 :
                            (duoBinding.a3.getText().toString().equals(count_b)) ? 3 : 0;


            if (duoBinding.a3.getText().toString().equals(count_b)) {
                BtnTrue(3, counter);
            } else {
                BtnFalse(3, counter);
            }
            if (duoBinding.a1.getText().toString().equals(count_b)) {
                duoBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                duoBinding.a1.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                duoBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }

            if (duoBinding.a2.getText().toString().equals(count_b)) {
                duoBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                duoBinding.a2.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                duoBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }


            if (duoBinding.a3.getText().toString().equals(count_b)) {
                duoBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
            } else {
                duoBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.red));
            }
            duoBinding.a3.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
            duoBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));

        }

    }
    // Opponent's turn: picks one of the answers at random.
    public Runnable getRunnable = new Runnable() {
        @Override
        public void run() {
            // nextInt(4) gives 0 to 3, and both 0 and 1 tap the first card. The phone therefore
            // picks the first card half the time and each of the other two a quarter of the time.
            int v = rand.nextInt(4);
            if (v == 1) {
                btn1(duoBinding.a1Layout);
            } else if (v == 2) {
                btn2(duoBinding.a2Layout);
            } else if (v == 3) {
                btn3(duoBinding.a3Layout);
            } else {
                btn1(duoBinding.a1Layout);
            }

        }
    };
    /**
     * Builds the screen and wires the card, play and navigation listeners. It resets the phone's
     * score, picks the fonts and the reciter's audio address, then loads the questions one second
     * later through DuoLoadDataRunnable while the main layout stays hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the ads SDK; the completion callback does nothing.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Theme and language are applied before the layout is inflated so the views pick them up.
        setTheme(this, AnimationHelper.getTheme(this));
        setLanguage(this, AnimationHelper.getLanguage(this));
        // mCtx must be set before the other methods run, because they read colours and drawables
        // through it.
        mCtx = this;
        duoBinding = ActivityDuoBinding.inflate(getLayoutInflater());
        setContentView(duoBinding.getRoot());
        lang = AnimationHelper.getLanguage(this);


        duoBinding.playCard.setVisibility(View.GONE);


        LoadingDialog.showProgressBar(this, false);
        // A long press opens the details card of that answer, ready to listen to it.
        duoBinding.a1Layout.setOnLongClickListener(new DuoAyah1LongClickListener(this));

        duoBinding.a2Layout.setOnLongClickListener(new DuoAyah2LongClickListener(this));

        duoBinding.a3Layout.setOnLongClickListener(new DuoAyah3LongClickListener(this));
        // A short tap answers with that card.
        duoBinding.a1Layout.setOnClickListener(this::btn1);
        duoBinding.a2Layout.setOnClickListener(this::btn2);
        duoBinding.a3Layout.setOnClickListener(this::btn3);

        // The icon is set from clicked before clicked flips at the end of this listener, so the
        // first tap schedules playback and the second tap pauses it.
        duoBinding.playBtn.setOnClickListener(view -> {
            changeBtn();
            if (!clicked) {
                // Playback starts after 1 s. The countdown is stopped and the cards disabled while
                // the ayah plays. Closing the details first drops it.
                handler.postDelayed(() -> {
                    // Freezes the turn's countdown while the ayah plays; countDownTimer must
                    // already exist by then.
                    countDownTimer.cancel();
                    try {
                        isListen = true;
                        duoBinding.a1Layout.setEnabled(false);
                        duoBinding.a2Layout.setEnabled(false);
                        duoBinding.a3Layout.setEnabled(false);
                        listenToAya();

                    } catch (Exception e) {
                        // If preparing the audio throws, the error listener is called directly,
                        // and the card named by btnPosition gets its normal colours and touch
                        // back.
                        StopAll();
                        new DuoPlayErrorListener(DuoActivity.this).onError(mp, 0, 0);

                        countDownTimer.cancel();
                        // A btnPosition other than a1, a2 or a3 matches no case and leaves the
                        // cards unchanged. A null value throws, because a switch on a String calls
                        // hashCode.
                        switch (btnPosition) {
                            case "a1":
                                duoBinding.a1.setTextColor(StaticElements.isDay ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
                                duoBinding.a1Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(DuoActivity.mCtx, R.color.white) : ContextCompat.getColor(DuoActivity.mCtx, R.color.dark_them2));
                                duoBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
                                duoBinding.a1Layout.setEnabled(true);
                                break;
                            case "a2":
                                duoBinding.a2.setTextColor(StaticElements.isDay ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
                                duoBinding.a2Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(DuoActivity.mCtx, R.color.white) : ContextCompat.getColor(DuoActivity.mCtx, R.color.dark_them2));
                                duoBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
                                duoBinding.a2Layout.setEnabled(true);
                                break;
                            case "a3":
                                duoBinding.a3.setTextColor(StaticElements.isDay ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
                                duoBinding.a3Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(DuoActivity.mCtx, R.color.white) : ContextCompat.getColor(DuoActivity.mCtx, R.color.dark_them2));
                                duoBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
                                duoBinding.a3Layout.setEnabled(true);
                                break;
                        }

                        isListen = false;
                    }
                }, 1000);


            } else {
                // Pausing keeps mp and its position; the seek bar updates stop and pause marks the
                // paused state.
                if (mp != null) mp.pause();
                handler.removeCallbacks(runnable);
                pause = true;
                isListen = false;
            }

            clicked = !clicked;
        });

        duoBinding.close.setOnClickListener(new DuoStopClickListener(this));
        // DuoBackClickListener, set further down in onCreate, replaces this exit dialog, because a
        // view keeps only its latest click listener.
        duoBinding.back.setOnClickListener(v -> {
            ExitSheetDialog cdd = new ExitSheetDialog(DuoActivity.this, 7, 1);
            cdd.setContentView(R.layout.dialog_exit);
            cdd.show();

        });
        // Shows the hearts left from the shared user data before the first turn.
        duoBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
        // Uthmanic font by default; rewaya 1 switches to indo_pak, matching setDataType's switch
        // to Warsh text for the same setting.
        Typeface face = ResourcesCompat.getFont(DuoActivity.this, R.font.uthmanic);
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
            face = ResourcesCompat.getFont(DuoActivity.this, R.font.indo_pak);
        }
        duoBinding.ques.setTypeface(face);
        duoBinding.answer.setTypeface(face);
        duoBinding.a1.setTypeface(face);
        duoBinding.a2.setTypeface(face);
        duoBinding.a3.setTypeface(face);
        duoBinding.ayahText.setTypeface(face);

        // Turn length: 60 * 1000 = 60000 ms, one minute per turn.
        seconds = 1000;
        minute = 60;
        // A new match: the phone starts without points.
        PhonePoints = 0;
        mUntilFinished = (long) minute * seconds * 1;


        duoBinding.back.setOnClickListener(new DuoBackClickListener(this));
        // Reciters are read from the database once and cached in StaticElements for later screens.
        if (StaticElements.recitersList == null) {

            DBManager dbManager = new DBManager(mCtx);
            dbManager.open();
            StaticElements.recitersList = dbManager.getReciters();
        }
        // Sorting must come before setQualityURL, because that method picks the reciter by its
        // index in this sorted list.
        Collections.sort(StaticElements.recitersList, new DuoReciterComparator(this));
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
            setQualityURL(StaticElements.userData.getAlnovelSettings().getReciter(), StaticElements.userData.getAlnovelSettings().getQuality());
        else setQualityURL(0, 0);
        // Questions load after a one-second delay on the main looper, with the main layout hidden
        // until then; this DBManager is passed to the runnable already open.
        DBManager dbManager = new DBManager(this);
        dbManager.open();
        duoBinding.parent.setVisibility(View.GONE);
        new Handler(getMainLooper()).postDelayed(new DuoLoadDataRunnable(this, dbManager), 1000);
        // The letters array must hold at least three entries for the card labels.
        String[] letters = mCtx.getResources().getStringArray(R.array.letter);
        duoBinding.num1.setText(String.valueOf(letters[0]));
        duoBinding.num2.setText(String.valueOf(letters[1]));
        duoBinding.num3.setText(String.valueOf(letters[2]));

    }

    /**
     * Ends the match. It stops the timers and audio, and credits a win when the player scored
     * above 60 percent without asking to exit and beat the phone. It shows an interstitial on a
     * pass and appends this match to the stored history.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping timers, the next turn and the player first keeps any pending move or seek update
        // from running after the activity is gone.
        StopAll();
        handler.removeCallbacksAndMessages(null);
        remove();
        // Integer percentage: 7 of 10 gives 70, so the win check passes; 6 of 10 gives 60 and
        // fails.
        int s = (int) ((100 * StaticElements.right) / (float) StaticElements.ques_numbers);
        if (s > 60 && !StaticElements.requestExit) {

            // A tie with the phone earns no win: 5 right against 5 phone points leaves wins
            // unchanged.
            if (StaticElements.userData.getAlnovelAchievements() != null && PhonePoints < StaticElements.right) {
                StaticElements.userData.getAlnovelAchievements().setWins(StaticElements.userData.getAlnovelAchievements().getWins() + 1);
                StaticElements.userData.getAlnovelAchievements().setTotalWins(StaticElements.userData.getAlnovelAchievements().getTotalWins() + 1);
            }
        }

        // Only an out request drops the static binding; otherwise the binding keeps its views
        // until the next onCreate replaces it.
        if (StaticElements.requestOut) {
            duoBinding = null;
        }
        float percent = (100 * StaticElements.right) / (float) StaticElements.ques_numbers;
        if (percent > 60) {
            App.getInterstitialAd(this);
        }
        // Trophies are the degree truncated to an integer: 70 percent gives 2.1 and so 2 trophies,
        // and 100 percent gives 3.
        float degree = (3 * percent) / 100;
        int trophies = (int) degree;
        testHistory = new TestHistory(StaticElements.ques_numbers, StaticElements.right
                , StaticElements.wrong, StaticElements.TestID, 5, trophies, new Date().getTime(), answersList);
        // Read, append, write back: the stored history list grows by one entry for each closed
        // match.
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(this);
        List<TestHistory> temp = SharedPrefManager.getInstance(this).getHistory();
        temp.add(testHistory);
        sharedPrefManager.setHistory(temp);

    }

    /**
     * Reloads the banner into the main layout and prepares an interstitial each time the screen
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        App.loadBanner(duoBinding.parent, this);
        App.setInterstitialAd(this);

    }

    /**
     * While an ayah plays, back stops playback and gives the cards and countdown back. Otherwise
     * it opens the exit dialog and halts the turn.
     */
    @Override
    public void onBackPressed() {
        if (!isListen) {
            ExitSheetDialog cdd = new ExitSheetDialog(DuoActivity.this, 7, 1);
            cdd.setContentView(R.layout.dialog_exit);
            cdd.show();
            StopAll();

        } else {
            duoBinding.a1Layout.setEnabled(true);
            duoBinding.a2Layout.setEnabled(true);
            duoBinding.a3Layout.setEnabled(true);
            stopPlay();
        }

    }

    /**
     * Shows the play icon while clicked is false and the pause icon while it is true, reading
     * clicked as it is at the moment of the call.
     */
    public void changeBtn() {
        duoBinding.playBtn.setImageDrawable(!clicked ? mCtx.getDrawable(R.drawable.ic_play) : mCtx.getDrawable(R.drawable.ic_pause));
    }

    // Streams the selected ayah (qualityURL + btnPosition); playback starts in DuoPreparedListener.
    public void listenToAya() throws IOException {
        duoBinding.playProgress.setVisibility(View.VISIBLE);
        duoBinding.playBtn.setVisibility(View.GONE);
        mp = new MediaPlayer();
        mp.setOnPreparedListener(new DuoPreparedListener(this));
        mp.setOnErrorListener(new DuoPlayErrorListener(this));
        mp.setOnCompletionListener(new DuoPlayCompletionListener(this));
        // The address is the quality base URL with the card key appended, so the second card plays
        // from the base URL followed by a2.
        mp.setDataSource(qualityURL + btnPosition);
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // prepareAsync returns at once, and the prepared, error and completion listeners above
        // handle the rest, so they must be attached before this call.
        mp.prepareAsync();
    }

    /**
     * Toggles the answer panel. Showing it on the player's turn stops the countdown; hiding it
     * does not restart it. The phone's turn goes on.
     */
    public void checkPoint(View v) {
        clickSound(this);
        isAnswered = !isAnswered;
        if (isAnswered) {
            if (!isPhone) StopAll();
            // Shows the correct text; a null count_b would be shown as the word null.
            duoBinding.answer.setText(String.format("%s", count_b));
            expand(duoBinding.answerLayout);
            duoBinding.showAnswer.setImageResource(R.drawable.close);
        } else {
            collapse(duoBinding.answerLayout);
            duoBinding.showAnswer.setImageResource(R.drawable.open);
        }
    }


    /**
     * Resets the playback flags, stops the seek bar updates and releases mp, leaving it null so
     * later calls skip the player.
     */
    public void remove() {
        isListen = false;

        clicked = false;
        pause = false;
        // A player that is still playing is stopped and reset first; the release below then runs
        // for any non-null player.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.reset();
        }
        if (duoBinding != null) {

            duoBinding.seek.setProgress(0);
            changeBtn();

        }
        if (timer != null)
            timer.removeCallbacks(runnable);
        if (mp != null) {
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }
        if (timer != null)
            timer.removeCallbacks(runnable);
        // Runs with clicked already false, so the play icon is shown.
        changeBtn();
    }


    // Updates the seek bar with the playback position once a second.
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Positions come in milliseconds while the bar counts whole seconds, so 12500 ms shows
            // as 12. Each run posts itself again one second later, playing or not, until remove()
            // takes it off timer.
            if (mp != null && mp.isPlaying()) {
                duoBinding.seek.setProgress(mp.getCurrentPosition() / 1000);
                duoBinding.seek.setMax(mp.getDuration() / 1000);
                Log.d("duration", (mp.getDuration() / 1000) + " " + (duoBinding.seek.getMax()) + " " + (duoBinding.seek.getProgress()) + " " + (mp.getCurrentPosition() / 1000));
            }

            if (timer != null)
                timer.postDelayed(this, 1000);
        }
    };
    /**
     * Builds one question item for each verse except the last, reading quranList in order. Each
     * item randomly asks for the following verse (type 1) or the preceding one (type 2). It offers
     * up to three shuffled options taken from the verses after the current one, with the preceding
     * verse swapped in for type 2, so the correct answer is always among them.
     */
    public void setDataType() {

        ArrayList<Integer> Types = new ArrayList<>();
        Types.add(1);
        Types.add(2);

        // This local Random hides the rand field.
        Random rand = new Random();

        // next and q both start at 1 and rise with i, so both always equal i + 1, the verse after
        // the current one.
        int next = 1;
        int q = 1;
        // The bound size - 1 skips the last verse, which has no verse after it; an empty or
        // one-verse list yields no items.
        for (int i = 0; i < quranList.size() - 1; i++) {

            Integer type = Types.get(rand.nextInt(Types.size()));
            List<Quran> temp = new ArrayList<>();
            // Rewaya 1 selects the Warsh text, and any other setting or missing user data selects
            // Hafs, both here and everywhere below.
            String aya = quranList.get(i).getAyahTextHafs();
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                    && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                aya = quranList.get(i).getAyahTextWarsh();

            }
            String suraId = quranList.get(i).getSuraID();
            String verseId = quranList.get(i).getVerseID();
            String answer = quranList.get(next).getAyahTextHafs();
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                    && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                answer = quranList.get(next).getAyahTextWarsh();
            }
            String answerSuraId = quranList.get(next).getSuraID();
            String answerVerseId = quranList.get(next).getVerseID();
            int prev = i - 1;
            int nextSize = i + 1;

            // nextSize never reaches the list size under this loop bound, so only the first verse
            // is excluded. For every other verse, type 2 points the answer at verse i - 1 (next -
            // 2); on the first verse the following-verse answer set above stays, whatever type was
            // drawn.
            if ((prev != -1 && nextSize != quranList.size())) {
                if (type.equals(Types.get(0))) {
                    aya = quranList.get(i).getAyahTextHafs();
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                            && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                        aya = quranList.get(i).getAyahTextWarsh();
                    }
                    suraId = quranList.get(i).getSuraID();
                    verseId = quranList.get(i).getVerseID();
                    answer = quranList.get(next).getAyahTextHafs();
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                            && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                        answer = quranList.get(next).getAyahTextWarsh();
                    }
                    answerSuraId = quranList.get(next).getSuraID();
                    answerVerseId = quranList.get(next).getVerseID();

                } else if (type.equals(Types.get(1))) {
                    aya = quranList.get(i).getAyahTextHafs();
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                            && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                        aya = quranList.get(i).getAyahTextWarsh();
                    }
                    suraId = quranList.get(i).getSuraID();
                    verseId = quranList.get(i).getVerseID();
                    answer = quranList.get(next - 2).getAyahTextHafs();
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                            && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                        answer = quranList.get(next - 2).getAyahTextWarsh();
                    }
                    answerSuraId = quranList.get(next - 2).getSuraID();
                    answerVerseId = quranList.get(next - 2).getVerseID();

                }
            }

            // Option count: with 10 verses and i = 5, q = 6 leaves 4 verses after, so there are
            // three options (verses 6 to 8). At i = 7 only 2 verses remain and the item gets two
            // options; at i = 8 it gets one.
            if (quranList.size() - q > 3) {
                for (int j = 0; j < 3; j++) {

                    if (type.equals(Types.get(1))) {
                        // Type 2 replaces the first option with the preceding verse, which is the
                        // correct answer, so verse i + 1 is not offered.
                        if (j == 0 && prev != -1) {
                            Quran quran = new Quran(quranList.get(next - 2).getID(), quranList.get(next - 2).getSuraID()
                                    , quranList.get(next - 2).getVerseID(), ((StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                                    && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) ?
                                    quranList.get(next - 2).getAyahTextWarsh() : quranList.get(next - 2).getAyahTextHafs()), quranList.get(next - 2).getSuraNumber());
                            temp.add(quran);
                        } else {

                            Quran quran = new Quran(quranList.get(j + q).getID(), quranList.get(j + q).getSuraID()
                                    , quranList.get(j + q).getVerseID(), ((StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                                    && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) ?
                                    quranList.get(j + q).getAyahTextWarsh() : quranList.get(j + q).getAyahTextHafs()), quranList.get(j + q).getSuraNumber());
                            temp.add(quran);
                        }

                    } else {
                        Quran quran = new Quran(quranList.get(j + q).getID(), quranList.get(j + q).getSuraID()
                                , quranList.get(j + q).getVerseID(), ((StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                                && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) ?
                                quranList.get(j + q).getAyahTextWarsh() : quranList.get(j + q).getAyahTextHafs()), quranList.get(j + q).getSuraNumber());
                        temp.add(quran);
                    }
                }
            } else {
                for (int j = 0; j < quranList.size() - q; j++) {
                    if (type.equals(Types.get(1))) {
                        if (j == 0 && prev != -1) {
                            Quran quran = new Quran(quranList.get(next - 2).getID(), quranList.get(next - 2).getSuraID()
                                    , quranList.get(next - 2).getVerseID(), ((StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                                    && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) ?
                                    quranList.get(next - 2).getAyahTextWarsh() : quranList.get(next - 2).getAyahTextHafs()), quranList.get(next - 2).getSuraNumber());
                            temp.add(quran);
                        } else {

                            Quran quran = new Quran(quranList.get(j + q).getID(), quranList.get(j + q).getSuraID()
                                    , quranList.get(j + q).getVerseID(), ((StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                                    && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) ?
                                    quranList.get(j + q).getAyahTextWarsh() : quranList.get(j + q).getAyahTextHafs()), quranList.get(j + q).getSuraNumber());
                            temp.add(quran);
                        }

                    } else {
                        Quran quran = new Quran(quranList.get(j + q).getID(), quranList.get(j + q).getSuraID()
                                , quranList.get(j + q).getVerseID(), ((StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                                && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) ?
                                quranList.get(j + q).getAyahTextWarsh() : quranList.get(j + q).getAyahTextHafs()), quranList.get(j + q).getSuraNumber());
                        temp.add(quran);
                    }
                }
            }

            // Shuffling spreads the correct answer across card positions; table() fills the cards
            // in this order.
            Collections.shuffle(temp);
            int size = temp.size();
            // Missing options become empty strings. size, the number of options, tells table() how
            // many cards to show, and type is stored as the question kind that table() maps to its
            // prompt.
            mDataList.add(new Item(quranList.get(i).getID(), suraId, answerSuraId
                    , (size > 0 ? temp.get(0).getSuraID() : "")
                    , (size > 1 ? temp.get(1).getSuraID() : "")
                    , (size > 2 ? temp.get(2).getSuraID() : "")
                    , aya
                    , (size > 0 ? temp.get(0).getAyahTextHafs() : "")
                    , (size > 1 ? temp.get(1).getAyahTextHafs() : "")
                    , (size > 2 ? temp.get(2).getAyahTextHafs() : ""),
                    answer,
                    (size > 0 ? temp.get(0).getSuraNumber() : ""),
                    (size > 1 ? temp.get(1).getSuraNumber() : ""),
                    (size > 2 ? temp.get(2).getSuraNumber() : ""),
                    verseId, answerVerseId, (size > 0 ? temp.get(0).getVerseID() : "")
                    , (size > 1 ? temp.get(1).getVerseID() : "")
                    , (size > 2 ? temp.get(2).getVerseID() : ""), type, size));
            next++;
            q++;

        }


    }

    /**
     * Takes the reciter at index i of the sorted recitersList and collects its non-empty 32, 64
     * and 128 addresses in that order; quality indexes this reduced list. If the 32 address is
     * empty, quality 0 gives the 64 address. A quality at or above the number of non-empty
     * addresses throws IndexOutOfBoundsException.
     */
    public void setQualityURL(int i, int quality) {
        Log.d("ss", i + " " + quality);
        List<String> qualityUrList = new ArrayList<>();
        String qu32 = StaticElements.recitersList.get(i).getQuality32();
        String qu64 = StaticElements.recitersList.get(i).getQuality64();
        String qu128 = StaticElements.recitersList.get(i).getQuality128();
        if (qu32 != null && !qu32.equals("")) qualityUrList.add(qu32);
        if (qu64 != null && !qu64.equals("")) qualityUrList.add(qu64);
        if (qu128 != null && !qu128.equals("")) qualityUrList.add(qu128);

        Log.d("qu", qualityUrList.size() + "" + qu32 + "  " + qu64 + "  " + qu128);
        qualityURL = qualityUrList.get(quality);

    }

    /**
     * Closes the playback card, gives the cards back, tears down the player and restarts the
     * countdown. Clearing handler's queue also drops a pending phone move or a scheduled next
     * turn.
     */
    public void stopPlay() {
        clickSound(mCtx);
        duoBinding.playCard.setVisibility(View.GONE);
        duoBinding.a1Layout.setEnabled(true);
        duoBinding.a2Layout.setEnabled(true);
        duoBinding.a3Layout.setEnabled(true);
        remove();
        handler.removeCallbacksAndMessages(null);
        countDownTimer.start();

    }


    /**
     * Starts the next turn: it flips isPhone, draws a random remaining item and fills the prompt,
     * question and cards. It then restarts the countdown and resets the card colours and the
     * answer panel. mDataList must hold at least one item, because nextInt needs a positive bound.
     */
    public void table() {


        isPhone = !isPhone;
        duoBinding.progressBar.setProgress(0);
        StopAll();
        rnd = rand.nextInt(mDataList.size());
        Integer.parseInt(mDataList.get(rnd).getID());
        // Type 1 asks for the following verse and type 2 for the preceding one; any other value
        // keeps the previous prompt.
        if (mDataList.get(rnd).getTextQuestion() == 1) {
            duoBinding.quesTest.setText(mCtx.getString(R.string.what_next));
        } else if (mDataList.get(rnd).getTextQuestion() == 2) {
            duoBinding.quesTest.setText(mCtx.getString(R.string.what_before));
        }

        String question = mDataList.get(rnd).getQuestion();
        String ans1 = mDataList.get(rnd).getAnswer1();
        String ans2 = mDataList.get(rnd).getAnswer2();
        String ans3 = mDataList.get(rnd).getAnswer3();
        int size = mDataList.get(rnd).getSize();
        Log.d("ques", "" + mDataList.get(rnd).getTextQuestion());
        duoBinding.ques.setText(question);
        duoBinding.a1.setText(ans1);
        duoBinding.a2.setText(ans2);
        duoBinding.a3.setText(ans3);
        // Cards beyond the item's option count are hidden, so a size of 2 hides the third card.
        duoBinding.a1Layout.setVisibility(!(size > 0) ? View.GONE : View.VISIBLE);
        duoBinding.a2Layout.setVisibility(!(size > 1) ? View.GONE : View.VISIBLE);
        duoBinding.a3Layout.setVisibility(!(size > 2) ? View.GONE : View.VISIBLE);
        count_b = mDataList.get(rnd).getAnswer();
        // Each turn gets the full 60000 ms.
        mUntilFinished = (long) minute * seconds * 1L;
        countDownTimer.start();
        // Cards accept taps only on the player's turn.
        duoBinding.a1Layout.setEnabled(!isPhone);
        duoBinding.a2Layout.setEnabled(!isPhone);
        duoBinding.a3Layout.setEnabled(!isPhone);
        if (isPhone) {
            duoBinding.player1Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.white));
            duoBinding.player2Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.blue2));
            duoBinding.player1Name.setTextColor(StaticElements.isDay ? Color.BLACK : Color.WHITE);
            duoBinding.player2Name.setTextColor(ContextCompat.getColor(mCtx, R.color.blue2));
            stopBlink(duoBinding.player1Image);
            startBlink(duoBinding.player2Image);
            // Only one phone move stays pending, and it fires after 0 to 9999 ms, well inside the
            // one-minute turn.
            handler.removeCallbacks(getRunnable);
            handler.postDelayed(getRunnable, rand.nextInt(10000));
        } else {
            // Questions are counted only on the player's turns, so showDialog's percentage is
            // taken over the questions put to the player.
            StaticElements.ques_numbers++;
            duoBinding.player1Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.blue2));
            duoBinding.player2Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.white));
            duoBinding.player1Name.setTextColor(ContextCompat.getColor(mCtx, R.color.blue2));
            duoBinding.player2Name.setTextColor(StaticElements.isDay ? Color.BLACK : Color.WHITE);
            stopBlink(duoBinding.player2Image);
            startBlink(duoBinding.player1Image);

        }
        duoBinding.a1.setTextColor(StaticElements.isDay ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
        duoBinding.a2.setTextColor(StaticElements.isDay ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
        duoBinding.a3.setTextColor(StaticElements.isDay ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
        duoBinding.a1Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(DuoActivity.mCtx, R.color.white) : ContextCompat.getColor(DuoActivity.mCtx, R.color.dark_them2));
        duoBinding.a2Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(DuoActivity.mCtx, R.color.white) : ContextCompat.getColor(DuoActivity.mCtx, R.color.dark_them2));
        duoBinding.a3Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(DuoActivity.mCtx, R.color.white) : ContextCompat.getColor(DuoActivity.mCtx, R.color.dark_them2));
        duoBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        duoBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        duoBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        duoBinding.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.blue2)));
        collapse(duoBinding.answerLayout);
        duoBinding.showAnswer.setImageResource(R.drawable.open);


        // A closed panel means the next checkPoint tap opens it again.
        isAnswered = false;

    }


}
