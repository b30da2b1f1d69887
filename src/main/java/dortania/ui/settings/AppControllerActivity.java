/*
 * Builds a settings screen whose switches and spinners read from, and write straight into, the
 * shared static userData settings and font objects. onCreate applies the theme and language,
 * inflates the layout, and, only when userData and its settings exist, fills each spinner,
 * preselects the stored value and attaches a listener. Each spinner listener skips its first
 * callback through a boolean flag, so the preselection is not saved back as a user choice. Font
 * changes are saved through Font.setFonts and set ListenActivity.AyaStatesChanged. setReciterName
 * draws the reciter label from the static recitersList, which is loaded from the database and
 * sorted only while it is still null.
 */
package dortania.ui.settings;

import static dortania.model.StaticElements.isArabic;
import static dortania.model.StaticElements.recitersList;
import static dortania.model.StaticElements.userData;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityAppControllerBinding;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import dortania.model.data.Rewaya;
import dortania.model.user.Font;
import dortania.ui.listen.ListenActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;

public class AppControllerActivity extends AnimationHelper {

    //các biến hỗ trợ: bỏ qua lần chọn đầu tiên của mỗi spinner khi vừa gán dữ liệu
    public Boolean ayaFontSizeSelected = false;
    /**
     * Each flag starts false and turns true after its spinner's first onItemSelected.
     * onNothingSelected drops it back to false, so the next selection after that is ignored again.
     */
    public Boolean transFontSizeSelected = false;
    public Boolean ayaFontSelected = false;
    public Boolean transFontSelected = false;
    public Boolean rateSelected = false;
    public Boolean repeatSelected = false;
    public Boolean rewayaSelected = false;
    /**
     * Language code read once in onCreate. Substring checks for "ar" or "ur" pick Arabic names
     * over English ones, both here and in setReciterName.
     */
    public String lang;
    public Context mCtx;
    public ActivityAppControllerBinding appControllerBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language are applied before the layout is inflated below, so the views are
        // built with them.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));
        mCtx = this;
        appControllerBinding = ActivityAppControllerBinding.inflate(getLayoutInflater());
        setContentView(appControllerBinding.getRoot());
        lang = AnimationHelper.getLanguage(mCtx);


        // Every switch and spinner below depends on the settings object. When it is missing, the
        // screen still gets its download and back handlers and the reciter list loading, but
        // nothing in this block is wired.
        if (userData != null && userData.getAlnovelSettings() != null) {

            //Hiển thị phiên âm
            appControllerBinding.showTransliteration.setVisibility(!isArabic ? View.VISIBLE : View.GONE);
            appControllerBinding.showTransliteration.setChecked(userData.getAlnovelSettings().isShowTransliteration());
            appControllerBinding.showTransliteration.setOnCheckedChangeListener(new AppControllerTransliterationCheckListener(this));
            //Hiển thị bản dịch
            appControllerBinding.showTranslation.setVisibility(!isArabic ? View.VISIBLE : View.GONE);
            appControllerBinding.showTranslation.setChecked(userData.getAlnovelSettings().isShowTranslation());
            appControllerBinding.showTranslation.setOnCheckedChangeListener(new AppControllerTranslationCheckListener(this));

            //Pause during activity
            appControllerBinding.spPauseRecitationDuActivity.setChecked(userData.getAlnovelSettings().isPauseRecitationDuringActivity());
            appControllerBinding.spPauseRecitationDuActivity.setOnCheckedChangeListener(new AppControllerPauseCheckListener(this));
            //Bắt đầu mỗi surah bằng bismillah
            appControllerBinding.spSuraBismillah.setChecked(userData.getAlnovelSettings().isStartEverySurahWithBismillah());
            appControllerBinding.spSuraBismillah.setOnCheckedChangeListener(new AppControllerBismillahCheckListener(this));

            List<Integer> fontSizeList = Font.getFontSizeList();
            List<String> fontList = Font.getFontsList();
            // Labels must parse as floats once "x" becomes "f". For example, "1.75x" turns into
            // "1.75f", which Float.parseFloat reads as 1.75.
            ArrayList<String> rateList = new ArrayList<>();
            rateList.add("1x");
            rateList.add("1.25x");
            rateList.add("1.5x");
            rateList.add("1.75x");
            rateList.add("2x");
            ArrayList<Integer> repeatLst = new ArrayList<>();
            // Holds 0 through 10, so each list index equals the repetition count it shows. That
            // lets the stored count be passed to setSelection directly.
            for (int i = 0; i < 11; i++) {
                repeatLst.add(i);
            }
            //tạo danh sách rewaya
            ArrayList<Rewaya> lst = new ArrayList<>();
            ArrayList<String> rewayaLst = new ArrayList<>();

            lst.add(new Rewaya("رواية حفص", "Riwaya Hafs"));
            lst.add(new Rewaya("رواية ورش", "Riwaya Warsh"));

            // Builds display names in the same order as lst, so spinner index 0 is Hafs and 1 is
            // Warsh, matching the integer saved by setRewaya.
            for (int i = 0; i < lst.size(); i++) {
                //nếu ngôn ngữ khác Arabic and Urdu
                if (!lang.contains("ar") && !lang.contains("ur")) {
                    rewayaLst.add(lst.get(i).getNameEN());
                } else {//nếu là Arabic hoặc Urdu
                    rewayaLst.add(lst.get(i).getNameAR());
                }
            }


            // Each spinner gets its own adapter, but each pair of spinners shares the same backing
            // list, fontSizeList or fontList.
            ArrayAdapter<Integer> adapter = new ArrayAdapter<>(mCtx, R.layout.spinner, fontSizeList);
            appControllerBinding.spAyaFontSize.setAdapter(adapter);
            ArrayAdapter<Integer> adapterTm = new ArrayAdapter<>(mCtx, R.layout.spinner, fontSizeList);
            appControllerBinding.spTransliterationTranslationFontSize.setAdapter(adapterTm);

            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(mCtx, R.layout.spinner, fontList);
            appControllerBinding.spAyaFont.setAdapter(adapter2);
            ArrayAdapter<String> adapterTm2 = new ArrayAdapter<>(mCtx, R.layout.spinner, fontList);
            appControllerBinding.spTransliterationTranslationFont.setAdapter(adapterTm2);

            ArrayAdapter<String> adapter3 = new ArrayAdapter<>(mCtx, R.layout.spinner, rateList);
            appControllerBinding.spPlaybackRate.setAdapter(adapter3);
            ArrayAdapter<Integer> adapter4 = new ArrayAdapter<>(mCtx, R.layout.spinner, repeatLst);
            appControllerBinding.spRepetitionCount.setAdapter(adapter4);

            ArrayAdapter<String> adapter5 = new ArrayAdapter<>(mCtx, R.layout.spinner, rewayaLst);
            appControllerBinding.spRewaya.setAdapter(adapter5);

            // This one Font instance is captured by every font listener below, so a change made in
            // one listener is kept when another later calls Font.setFonts.
            Font font = userData.getFonts();
            // Stored font values pass through the Font index helpers before becoming spinner
            // positions, while the listeners store the raw position i.
            appControllerBinding.spAyaFontSize.setSelection(Font.getFontSizeByIndex(font.getAyaFontSize()));
            appControllerBinding.spTransliterationTranslationFontSize.setSelection(Font.getFontSizeByIndex(font.getTransliteration_TranslationFontSize()));
            appControllerBinding.spAyaFont.setSelection(Font.getFontsByIndex(font.getAyaFont()));
            appControllerBinding.spTransliterationTranslationFont.setSelection(Font.getFontsByIndex(font.getTransliteration_TranslationFont()));

            //Sự kiện
            appControllerBinding.spAyaFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The first callback after the adapter and setSelection are assigned is
                    // skipped by this flag. Opening the screen therefore neither plays a sound nor
                    // rewrites the fonts or the listen state.
                    if (ayaFontSizeSelected) {
                        AnimationHelper.clickSound(mCtx);
                        font.setAyaFontSize(i);
                        Font.setFonts(mCtx, font);
                        ListenActivity.AyaStatesChanged = true;
                    }
                    ayaFontSizeSelected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    ayaFontSizeSelected = false;
                }
            });
            appControllerBinding.spTransliterationTranslationFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (transFontSizeSelected) {
                        AnimationHelper.clickSound(mCtx);
                        font.setTransliteration_TranslationFontSize(i);
                        Font.setFonts(mCtx, font);
                        ListenActivity.AyaStatesChanged = true;
                    }
                    transFontSizeSelected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    transFontSizeSelected = false;
                }
            });
            appControllerBinding.spAyaFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (ayaFontSelected) {
                        AnimationHelper.clickSound(mCtx);
                        font.setAyaFont(i);
                        Font.setFonts(mCtx, font);
                        ListenActivity.AyaStatesChanged = true;
                    }
                    ayaFontSelected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    ayaFontSelected = false;
                }
            });
            // The playback rate spinner is shown only on API 23 and above, but its selection and
            // listener are set up either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                appControllerBinding.spPlaybackRate.setVisibility(View.VISIBLE);
            } else {
                appControllerBinding.spPlaybackRate.setVisibility(View.GONE);
            }

            // Only the five listed rates are matched; any other stored value leaves the spinner at
            // position 0 from the fresh adapter. The float rate is compared with double literals,
            // which match because 1.25, 1.5 and 1.75 are exact in binary.
            if (userData.getAlnovelSettings().getRate() == 1f) {
                appControllerBinding.spPlaybackRate.setSelection(0);
            } else if (userData.getAlnovelSettings().getRate() == 1.25) {
                appControllerBinding.spPlaybackRate.setSelection(1);
            } else if (userData.getAlnovelSettings().getRate() == 1.5) {
                appControllerBinding.spPlaybackRate.setSelection(2);
            } else if (userData.getAlnovelSettings().getRate() == 1.75) {
                appControllerBinding.spPlaybackRate.setSelection(3);
            } else if (userData.getAlnovelSettings().getRate() == 2f) {
                appControllerBinding.spPlaybackRate.setSelection(4);
            }


            appControllerBinding.spPlaybackRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (rateSelected) {
                        AnimationHelper.clickSound(mCtx);
                        // For position 3, the label "1.75x" becomes 1.75f. The speed flag is set
                        // for every position except 0, which is the 1x rate.
                        userData.getAlnovelSettings().setRate(Float.parseFloat(rateList.get(i).replace("x", "f")));
                        userData.getAlnovelSettings().setSpeed(i != 0);
                    }
                    rateSelected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    rateSelected = false;
                }
            });

            // The stored count is used as the position directly, so it must lie between 0 and 10.
            appControllerBinding.spRepetitionCount.setSelection(userData.getAlnovelSettings().getRepeatCountAll());
            appControllerBinding.spRepetitionCount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (repeatSelected) {
                        AnimationHelper.clickSound(mCtx);
                        // Stores the count taken from repeatLst. The repeat flag is true for any
                        // count above zero.
                        userData.getAlnovelSettings().setRepeatCountAll(repeatLst.get(i));
                        userData.getAlnovelSettings().setRepeat(i != 0);
                    }
                    repeatSelected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    repeatSelected = false;
                }
            });
            // The reciter row is a clickable view rather than a spinner, and its handler lives in
            // AppControllerReciterClickListener.
            appControllerBinding.spReciter.setOnClickListener(new AppControllerReciterClickListener(this));
            appControllerBinding.spTransliterationTranslationFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (transFontSelected) {
                        AnimationHelper.clickSound(mCtx);
                        font.setTransliteration_TranslationFont(i);
                        Font.setFonts(mCtx, font);
                        ListenActivity.AyaStatesChanged = true;
                    }
                    transFontSelected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    transFontSelected = false;
                }
            });

            // The stored rewaya integer is used directly as the position, 0 for Hafs and 1 for
            // Warsh.
            appControllerBinding.spRewaya.setSelection(userData.getAlnovelSettings().getRewaya());
            appControllerBinding.spRewaya.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (rewayaSelected) {
                        AnimationHelper.clickSound(mCtx);
                        userData.getAlnovelSettings().setRewaya(i);

                        // Changing the rewaya also replaces the aya font. Any index other than 0
                        // takes one branch and index 0 the other, and each branch sets both the
                        // aya font spinner and the shared font object.
                        if (i != 0) {
                            appControllerBinding.spAyaFont.setSelection(Font.getFontsByIndex(1));
                            font.setAyaFont(1);
                        } else {
                            appControllerBinding.spAyaFont.setSelection(Font.getFontsByIndex(2));
                            font.setAyaFont(8);
                        }


                        // Saved after the branch so the font change driven by the rewaya reaches
                        // storage in one write, together with the listen state flag.
                        Font.setFonts(mCtx, font);
                        ListenActivity.AyaStatesChanged = true;
                    }
                    rewayaSelected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    rewayaSelected = false;
                }

            });

        }


        //Sự kiện
        appControllerBinding.txtDownload.setOnClickListener(new AppControllerDownloadClickListener(this));
        // These two handlers are attached whether or not the settings object exists.
        appControllerBinding.back.setOnClickListener(new AppControllerBackClickListener(this));

        // Reciters are read from the database only while the static list is null, then sorted once
        // with AppControllerReciterComparator. Later screens reuse this sorted list, so a stored
        // reciter index is a position in that sorted order.
        if (recitersList == null) {
            DBManager db = new DBManager(mCtx);
            db.open();
            recitersList = db.getReciters();

            Collections.sort(recitersList, new AppControllerReciterComparator(this));


        }
        // Runs after the loading step above, so that setReciterName indexes into recitersList only
        // after that step has filled it.
        if (userData != null && userData.getAlnovelSettings() != null) {

            setReciterName(userData.getAlnovelSettings().getReciter(), userData.getAlnovelSettings().getQuality());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets the destroyed views be released. Nothing may touch
        // appControllerBinding after this, including setReciterName.
        appControllerBinding = null;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws the reciter label each time the screen returns to the foreground, using whatever
        // reciter and quality the settings hold then. recitersList is checked here because
        // onResume does not load it itself.
        if (recitersList != null && userData != null && userData.getAlnovelSettings() != null) {
            setReciterName(userData.getAlnovelSettings().getReciter(), userData.getAlnovelSettings().getQuality());
        }
    }

    /**
     * Precondition: reciter must be a valid index into recitersList, and lang and the binding must
     * already be set by onCreate. English-style languages get the name, the type in braces and the
     * rewaya on a second line, while Arabic or Urdu keep them on one line. Both values are then
     * written back into the settings, so calling this with new values also records them.
     */
    public void setReciterName(int reciter, int quality) {
        Log.d("ss", reciter + " " + quality);
        if (!lang.contains("ar") && !lang.contains("ur")) {
            appControllerBinding.spReciter.setText(String.format(new Locale(AnimationHelper.getLanguage(mCtx)), "%s {%s}\n(%s)", recitersList.get(reciter).getNameEN(), recitersList.get(reciter).getTypeEN(), recitersList.get(reciter).getRewayaEN()));
        } else {
            appControllerBinding.spReciter.setText(String.format(new Locale(AnimationHelper.getLanguage(mCtx)), "%s {%s} (%s)", recitersList.get(reciter).getNameAR(), recitersList.get(reciter).getTypeAR(), recitersList.get(reciter).getRewayaAR()));
        }

        if (userData != null && userData.getAlnovelSettings() != null) {
            userData.getAlnovelSettings().setReciter(reciter);
            userData.getAlnovelSettings().setQuality(quality);
        }

    }
}
