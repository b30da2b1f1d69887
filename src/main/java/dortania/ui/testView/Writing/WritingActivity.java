/*
 * Runs a two-ayah recall quiz screen. After a one-second delay a loader fills the shared ayah
 * list. setData then picks a random ayah and one a few places after it, shows both with their
 * numbers and sura names, and updates the question, right and wrong counters. The next button
 * turns the second ayah's number into a tappable "-" and, on a later press, shows the sura name or
 * a position, while the new button advances or, at the maximum level, opens the win or lose sheet.
 * Binding, context, list and indices are static, so onCreate must run and the list must be
 * non-empty before setData; type-1 tests save a history record on destroy.
 */
package dortania.ui.testView.Writing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityWritingBinding;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.dialog.test.AnswerSheetDialog;
import dortania.dialog.test.ExitSheetDialog;
import dortania.dialog.test.LoseSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.sura.SuraNames;
import dortania.model.test.Quran;
import dortania.model.test.TestHistory;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

public class WritingActivity extends AnimationHelper {

    /**
     * Set in onCreate and cleared in onDestroy only when StaticElements.requestOut is set;
     * otherwise it keeps pointing at the last built screen's views.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityWritingBinding writingBinding;

    public DBManager dbManager;
    /**
     * Replaced by setQuesList after filtering; setData indexes into it without a size guard, so it
     * must hold at least one ayah.
     */
    public static List<Quran> quranList;
    /**
     * Index of the first ayah chosen by setData; the next button reads the sura from it and the
     * verse number from ayahID, not from the possibly shifted firstAyah.
     */
    public static int quesAyah;
    public static int ayahID;
    /**
     * An offset from ayahID, not an index; when no branch in setData matches it keeps its previous
     * value.
     */
    public static int ayahID2;

    public static Random rand = new Random();
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;

    @SuppressLint("RestrictedApi")
    public static void setData() {
        // The count rises before anything is shown, so the label reads the current question. The
        // bar's maximum is only raised past 100: at question 101 it becomes 101, while progress
        // always equals the right count.
        StaticElements.ques_numbers++;
        if (StaticElements.ques_numbers > 100) writingBinding.progressBar.setMax(StaticElements.ques_numbers);
        writingBinding.quesNum.setText(mCtx.getString(R.string.ques_no, StaticElements.ques_numbers));
        writingBinding.txtTrue.setText(String.valueOf(StaticElements.right));
        writingBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));
        writingBinding.progressBar.setProgress(StaticElements.right);


        // With more than three ayahs the first index stays at least two below the end. For 50
        // ayahs, nextInt(48) gives 0 to 47, so a later ayah always exists. An empty list makes
        // nextInt(0) throw.
        if (quranList.size() > 3) {
            quesAyah = rand.nextInt(quranList.size() - 2);
        } else {
            quesAyah = rand.nextInt(quranList.size());
        }

        Log.d("s", "" + quranList.size());
        ayahID = quesAyah;
        // offset of the second ayah, limited by how many ayahs remain after the first one
        if (ayahID + 10 <= quranList.size() - 1) {
            // Example: 50 ayahs and ayahID 30 gives 40 <= 49, so the offset is nextInt(9) + 2,
            // i.e. 2 to 10.
            ayahID2 = rand.nextInt(9) + 2;
        } else if (ayahID + 9 <= quranList.size() - 1) {
            ayahID2 = rand.nextInt(8) + 2;
        } else if (ayahID + 8 <= quranList.size() - 1) {
            ayahID2 = rand.nextInt(7) + 2;
        } else if (ayahID + 7 <= quranList.size() - 1) {
            ayahID2 = rand.nextInt(6) + 2;
        } else if (ayahID + 6 <= quranList.size() - 1) {
            ayahID2 = rand.nextInt(5) + 2;
        } else if (ayahID + 5 <= quranList.size() - 1) {
            ayahID2 = rand.nextInt(4) + 2;
        } else if (ayahID + 4 <= quranList.size() - 1) {
            // Near the end the offset equals the exact room left: ayahID 45 of 50 gives 4 and
            // lands on index 49.
            ayahID2 = 4;
        } else if (ayahID + 3 <= quranList.size() - 1) {
            ayahID2 = 3;
        } else if (ayahID + 2 <= quranList.size() - 1) {
            ayahID2 = 2;
        } else if (ayahID + 1 <= quranList.size() - 1) {
            // Only lists of three or fewer can reach the last index as ayahID, and then no branch
            // matches.
            ayahID2 = 1;
        }

        int firstAyah = quesAyah;
        int secondAyah = ayahID2 + firstAyah;
        // Clamps a stale or oversized offset to the last ayah.
        if (secondAyah > quranList.size() - 1) secondAyah = quranList.size() - 1;

        // If both point at the last ayah, the first moves back one. For three ayahs with first and
        // second at 2, the first becomes 1; when the second is 1, the previous index is 0 and the
        // first stays equal.
        if (firstAyah == secondAyah) {
            int previousAyah = secondAyah - 1;
            if (previousAyah != 0) firstAyah = previousAyah;
        }

        String text = quranList.get(firstAyah).getVerseID();
        String text2 = quranList.get(secondAyah).getVerseID();

        String ayahText = quranList.get(firstAyah).getAyahTextHafs();
        String ayahText2 = quranList.get(secondAyah).getAyahTextHafs();

        // Rewaya 1 swaps in the Warsh text; any other value or missing settings keeps the Hafs
        // text.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
            ayahText = quranList.get(firstAyah).getAyahTextWarsh();
            ayahText2 = quranList.get(secondAyah).getAyahTextWarsh();
        }

        // The trailing "(verse)" part is what setMarkText later cuts out of ayah2.
        writingBinding.ayah.setText(String.format("%s (%s)", ayahText, text));
        writingBinding.ayah2.setText(String.format("%s (%s)", ayahText2, text2));

        // Each label names the sura of its own ayah.
        writingBinding.sura.setText(String.format("%s %s", mCtx.getString(R.string.sura), SuraNames.getSuraNames(mCtx, Integer.parseInt(quranList.get(firstAyah).getSuraID()) - 1, false)));
        // Sura IDs are one-based text, so each is parsed and lowered by one for the name lookup; a
        // non-numeric ID throws NumberFormatException.
        writingBinding.sura2.setText(String.format("%s %s", mCtx.getString(R.string.sura), SuraNames.getSuraNames(mCtx, Integer.parseInt(quranList.get(secondAyah).getSuraID()) - 1, false)));

        // Emptying showAyah removes the "-" that the next and new buttons test to see whether the
        // answer was opened.
        writingBinding.showAyah.setText("");
        writingBinding.sura3.setText("");
    }

    public static void showAnswerDialog(int key) {
        final AnswerSheetDialog alert = new AnswerSheetDialog((Activity) mCtx, key);
        alert.setContentView(R.layout.dialog_answer);
        alert.show();
    }

    public static void showDialog() {
        // Example: 7 right of 10 gives 70 percent and 2.1 points, a win. 6 of 10 gives exactly 60,
        // which loses because the test is strictly greater. With zero questions the float division
        // yields NaN or infinity instead of throwing.
        float percent = (StaticElements.right * 100.0f) / StaticElements.ques_numbers;
        float points = (percent * 3) / 100;
        Log.d("percent", percent + " " + points + " " + StaticElements.ques_numbers);
        Log.d("op", StaticElements.right + " * " + 100f + " / " + StaticElements.ques_numbers);
        if (percent > 60) {
            final WinSheetDialog alert = new WinSheetDialog((Activity) mCtx, 0, points, StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);
            alert.setContentView(R.layout.dialog_win);
            alert.show();

        } else {
            final LoseSheetDialog alert = new LoseSheetDialog((Activity) mCtx, StaticElements.right, StaticElements.wrong, StaticElements.ques_numbers);
            alert.setContentView(R.layout.dialog_lose);
            alert.show();
        }
    }

    public static void showExitDialog() {
        final ExitSheetDialog alert = new ExitSheetDialog((Activity) mCtx, 2, StaticElements.TestIDType);
        alert.setContentView(R.layout.dialog_exit);
        alert.show();
    }


    @Override
    public void onBackPressed() {
        // The answer sheet opens only when settings exist and visual mode is off; missing user
        // data or settings leads to the exit sheet.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && !StaticElements.userData.getAlnovelSettings().isVisually()) {
            showAnswerDialog(0);
        } else {
            showExitDialog();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, initializationStatus -> {
        });
        // Theme and language are applied before inflating so the inflated views pick them up.
        setTheme(this, getTheme(this));
        setLanguage(this, getLanguage(this));

        writingBinding = ActivityWritingBinding.inflate(getLayoutInflater());
        mCtx = writingBinding.getRoot().getContext();
        setContentView(writingBinding.getRoot());

        // Rewaya 1 uses the indo_pak font and anything else uses the uthmanic one, matching the
        // text chosen in setData.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.uthmanic);
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
            typeface = ResourcesCompat.getFont(this, R.font.indo_pak);
        }
        writingBinding.ayah.setTypeface(typeface);
        writingBinding.ayah2.setTypeface(typeface);
        writingBinding.showAyah.setTypeface(typeface);

        // Visual mode greys all three ayah views; otherwise the colour follows
        // StaticElements.isDay.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isVisually()) {
            writingBinding.ayah.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
            writingBinding.ayah2.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
            writingBinding.showAyah.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
        } else {
            writingBinding.ayah.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
            writingBinding.ayah2.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
            writingBinding.showAyah.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
        }

        dbManager = new DBManager(this);

        // Stays visible until setQuesList hides it after a successful load.
        LoadingDialog.showProgressBar(WritingActivity.this, false);

        writingBinding.btnBack.setOnClickListener(v -> onBackPressed());

        writingBinding.info.setOnClickListener(v -> TestDialogs.showInfoSheetDialog(WritingActivity.this, StaticElements.TestIDType));

        writingBinding.btnNext.setOnClickListener(v -> {
            // The first press only builds the marked text; when "-" is already there, the text is
            // rebuilt and the sura name or position is added.
            if (writingBinding.showAyah.getText().toString().contains("-")){
                setMarkText();

                int sId = Integer.parseInt(quranList.get(quesAyah).getSuraID());
                int aId = Integer.parseInt(quranList.get(ayahID).getVerseID());
                String suraName = SuraNames.getSuraNames(WritingActivity.this, Integer.parseInt(quranList.get(quesAyah).getSuraID()) - 1, true);
                // Example: sura 2 with verse 1 puts the sura name in place of "-", while verse 5
                // writes "(name 4)" into sura3. For sura 9 the cut-off is verse 2 and the
                // subtraction is 2, so verse 5 gives 3. The name loses its leading literal prefix
                // before formatting.
                if (sId != 9) {
                    if (aId == 1) writingBinding.showAyah.setText(fixSizeArabic(suraName, (String) writingBinding.showAyah.getText()));
                    else writingBinding.sura3.setText(String.format("(%s %d)",suraName.replace("سُورَة ", ""), aId - 1));
                } else {
                    if (aId == 2) writingBinding.showAyah.setText(fixSizeArabic(suraName, (String) writingBinding.showAyah.getText()));
                    else writingBinding.sura3.setText(String.format("(%s %d)", suraName.replace("سُورَة ", ""), aId - 2));
                }
            } else {
                setMarkText();
            }
        });



        writingBinding.btnNew.setOnClickListener(v -> {
            // Both branches test the same count condition and differ only in TestIDType, so the
            // result sheet opens whenever a non-zero count equals max_level.
            if (StaticElements.TestIDType == 1 && StaticElements.ques_numbers == StaticElements.max_level && StaticElements.ques_numbers != 0) {
                showDialog();
            } else if (StaticElements.TestIDType != 1 && StaticElements.ques_numbers == StaticElements.max_level && StaticElements.ques_numbers != 0) {
                showDialog();
            } else {
                // Visual mode moves on at once and shows the next-question sheet, skipping the
                // check that the answer was opened.
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isVisually()) {
                    setData();

                    NextSheetDialog nextSheetDialog = new NextSheetDialog(WritingActivity.this, StaticElements.ques_numbers);
                    nextSheetDialog.setContentView(R.layout.dialog_next);
                    nextSheetDialog.show();
                } else {
                    // "-" in showAyah means the next button was pressed for this question;
                    // otherwise the answer sheet opens with key 1.
                    if (writingBinding.showAyah.getText().toString().contains("-")) {
                        setData();
                    } else {
                        showAnswerDialog(1);
                    }
                }
            }

        });
        writingBinding.btnClose.setOnClickListener(v -> onBackPressed());

        // Reload takes the stage's or range's verses again, as the start does.
        writingBinding.back.setOnClickListener(v -> new LoadQuranRunnable(this).run());

        // The stage's or range's verses; with none, setQuesList takes the chosen ones.
        dbManager.open();
        // The content stays hidden until the loader, posted one second later on the main looper,
        // fills the list.
        writingBinding.parent.setVisibility(View.GONE);
        new Handler(getMainLooper()).postDelayed(new LoadQuranRunnable(this), 1000);

    }

    // The sura name takes the place of the hidden number "-", in a smaller size.
    public CharSequence fixSizeArabic(String suraName, String text) {
        // The text must contain "-": indexOf would return -1 and substring would throw. The next
        // button checks for it before calling this method.
        int start = text.indexOf("-");
        // Example: "ab-cd" with name "XY" becomes "abXYcd", and the 0.7 size span covers indexes 2
        // to 4.
        SpannableString span = new SpannableString(text.substring(0, start) + suraName + text.substring(start + 1));
        span.setSpan(new RelativeSizeSpan(0.7f), start, start + suraName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setMarkText() {
        // The cast assumes ayah2 still holds the plain String set by setData.
        String text = (String) writingBinding.ayah2.getText();
        // Takes everything after the last "(" without ")": "... (12)" yields "12", so the shown
        // text becomes "... (-)".
        String value = text.substring(text.lastIndexOf("(") + 1).replace(")", "");

        // replace swaps every occurrence of the number in the whole string. "()" only appears when
        // the number part was empty.
        writingBinding.showAyah.setText(text.replace(value, "-").replace("()", ""));

        // Each call sets a new listener, replacing the one from the previous question.
        writingBinding.showAyah.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();

                // Finds the line whose vertical bounds contain the touch, then converts the touch
                // x into a character offset on that line.
                for (int i = 0; i < ((TextView) v).getLayout().getLineCount(); i++) {
                    Rect bounds = new Rect();
                    Layout _layout = ((TextView) v).getLayout();
                    _layout.getLineBounds(i, bounds);

                    if (y >= bounds.top && y <= bounds.bottom) {
                        int offset = _layout.getOffsetForHorizontal(i, x);

                        SpannableString text_ = new SpannableString(writingBinding.showAyah.getText());
                        int first_m = text_.toString().indexOf("-");
                        // A hit counts on the "-" itself or the character right after it. The "-"
                        // gets the normal text colour and the following character turns green.
                        if (offset >= first_m && offset <= first_m + 1) {
                            text_.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white)), first_m, (first_m + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            text_.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.green)), (first_m + 1), (first_m + 2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            writingBinding.showAyah.setText(text_);
                            Log.d("TAP", "true");
                        }
                        // Stops after the first line that contains y, whether or not the "-" was
                        // hit.
                        break;
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so normal TextView handling still runs.
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (StaticElements.requestOut) {
            writingBinding = null;
        }

        if (StaticElements.TestIDType == 1) {
            // Example: 8 right of 10 gives 80 percent, which triggers the interstitial; points
            // become (int) 2.4 = 2, truncated, not rounded.
            float percent = (StaticElements.right * 100.0f) / StaticElements.ques_numbers;
            if (percent > 60) {
                App.getInterstitialAd(WritingActivity.this);
            }
            int points = (int) ((percent * 3) / 100.0f);
            TestHistory testHistory = new TestHistory(StaticElements.ques_numbers, StaticElements.right, (StaticElements.wrong), StaticElements.TestID, StaticElements.TestIDType, points, new Date().getTime(), new ArrayList<>());
            // Reads the stored list, appends one record and writes the whole list back.
            List<TestHistory> testHistory_ = SharedPrefManager.getInstance(WritingActivity.this).getHistory();
            testHistory_.add(testHistory);
            SharedPrefManager.getInstance(WritingActivity.this).setHistory(testHistory_);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner goes into the parent container that setQuesList shows once data has loaded.
        App.loadBanner(writingBinding.parent, WritingActivity.this);
        if (StaticElements.TestIDType == 1) {
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null&&!StaticElements.userData.getAlnovelSettings().isVisually()) {
                App.setInterstitialAd(WritingActivity.this);
            }
        }
    }


    public void setQuesList() {
        dbManager.open();
        writingBinding.parent.setVisibility(View.GONE);
        new Handler(getMainLooper()).postDelayed(() -> {
            assert StaticElements.verses != null;
            // Unlike the other methods, userData and its settings are used here without null
            // checks.
            List<Quran> verses = dbManager.getQuran(StaticElements.verses, StaticElements.userData.getAlnovelSettings().getRewaya(), true);

            // The old list is emptied before the reference moves to the newly loaded one.
            if (quranList != null) quranList.clear();
            quranList = verses;

            // Level -1 keeps all ayahs, and 0, 1 and 2 keep only ayahs of that difficulty. Emptiness
            // is checked after the filter, so a level with no ayah falls back to all of them.
            if (quranList != null && quranList.size() != 0) {
                // Level values outside -1 to 2 keep every ayah, and any difficulty value other
                // than 0, 1 or 2 survives every filter.
                switch (StaticElements.userData.getAlnovelSettings().getLevelIndex()) {
                    case -1:
                        break;
                    case 0:
                        quranList.removeIf(r -> r.getDifficultyLevel() == 1 || r.getDifficultyLevel() == 2);
                        break;
                    case 1:
                        quranList.removeIf(r -> r.getDifficultyLevel() == 2 || r.getDifficultyLevel() == 0);
                        break;
                    case 2:
                        quranList.removeIf(r -> r.getDifficultyLevel() == 0 || r.getDifficultyLevel() == 1);
                        break;

                }
            }
            if (quranList != null && quranList.size() != 0) {
                setData();
                writingBinding.parent.setVisibility(View.VISIBLE);
                LoadingDialog.hideProgressBar();
            } else if(StaticElements.userData.getAlnovelSettings().getLevelIndex() != -1) {
                UserData.resetGameDifficulty(StaticElements.userData, this);
                App.showToast(v -> {
                }, (Activity) mCtx, getString(R.string.no_avail), false, false, true);
                DrawerUi.showUserSheetDialog(this);
            }
        }, 1000);
    }

}
