/*
 * Runs a timed exam. onCreate loads verses for StaticElements.alnovelTest through DBManager, fills
 * the question views with random verse fragments, and starts a countdown shown as hh:mm:ss. The
 * binding, context, timer and remaining milliseconds are static so that the static startCountTimer
 * and StopAll can reach them. The lifecycle callbacks keep the timer in step: onPause, onStop,
 * onDestroy and the back button cancel it and set paused, and onResume restarts it from the last
 * ticked time. When the countdown runs out a WinSheetDialog is shown, and the back button shows an
 * ExitSheetDialog.
 */
package dortania.ui.testView.Alnovel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityAlnovelExamBinding;

import com.google.android.gms.ads.MobileAds;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import dortania.app.App;
import dortania.dialog.test.ExitSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;
import dortania.model.test.AlnovelTest;
import dortania.model.test.Quran;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;

public class AlnovelActivity extends AnimationHelper {

    /**
     * Static so the anonymous CountDownTimer built in the static startCountTimer can update the
     * time and progress views. onDestroy clears it only when StaticElements.requestOut is set.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityAlnovelExamBinding alnovelExamBinding;
    /**
     * Set to this activity in onCreate. It is cast to Activity for both dialogs and gives the
     * locale for the clock text.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    public DBManager dbManager;
    public static CountDownTimer countDownTimer;
    /**
     * Remaining milliseconds from the latest tick. onResume passes it back to startCountTimer, so
     * a restarted timer continues instead of starting over.
     */
    public static long mUntilFinished;
    /**
     * Starts true. StopAll sets it and onResume clears it, and onResume restarts the timer only
     * when this flag is true and the timer is null.
     */
    public static boolean paused = true;
    /**
     * Exam length in minutes; 120 gives 7,200,000 ms in onCreate.
     */
    public long testMinutes = 120;
    public AlnovelTest alnovelTest;
    public List<Quran> suraList;
    public Random rand = new Random();

    /**
     * Dropping the reference lets the null check in onResume treat the timer as stopped. Called
     * again with no timer, it only sets paused.
     */
    public static void StopAll() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        paused = true;
    }

    /**
     * Needs alnovelExamBinding and mCtx set first, because onTick and onFinish use them.
     */
    public static void startCountTimer(long Time) {
        // Any earlier timer is not cancelled here, so callers run StopAll first, as onResume does.
        // Ticks arrive every 1000 ms.
        countDownTimer = new CountDownTimer(Time, 1000) {

            public void onTick(long millisUntilFinished) {
                mUntilFinished = millisUntilFinished;
                // Example: 7,265,000 ms gives 7265 s, hours 2, minutes (7265 - 7200) / 60 = 1,
                // seconds 65 - 60 = 5, shown as 02:01:05.
                int seconds = (int) (millisUntilFinished / 1000);
                int hours = seconds / 3600;
                int minutes = (seconds - (hours * 60 * 60)) / 60;
                seconds -= (hours * 60 * 60) + (minutes * 60);
                // Formatting with the app's language locale makes the digits follow that language.
                alnovelExamBinding.time.setText(String.format(new Locale(getLanguage(mCtx)), "%02d:%02d:%02d", hours, minutes, seconds));
                // Progress is the minutes part of the remaining time plus one, against the max of
                // 10 set in onCreate; hours are not counted.
                alnovelExamBinding.progressBar.setProgress(minutes + 1);
            }

            public void onFinish() {
                // Runs only when the whole remaining time elapses without StopAll cancelling the
                // timer.
                WinSheetDialog winSheetDialog = new WinSheetDialog((Activity) mCtx, -1);
                winSheetDialog.setContentView(R.layout.dialog_win);
                winSheetDialog.show();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so back only halts the clock and opens the exit dialog. The
        // timer stays cancelled and paused stays true.
        StopAll();
        ExitSheetDialog exitSheetDialog = new ExitSheetDialog((Activity) mCtx, 5, 0);
        exitSheetDialog.setContentView(R.layout.dialog_exit);
        exitSheetDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The completion callback is empty, so the initialization result is ignored.
        MobileAds.initialize(this, initializationStatus -> {
        });
        setTheme(this, getTheme(this));
        setLanguage(this, getLanguage(this));
        // mCtx and the binding must be set before startCountTimer below, because its ticks read
        // both.
        mCtx = AlnovelActivity.this;
        alnovelExamBinding = ActivityAlnovelExamBinding.inflate(getLayoutInflater());
        setContentView(alnovelExamBinding.getRoot());
        // This value starts the timer and also seeds mUntilFinished, so a pause before the first
        // tick resumes with the full 7,200,000 ms.
        mUntilFinished = testMinutes * 60000;
        alnovelExamBinding.progressBar.setMax(10);
        // The timer already exists by the first onResume, so that call does not start a second
        // one.
        startCountTimer(mUntilFinished);

        dbManager = new DBManager(mCtx);
        dbManager.open();

        // The Uthmanic font is the default and indo_pak is used when getRewaya() returns 1. The
        // same test later picks Warsh verse text over Hafs text.
        Typeface face = ResourcesCompat.getFont(this, R.font.uthmanic);
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
            if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                face = ResourcesCompat.getFont(this, R.font.indo_pak);
        }
        alnovelExamBinding.ans1Content1.setTypeface(face);
        alnovelExamBinding.ans1Content2.setTypeface(face);
        alnovelExamBinding.ans2A.setTypeface(face);
        alnovelExamBinding.ans2B.setTypeface(face);
        alnovelExamBinding.ans2C.setTypeface(face);
        alnovelExamBinding.ans2D.setTypeface(face);
        alnovelExamBinding.ans2Content1.setTypeface(face);
        alnovelExamBinding.ans2Content2.setTypeface(face);
        alnovelExamBinding.ans4A.setTypeface(face);
        alnovelExamBinding.ans4B.setTypeface(face);
        alnovelExamBinding.ans4C.setTypeface(face);
        alnovelExamBinding.ans5.setTypeface(face);

        alnovelExamBinding.back.setOnClickListener(v -> onBackPressed());

        // A null test throws inside the try below and is only logged. suraList then stays null and
        // no questions are filled.
        alnovelTest = StaticElements.alnovelTest;

        try {
            // Tests 18 and 20 hold two ranges as "a-b/c-d". The second pair is loaded first and
            // the first pair's verses are appended after it. Example: "10-20/30-40" loads
            // getVerseToVerseAlnovel(30, 40), then (10, 20).
            if (alnovelTest.getID() == 18 || alnovelTest.getID() == 20) {
                String[] idS = alnovelTest.getIndexID().split("/");
                String[] id2 = idS[1].split("-");
                String[] id1 = idS[0].split("-");
                suraList = dbManager.getVerseToVerseAlnovel(Integer.parseInt(id2[0]), Integer.parseInt(id2[1]));
                suraList.addAll(dbManager.getVerseToVerseAlnovel(Integer.parseInt(id1[0]), Integer.parseInt(id1[1])));
            } else {
                // Other tests hold one "a-b" pair. Any parse or lookup failure is caught and
                // logged.
                String[] id = alnovelTest.getIndexID().split("-");
                suraList = dbManager.getVerseToVerseAlnovel(Integer.parseInt(id[0]), Integer.parseInt(id[1]));
            }
        } catch (Exception e) {
            Log.e("Error", "" + e.getMessage());
        }

        // Shown again below only when the grade is above 4.
        alnovelExamBinding.ans5.setVisibility(View.GONE);

        // The list must not be empty here, because nextInt needs a positive bound and throws
        // IllegalArgumentException on zero.
        if (suraList != null) {
            // random start verse, then an end verse a few verses later
            int r;
            // With more than four verses the start is drawn from 0..size-3; shorter lists allow
            // any index.
            if (suraList.size() > 4) {
                r = rand.nextInt(suraList.size() - 2);
            } else {
                r = rand.nextInt(suraList.size());
            }
            Log.d("s", "" + suraList.size());
            int k;
            // The first test that fits sets the largest gap allowed, keeping r + k inside the
            // list. Example: with size 12 and r 3, r+10 and r+9 exceed 11 but r+8 fits, so k is 2
            // to 8.
            if ((r + 10) <= suraList.size() - 1) {
                k = (rand.nextInt(9) * 1) + 2;
            } else if ((r + 9) <= suraList.size() - 1) {
                k = (rand.nextInt(8) * 1) + 2;
            } else if ((r + 8) <= suraList.size() - 1) {
                k = (rand.nextInt(7) * 1) + 2;
            } else if ((r + 7) <= suraList.size() - 1) {
                k = (rand.nextInt(6) * 1) + 2;
            } else if ((r + 6) <= suraList.size() - 1) {
                k = (rand.nextInt(5) * 1) + 2;
            } else if ((r + 5) <= suraList.size() - 1) {
                k = (rand.nextInt(4) * 1) + 2;
            } else if ((r + 4) <= suraList.size() - 1) {
                k = 4;
            } else if ((r + 3) <= suraList.size() - 1) {
                k = 3;
            } else if ((r + 2) <= suraList.size() - 1) {
                k = 2;
            } else {
                // Reached only when r is the last index. end is then clamped back to r, so start
                // and end are the same verse.
                k = 1;
            }
            int end = r + k;
            if (end > suraList.size() - 1) end = suraList.size() - 1;

            String allAyah1 = suraList.get(r).getAyahTextHafs();
            String allAyah2 = suraList.get(end).getAyahTextHafs();

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
                if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    allAyah1 = suraList.get(r).getAyahTextWarsh();
                    allAyah2 = suraList.get(end).getAyahTextWarsh();
                }
            }

            // first words of the start verse, last words of the end verse
            String[] p1 = allAyah1.split(" ");
            String[] p2 = allAyah2.split(" ");
            StringBuilder ans1, ans2;
            ans1 = new StringBuilder();
            ans2 = new StringBuilder();
            // Verses longer than six words give their first six words, and shorter verses are
            // shown whole. Each appended word keeps a trailing space.
            if (p1.length > 6) {
                for (int o = 0; o < 6; o++) {
                    ans1.append(p1[o]).append(" ");
                }
            } else ans1.append(allAyah1);
            // The last six words are taken only past eight words, so a seven- or eight-word verse
            // is shown whole. Example: a 10-word verse gives words 4 to 9.
            if (p2.length > 8) {
                for (int o = 0; o < 6; o++) {
                    ans2.append(p2[(p2.length - 6) + o]).append(" ");
                }
            } else ans2.append(allAyah2);
            Log.d("aaa", ans2.toString());

            alnovelExamBinding.ans1Content1.setText(ans1.toString());
            alnovelExamBinding.ans1Content2.setText(ans2.toString());

            int rr1, rr2, rr3, rr4;
            // The four draws are independent, so options can repeat each other or the start verse.
            if (suraList.size() > 4) {
                rr1 = rand.nextInt(suraList.size() - 2);
                rr2 = rand.nextInt(suraList.size() - 2);
                rr3 = rand.nextInt(suraList.size() - 2);
                rr4 = rand.nextInt(suraList.size() - 2);
            } else {
                rr1 = rand.nextInt(suraList.size());
                rr2 = rand.nextInt(suraList.size());
                rr3 = rand.nextInt(suraList.size());
                rr4 = rand.nextInt(suraList.size());
            }

            StringBuilder ans2a, ans2b, ans2c, ans2d;

            ans2a = new StringBuilder();
            ans2b = new StringBuilder();
            ans2c = new StringBuilder();
            ans2d = new StringBuilder();
            String allAyah2a = suraList.get(rr1).getAyahTextHafs();
            String allAyah2b = suraList.get(rr2).getAyahTextHafs();
            String allAyah2c = suraList.get(rr3).getAyahTextHafs();
            String allAyah2d = suraList.get(rr4).getAyahTextHafs();

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
                if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    allAyah2a = suraList.get(rr1).getAyahTextWarsh();
                    allAyah2b = suraList.get(rr2).getAyahTextWarsh();
                    allAyah2c = suraList.get(rr3).getAyahTextWarsh();
                    allAyah2d = suraList.get(rr4).getAyahTextWarsh();
                }
            }

            String[] p2a = allAyah2a.split(" ");
            String[] p2b = allAyah2b.split(" ");
            String[] p2c = allAyah2c.split(" ");
            String[] p2d = allAyah2d.split(" ");

            // Takes the first six words, or for verses of three to seven words one word fewer than
            // the verse has. Example: a six-word verse shows its first five words.
            if (p2a.length > 6) {
                for (int o = 0; o < 6; o++) {
                    ans2a.append(p2a[o]).append(" ");
                }
            } else if (p2a.length > 5) {
                for (int o = 0; o < 5; o++) {
                    ans2a.append(p2a[o]).append(" ");
                }
            } else if (p2a.length > 4) {
                for (int o = 0; o < 4; o++) {
                    ans2a.append(p2a[o]).append(" ");
                }
            } else if (p2a.length > 3) {
                for (int o = 0; o < 3; o++) {
                    ans2a.append(p2a[o]).append(" ");
                }
            } else if (p2a.length > 2) {
                for (int o = 0; o < 2; o++) {
                    ans2a.append(p2a[o]).append(" ");
                }
            } else {
                // With two words or fewer this keeps the last word (a one-word verse has no space).
                ans2a.append(allAyah2a.substring(allAyah2a.lastIndexOf(" ") + 1));
            }

            // The blocks for options B, C and D apply the same word rule as option A.
            if (p2b.length > 6) {
                for (int o = 0; o < 6; o++) {
                    ans2b.append(p2b[o]).append(" ");
                }
            } else if (p2b.length > 5) {
                for (int o = 0; o < 5; o++) {
                    ans2b.append(p2b[o]).append(" ");
                }
            } else if (p2b.length > 4) {
                for (int o = 0; o < 4; o++) {
                    ans2b.append(p2b[o]).append(" ");
                }
            } else if (p2b.length > 3) {
                for (int o = 0; o < 3; o++) {
                    ans2b.append(p2b[o]).append(" ");
                }
            } else if (p2b.length > 2) {
                for (int o = 0; o < 2; o++) {
                    ans2b.append(p2b[o]).append(" ");
                }
            } else {
                ans2b.append(allAyah2b.substring(allAyah2b.lastIndexOf(" ") + 1));
            }

            if (p2c.length > 6) {
                for (int o = 0; o < 6; o++) {
                    ans2c.append(p2c[o]).append(" ");
                }
            } else if (p2c.length > 5) {
                for (int o = 0; o < 5; o++) {
                    ans2c.append(p2c[o]).append(" ");
                }
            } else if (p2c.length > 4) {
                for (int o = 0; o < 4; o++) {
                    ans2c.append(p2c[o]).append(" ");
                }
            } else if (p2c.length > 3) {
                for (int o = 0; o < 3; o++) {
                    ans2c.append(p2c[o]).append(" ");
                }
            } else if (p2c.length > 2) {
                for (int o = 0; o < 2; o++) {
                    ans2c.append(p2c[o]).append(" ");
                }
            } else {
                ans2c.append(allAyah2c.substring(allAyah2c.lastIndexOf(" ") + 1));
            }

            if (p2d.length > 6) {
                for (int o = 0; o < 6; o++) {
                    ans2d.append(p2d[o]).append(" ");
                }
            } else if (p2d.length > 5) {
                for (int o = 0; o < 5; o++) {
                    ans2d.append(p2d[o]).append(" ");
                }
            } else if (p2d.length > 4) {
                for (int o = 0; o < 4; o++) {
                    ans2d.append(p2d[o]).append(" ");
                }
            } else if (p2d.length > 3) {
                for (int o = 0; o < 3; o++) {
                    ans2d.append(p2d[o]).append(" ");
                }
            } else if (p2d.length > 2) {
                for (int o = 0; o < 2; o++) {
                    ans2d.append(p2d[o]).append(" ");
                }
            } else {
                ans2d.append(allAyah2d.substring(allAyah2d.lastIndexOf(" ") + 1));
            }

            String a2a = ans2a.toString();
            String a2b = ans2b.toString();
            String a2c = ans2c.toString();
            String a2d = ans2d.toString();

            alnovelExamBinding.ans2A.setText(a2a);
            alnovelExamBinding.ans2B.setText(a2b);
            alnovelExamBinding.ans2C.setText(a2c);
            alnovelExamBinding.ans2D.setText(a2d);


            // The second question repeats the start and gap draw with fresh random values and
            // fills the ans2Content views.
            if (suraList.size() > 4) {
                r = rand.nextInt(suraList.size() - 2);
            } else {
                r = rand.nextInt(suraList.size());
            }
            Log.d("s", "" + suraList.size());
            if ((r + 10) <= suraList.size() - 1) {
                k = (rand.nextInt(9) * 1) + 2;
            } else if ((r + 9) <= suraList.size() - 1) {
                k = (rand.nextInt(8) * 1) + 2;
            } else if ((r + 8) <= suraList.size() - 1) {
                k = (rand.nextInt(7) * 1) + 2;
            } else if ((r + 7) <= suraList.size() - 1) {
                k = (rand.nextInt(6) * 1) + 2;
            } else if ((r + 6) <= suraList.size() - 1) {
                k = (rand.nextInt(5) * 1) + 2;
            } else if ((r + 5) <= suraList.size() - 1) {
                k = (rand.nextInt(4) * 1) + 2;
            } else if ((r + 4) <= suraList.size() - 1) {
                k = 4;
            } else if ((r + 3) <= suraList.size() - 1) {
                k = 3;
            } else if ((r + 2) <= suraList.size() - 1) {
                k = 2;
            } else {
                k = 1;
            }
            end = r + k;
            if (end > suraList.size() - 1) end = suraList.size() - 1;

            String allAyah3 = suraList.get(r).getAyahTextHafs();
            String allAyah4 = suraList.get(end).getAyahTextHafs();

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
                if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    allAyah3 = suraList.get(r).getAyahTextWarsh();
                    allAyah4 = suraList.get(end).getAyahTextWarsh();
                }
            }

            String[] p3 = allAyah3.split(" ");
            String[] p4 = allAyah4.split(" ");
            StringBuilder ans3, ans4;
            ans3 = new StringBuilder();
            ans4 = new StringBuilder();
            // Uses the same six-word head and eight-word threshold for the tail as the first
            // question.
            if (p3.length > 6) {
                for (int o = 0; o < 6; o++) {
                    ans3.append(p3[o]).append(" ");
                }
            } else ans3.append(allAyah3);
            if (p4.length > 8) {
                for (int o = 0; o < 6; o++) {
                    ans4.append(p4[(p4.length - 6) + o]).append(" ");
                }
            } else ans4.append(allAyah4);
            Log.d("aaa", ans4.toString());

            alnovelExamBinding.ans2Content1.setText(ans3.toString());
            alnovelExamBinding.ans2Content2.setText(ans4.toString());

            // Three independent random verses are shown whole, as Hafs or Warsh text by the same
            // setting.
            int rr11, rr22, rr33;
            if (suraList.size() > 4) {
                rr11 = rand.nextInt(suraList.size() - 2);
                rr22 = rand.nextInt(suraList.size() - 2);
                rr33 = rand.nextInt(suraList.size() - 2);
            } else {
                rr11 = rand.nextInt(suraList.size());
                rr22 = rand.nextInt(suraList.size());
                rr33 = rand.nextInt(suraList.size());
            }

            String allAyah5 = suraList.get(rr11).getAyahTextHafs();
            String allAyah6 = suraList.get(rr22).getAyahTextHafs();
            String allAyah7 = suraList.get(rr33).getAyahTextHafs();

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
                if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    allAyah5 = suraList.get(rr11).getAyahTextWarsh();
                    allAyah6 = suraList.get(rr22).getAyahTextWarsh();
                    allAyah7 = suraList.get(rr33).getAyahTextWarsh();
                }
            }
            alnovelExamBinding.ans4A.setText(allAyah5);
            alnovelExamBinding.ans4B.setText(allAyah6);
            alnovelExamBinding.ans4C.setText(allAyah7);

            int grade = alnovelTest.getGrade();

            // Grades 5 to 9 use l = 25, so f is 0..24 and sura number 113 - f falls in 89..113.
            // Grade 10 and above uses 37, giving 77..113.
            if (grade > 4) {
                alnovelExamBinding.ans5.setVisibility(View.VISIBLE);
                alnovelExamBinding.ans5Count.setVisibility(View.VISIBLE);
                int l = 37;
                if (grade <= 9) l = 25;

                // one of the last suras of the Quran
                int f = rand.nextInt(l);

                alnovelExamBinding.ans5.setText(getString(R.string.writeSura,
                        SuraNames.getSuraNames(mCtx, 113 - f, false)));

                // The count labels are set only in this branch; grades 4 and below keep the
                // layout's own text.
                alnovelExamBinding.ans1Count.setText("[40-10]");
                alnovelExamBinding.ans2Count.setText("[40-8]");
                alnovelExamBinding.ans3Count.setText("[40-9]");
                alnovelExamBinding.ans4Count.setText("[40-8]");
                alnovelExamBinding.ans5Count.setText("[40-5]");
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StopAll();
        // The static binding is kept unless requestOut is set.
        if (StaticElements.requestOut) {
            alnovelExamBinding = null;
        }
        App.getInterstitialAd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the clock whenever the activity leaves the foreground. mUntilFinished keeps the
        // last tick's value for onResume.
        StopAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner attaches to the binding's parent view, so the binding must still be set here.
        App.loadBanner(alnovelExamBinding.parent, this);
        // Restarts only after a StopAll has left no timer. The StopAll here just resets state
        // before a new timer starts from mUntilFinished.
        if (paused && countDownTimer == null) {
            StopAll();
            startCountTimer(mUntilFinished);
        }
        // Cleared on every resume, including the first, when the timer from onCreate is already
        // running.
        paused = false;
        App.setInterstitialAd(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        StopAll();
    }

}
