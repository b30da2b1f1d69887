/*
 * Runs a timed three-choice quiz over a list of meaning questions. table picks a random remaining
 * question, fills its shuffled choices and the verse text from the database, and restarts the
 * shared countdown. Each btn handler compares the tapped choice's text with count_b, colors the
 * cards and hands off to BtnTrue or BtnFalse. Those update the global right and wrong tallies,
 * disable the choices, and either queue the next table call after 500 ms or open the win or lose
 * sheet when at most one question remains. onDestroy turns the final score into stars and
 * achievement counts in StaticElements.userData.
 */
package dortania.ui.testView.Meanings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityMeaningBinding;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.dialog.test.ExitSheetDialog;
import dortania.dialog.test.LoseSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.learn.Answer;
import dortania.model.learn.Meaning;
import dortania.model.test.Quran;
import dortania.ui.main.MainActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;

/**
 * Meaning quiz screen: shows one question with three choices and a countdown, then removes
 * questions as they are answered correctly. The binding, context, timer and remaining time are
 * static so that MeaningCountDownTimer can reach them.
 */
public class MeaningActivity extends AnimationHelper {
    /**
     * Questions still in play; BtnTrue removes the one at index rnd, so only correctly answered
     * questions leave the list.
     */
    public List<Meaning> mDataList = new ArrayList<>();
    public Random rand = new Random();
    public static int seconds, minute;
    public DBManager dbManager;
    /**
     * Denominator of the star formula in onDestroy.
     */
    public int sizeData;
    /**
     * Index into mDataList of the question table last displayed, reused by BtnTrue to remove that
     * same entry.
     */
    public int rnd;
    /**
     * Text of the correct choice for the current question, matched by exact string equality
     * against each choice's label.
     */
    public String count_b = "";
    public static CountDownTimer countDownTimer;
    public static long mUntilFinished;
    /**
     * Toggled by checkPoint; the new value decides whether the answer panel collapses or expands.
     */
    public boolean isAnswered;
    @SuppressLint("StaticFieldLeak")
    public static ActivityMeaningBinding meaningBinding;
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, initializationStatus -> { });

        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));

        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        // Must be set before anything below runs, since the btn handlers, dialogs and the timer
        // class all read colors and drawables through this static context.
        mCtx = this;

        meaningBinding = ActivityMeaningBinding.inflate(getLayoutInflater());
        setContentView(meaningBinding.getRoot());

        if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null) {
            // The hearts label stays at its layout default when no user data or material is
            // loaded.
            meaningBinding.hearts.setText(String.format("%d", StaticElements.userData.getMaterial().getHearts()));
        }

        dbManager = new DBManager(MeaningActivity.this);
        // seconds holds milliseconds per second and minute holds seconds per minute, so 60 × 1000
        // gives a 60000 ms (one minute) budget per question.
        seconds = 1000;
        minute = 60;
        mUntilFinished = 1L * minute * seconds;

        // Opened here and again before each query in table.
        dbManager.open();
        // The content stays hidden and a loading dialog is shown until MeaningLoadTask runs
        // one second later.
        meaningBinding.parent.setVisibility(View.GONE);
        LoadingDialog.showProgressBar(this, false);
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new MeaningLoadTask(this), 1000);
    }

    /**
     * Handles a tap on the first choice: the tapped card turns green if its text equals count_b,
     * else red, and any other card holding the correct text also turns green, so the right answer
     * is always revealed. Nothing happens while count_b is null.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void btn1(View view) {
        if (count_b != null) {
            if (meaningBinding.a1.getText().toString().equals(count_b)) {
                BtnTrue();
            } else {
                BtnFalse();
            }
            if (meaningBinding.a1.getText().toString().equals(count_b)) {
                meaningBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
            } else {
                meaningBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.red));
            }

            meaningBinding.a1.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
            meaningBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            if (meaningBinding.a2.getText().toString().equals(count_b)) {
                meaningBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                meaningBinding.a2.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                meaningBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }
            if (meaningBinding.a3.getText().toString().equals(count_b)) {
                meaningBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                meaningBinding.a3.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                meaningBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }
        }
    }

    /**
     * Same flow as btn1 for the second choice: score first, then recolor the tapped card green or
     * red and mark any other card with the correct text green.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void btn2(View view) {

        if (count_b != null) {
            if (meaningBinding.a2.getText().toString().equals(count_b)) {
                BtnTrue();
            } else {
                BtnFalse();
            }
            if (meaningBinding.a1.getText().toString().equals(count_b)) {
                meaningBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                meaningBinding.a1.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                meaningBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }
            if (meaningBinding.a2.getText().toString().equals(count_b)) {
                meaningBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
            } else {
                meaningBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.red));
            }

            meaningBinding.a2.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
            meaningBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            if (meaningBinding.a3.getText().toString().equals(count_b)) {
                meaningBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                meaningBinding.a3.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                meaningBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }
        }
    }

    /**
     * Same flow as btn1 for the third choice.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void btn3(View view) {
        if (count_b != null) {
            if (meaningBinding.a3.getText().toString().equals(count_b)) {
                BtnTrue();
            } else {
                BtnFalse();
            }
            if (meaningBinding.a1.getText().toString().equals(count_b)) {
                meaningBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                meaningBinding.a1.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                meaningBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }
            if (meaningBinding.a2.getText().toString().equals(count_b)) {
                meaningBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                meaningBinding.a2.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
                meaningBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }

            if (meaningBinding.a3.getText().toString().equals(count_b)) {
                meaningBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
            } else {
                meaningBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.red));
            }

            meaningBinding.a3.setTextColor(ContextCompat.getColor(mCtx, R.color.white));
            meaningBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
        }

    }

    @SuppressLint("DefaultLocale")
    public void BtnTrue() {
        StopAll();
        AnimationHelper.correctSound(mCtx);

        StaticElements.right = StaticElements.right + 1;
        meaningBinding.txtTrue.setText(String.valueOf(StaticElements.right));
        meaningBinding.a1Layout.setEnabled(false);
        meaningBinding.a2Layout.setEnabled(false);
        meaningBinding.a3Layout.setEnabled(false);
        // With one question left, the quiz ends here instead of removing it, so the list never
        // reaches zero and table never calls nextInt with a bound of 0.
        if (mDataList.size() <= 1) {
            showDialog();
            StopAll();
        } else {
        mDataList.remove(rnd);
            Handler handler = new Handler(getMainLooper());
            // The 500 ms delay keeps the green and red card colors visible before table resets
            // them for the next question.
            handler.postDelayed(this::table,500);
        }
    }

    /**
     * Handles a wrong answer by charging one heart. With no hearts left it trades one stamina for
     * 10 hearts without charging a heart this time, so hearts 0 and stamina 2 become hearts 10 and
     * stamina 1. With neither left it opens the material dialog. The question is not removed, so
     * table may pick it again.
     */
    public void BtnFalse() {
        StopAll();

        if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getHearts() > 0) {
            StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() - 1);
            meaningBinding.hearts.setText(String.format("%d", StaticElements.userData.getMaterial().getHearts()));
        } else if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null &&StaticElements.userData.getMaterial().getStamina() > 0) {
            StaticElements.userData.getMaterial().setStamina(StaticElements.userData.getMaterial().getStamina() - 1);
            StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() + 10);
            meaningBinding.hearts.setText(String.format("%d", StaticElements.userData.getMaterial().getHearts()));
        } else {
            StopAll();
            App.showMaterialDialog(mCtx,1);

        }

        AnimationHelper.wrongSound(mCtx);
        StaticElements.wrong = StaticElements.wrong + 1;
        meaningBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));
        meaningBinding.a1Layout.setEnabled(false);
        meaningBinding.a2Layout.setEnabled(false);
        meaningBinding.a3Layout.setEnabled(false);
        // Same end-of-quiz check as BtnTrue. Because wrong answers do not shrink the list, the
        // quiz only ends after correct answers bring it down to one question.
        if (mDataList.size() <= 1) {
            showDialog();
            StopAll();
        } else {
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(this::table,500);
        }
    }

    /**
     * Cancels the shared countdown if one exists; called again wherever a question ends or the
     * screen leaves.
     */
    public void StopAll() {
        if (countDownTimer != null)
            countDownTimer.cancel();

    }


    public void back(View view) {
        AnimationHelper.clickSound(mCtx);
        onBackPressed();
    }

    /**
     * Plays the button sound on a fresh player that releases itself when playback completes. It
     * then flips isAnswered: a true result collapses the answer panel and shows the open icon, and
     * a false one expands it and shows the close icon.
     */
    public void checkPoint(View view) {

        MediaPlayer mp = MediaPlayer.create(this, R.raw.button_sound);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

        // The single = assigns the toggled value and tests it in the same step.
        if (isAnswered = !isAnswered) {
            AnimationHelper.collapse(meaningBinding.answerLayout);// collapse
            meaningBinding.showAnswer.setImageResource(R.drawable.open);
        } else {
            AnimationHelper.expand(meaningBinding.answerLayout); //expand
            meaningBinding.showAnswer.setImageResource(R.drawable.close);
        }
    }

    @Override
    public void onBackPressed() {
        // The choices are disabled only when a timer exists, so a back press before the first
        // question is loaded just shows the sheet.
        ExitSheetDialog exitSheetDialog = new ExitSheetDialog((Activity) mCtx, 4, 0);
        exitSheetDialog.setContentView(R.layout.dialog_exit);
        exitSheetDialog.show();
        if (countDownTimer != null) {
            StopAll();
            meaningBinding.a1Layout.setEnabled(false);
            meaningBinding.a2Layout.setEnabled(false);
            meaningBinding.a3Layout.setEnabled(false);
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        StopAll();
        int p = (int) (StaticElements.right * 100.0F / StaticElements.ques_numbers);

        if (StaticElements.userData != null && StaticElements.userData.getSuraItemListItemList() != null && p > 60 && !StaticElements.requestExit) {

            // Float math on right and sizeData: 8 right of 10 gives 8 × 100 / 10 = 80, then 80 × 3
            // / 100 = 2.4 stars.
            float starsNumbers = (float) StaticElements.right * 100 / (float) (sizeData) * 3 / 100;

            float stars = StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(5).getStars();
            float oldStars = StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(5).getStars();
            // Keeps the better of the stored and new star counts for stage 5 of the current sura,
            // so a weaker run never lowers the record.
            StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(5).setStars(Math.max(oldStars, starsNumbers));
            stars = Math.max(stars, starsNumbers);
            // Progress4 stores the better star count truncated to an int, so 2.4 becomes 2.
            StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).setProgress4((int) stars);
            if (MainActivity.stageAdapter != null)
                MainActivity.stageAdapter.notifyItemChanged(5);
            if (MainActivity.mSuraAdapter != null)
                MainActivity.mSuraAdapter.notifyItemChanged(MainActivity.position);
            StaticElements.userData.setSuraItemListItemList(StaticElements.userData.getSuraItemListItemList());
            Log.d("starsOut", "" + starsNumbers + " " + mDataList.size() + " " + oldStars + " " + StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getProgress4() + " " + StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getStageListItemList().get(5).getStars());
            if (StaticElements.userData.getAlnovelAchievements() != null) {
                // Achievements gain this run's truncated stars, not the improvement over the old
                // record, so repeating a stage adds stars each time.
                StaticElements.userData.getAlnovelAchievements().setStars(StaticElements.userData.getAlnovelAchievements().getStars() + (int) starsNumbers);
                StaticElements.userData.getAlnovelAchievements().setTotalStars(StaticElements.userData.getAlnovelAchievements().getTotalStars() + (int) starsNumbers);


                Log.d("done", StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).isSuraDone() + "");
                // A sura counts as completed once its total progress reaches 12. isSuraDone guards
                // against counting it twice and showing the gift dialog again.
                if (StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).getTotalProgress() == 12 && !StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).isSuraDone()) {
                    StaticElements.userData.getAlnovelAchievements().setSuras(StaticElements.userData.getAlnovelAchievements().getSuras() + 1);
                    StaticElements.userData.getAlnovelAchievements().setTotalSuras(StaticElements.userData.getAlnovelAchievements().getTotalSuras() + 1);
                    StaticElements.userData.getSuraItemListItemList().get(MainActivity.position).setSuraDone(true);

                    if (MainActivity.mainBinding != null) {
                        App.showGiftDialog(MainActivity.mainBinding.rootView.getContext(), 0,0);
                    }
                }
            }

        }
        // The static binding is cleared only when StaticElements.requestOut is set; otherwise it
        // keeps pointing at this destroyed screen's views.
        if (StaticElements.requestOut) {

            meaningBinding = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        App.loadBanner(meaningBinding.parent, this);
    }

    /**
     * Picks the result sheet from the same percentage onDestroy uses. For example, 7 right out of
     * 10 gives p = 70, which wins with stars = 70 × 3 / 100 = 2 in integer math before widening to
     * float.
     */
    public void showDialog() {
        int p = (int) (StaticElements.right * 100.0F / StaticElements.ques_numbers);
        float Stars = p * 3 / 100;
        Log.d("percent", "" + (p));
        if (p > 60) {
            WinSheetDialog winSheetDialog = new WinSheetDialog((Activity) mCtx, 1, Stars, StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);

            winSheetDialog.setContentView(R.layout.dialog_win);

            winSheetDialog.show();
        } else {
            LoseSheetDialog loseSheetDialog = new LoseSheetDialog((Activity) mCtx, StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);

            loseSheetDialog.setContentView(R.layout.dialog_lose);

            loseSheetDialog.show();
        }
    }

    /**
     * Shows the next question and resets the board. ques_numbers counts every display, including
     * repeats after wrong answers and timeouts, so it is the denominator of the score in
     * showDialog and onDestroy.
     */
    public void table() {
        meaningBinding.progressBar.setProgress(0);
        StopAll();
        StaticElements.ques_numbers = StaticElements.ques_numbers + 1;
        // Requires a non-empty list. The callers guarantee this by stopping once one question
        // remains.
        rnd = rand.nextInt(mDataList.size());
        meaningBinding.ques.setText(mDataList.get(rnd).getQues());
        List<Answer> answers = mDataList.get(rnd).getAnswerList();
        // Shuffling changes which card holds the correct text, and answers must hold at least
        // three entries for the gets below.
        Collections.shuffle(answers);
        meaningBinding.a1.setText(answers.get(0).getAnswer());
        meaningBinding.a2.setText(answers.get(1).getAnswer());
        meaningBinding.a3.setText(answers.get(2).getAnswer());
        count_b = mDataList.get(rnd).getAnswer();
        dbManager.open();
        Quran quran = dbManager.getAyaText(mDataList.get(rnd).getSuraID(), mDataList.get(rnd).getVerseID());
        String answer = "";
        if (quran != null) {
            // The Hafs text is the default. Rewaya setting 1 switches to the Warsh text, and the
            // answer panel stays empty when the verse lookup returns null.
            answer = quran.getAyahTextHafs();
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                answer = quran.getAyahTextWarsh();
            }
        }
        meaningBinding.answer.setText(answer);
        // Restores the full one-minute budget before restarting the timer.
        mUntilFinished = 1L * minute * seconds;
        countDownTimer.start();

        // Re-enables the cards disabled after the previous answer and resets their colors, text
        // and number badges to the day or night theme, undoing the green and red marks.
        meaningBinding.a1Layout.setEnabled(true);
        meaningBinding.a2Layout.setEnabled(true);
        meaningBinding.a3Layout.setEnabled(true);
        meaningBinding.a1.setTextColor(StaticElements.isDay ? mCtx.getResources().getColor(R.color.black) : mCtx.getResources().getColor(R.color.white));
        meaningBinding.a2.setTextColor(StaticElements.isDay ? mCtx.getResources().getColor(R.color.black) : mCtx.getResources().getColor(R.color.white));
        meaningBinding.a3.setTextColor(StaticElements.isDay ? mCtx.getResources().getColor(R.color.black) : mCtx.getResources().getColor(R.color.white));
        meaningBinding.a1Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.white) : ContextCompat.getColor(mCtx, R.color.dark_them2));
        meaningBinding.a2Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.white) : ContextCompat.getColor(mCtx, R.color.dark_them2));
        meaningBinding.a3Layout.setCardBackgroundColor(StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.white) : ContextCompat.getColor(mCtx, R.color.dark_them2));
        meaningBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        meaningBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        meaningBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        // Resets the bar tint to blue, undoing the orange set by the timer class past 50.
        meaningBinding.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(mCtx,R.color.blue2)));

    }

}
