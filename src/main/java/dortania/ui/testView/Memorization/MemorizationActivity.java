/*
 * Runs the next-verse test and keeps its state in static fields that outlive a single instance, so
 * onCreate resets the counters before loading. onCreate picks the verse font and the reciter's
 * audio URL from the user settings. It then shows a loading dialog and hands the open database to
 * QuranLoadTask one second later. A player card plays a verse through mp, while runnable refreshes
 * the seek bar each second until remove tears both down. showDialog and onDestroy turn the share
 * of placed verses into stars: onDestroy saves them for a sura test and records history for a
 * range test.
 */
package dortania.ui.testView.Memorization;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityMemorizationBinding;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import dortania.adapter.memorization.MemorizationAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.dialog.test.ExitSheetDialog;
import dortania.dialog.test.LoseSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.listen.Reciters;
import dortania.model.sura.SuraItemListItem;
import dortania.model.test.Item;
import dortania.model.test.Quran;
import dortania.model.test.TestHistory;
import dortania.model.user.AlnovelSettings;
import dortania.ui.main.MainActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

/**
 * Next-verse test: the verses answered so far are listed in order, and the user picks the next
 * one among up to three shuffled candidates. A long press on a verse opens the player card.
 */
public class MemorizationActivity extends AnimationHelper {
    /**
     * These public statics let other classes reach the running screen. onCreate overwrites them on
     * each start, and onDestroy clears the binding only when StaticElements.requestOut is set.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    @SuppressLint("StaticFieldLeak")
    public static ActivityMemorizationBinding memorizationBinding;
    /**
     * percent() divides by the list size minus one, so a list of 5 verses has 4 to place.
     */
    public static List<Quran> quranList;
    public static List<Item> answers, queses;
    /**
     * These counters start at 1, 1 and 3 and are set back to those values in every onCreate.
     */
    public static int answered = 1;
    public static int answerIndex = 1;
    public static int index = 3;
    public static String answer, btnPosition;
    public static boolean isListen;
    @SuppressLint("StaticFieldLeak")
    public static MemorizationAdapter ans_adapter, qus_adapter;
    /**
     * clicked decides the play or pause icon in changeBtn, and remove clears both flags.
     */
    public boolean clicked, pause;
    public MediaPlayer mp;
    public String qualityURL, lang;
    /**
     * Handler on the main looper, so runnable touches the views on the UI thread.
     */
    public Handler timer = new Handler(Looper.getMainLooper());
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The seek bar works in milliseconds, as PlayPauseClickListener seeks with it.
            if (mp != null && mp.isPlaying()) {
                memorizationBinding.seek.setMax(mp.getDuration());
                memorizationBinding.seek.setProgress(mp.getCurrentPosition());
            }
            // Reposts itself whether or not audio is playing, so the loop lasts until remove takes
            // it off.
            timer.postDelayed(this, 1000);
        }
    };

    /**
     * The verses placed over the verses to place, as the progress bar shows them.
     */
    private static float percent() {
        // Returns 0 for a missing list or one with fewer than two verses, which avoids dividing by
        // zero. With 5 verses and StaticElements.right at 3, it gives 3 * 100 / 4 = 75.
        return quranList == null || quranList.size() < 2 ? 0 : (float) (StaticElements.right * 100) / (quranList.size() - 1);
    }

    /**
     * Above 60 percent the win sheet opens with stars out of 3, so 75 percent gives 2.25 stars. At
     * 60 or below the lose sheet opens. total is the number of verses to place, and 0 when there
     * is no list.
     */
    public static void showDialog(Activity ctx) {
        float percent = percent();
        float stars = 3 * percent / 100;
        int total = quranList == null ? 0 : quranList.size() - 1;
        if (percent > 60) {
            WinSheetDialog winSheetDialog = new WinSheetDialog(ctx, 1, stars, StaticElements.right, StaticElements.wrong, total);
            winSheetDialog.setContentView(R.layout.dialog_win);
            winSheetDialog.show();
        } else {
            LoseSheetDialog loseSheetDialog = new LoseSheetDialog(ctx, StaticElements.right, StaticElements.wrong, total);
            loseSheetDialog.setContentView(R.layout.dialog_lose);
            loseSheetDialog.show();
        }
    }

    public void changeBtn() {
        memorizationBinding.playBtn.setImageDrawable(!clicked ? getDrawable(R.drawable.ic_play) : getDrawable(R.drawable.ic_pause));
    }

    /**
     * Stops and releases the player and the seek updates.
     */
    public void remove() {
        isListen = false;
        clicked = false;
        pause = false;
        timer.removeCallbacks(runnable);
        if (mp != null) {
            // Reset comes before release, and mp is nulled so later calls, such as the remove in
            // onDestroy, skip it.
            mp.reset();
            mp.release();
            mp = null;
        }
        // The binding can already be null after a requestOut destroy cleared it, so the views are
        // touched only when it exists.
        if (memorizationBinding != null) {
            memorizationBinding.seek.setProgress(0);
            changeBtn();
        }
    }

    @Override
    public void onBackPressed() {
        // While the player card is open, back closes it instead of offering to leave.
        if (isListen) {
            memorizationBinding.playCard.setVisibility(View.GONE);
            remove();
            return;
        }
        ExitSheetDialog exitSheetDialog = new ExitSheetDialog(this, 3, StaticElements.TestIDType);
        exitSheetDialog.setContentView(R.layout.dialog_exit);
        exitSheetDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, MemorizationInitListener.INSTANCE);
        setTheme(this, getTheme(this));
        setLanguage(this, getLanguage(this));

        // The statics outlive any one activity instance, so every start resets them.
        mCtx = this;
        memorizationBinding = ActivityMemorizationBinding.inflate(getLayoutInflater());
        setContentView(memorizationBinding.getRoot());
        lang = getLanguage(this);
        memorizationBinding.playCard.setVisibility(View.GONE);
        // Hearts are shown only once user data and its materials are loaded.
        if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null) {
            memorizationBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
        }
        memorizationBinding.quesTest.setText(getString(R.string.what_next));
        AlnovelSettings settings = StaticElements.userData != null ? StaticElements.userData.getAlnovelSettings() : null;
        // Rewaya setting 1 selects the indo_pak font; any other value, or missing settings, uses
        // uthmanic.
        Typeface typeface = ResourcesCompat.getFont(this, settings != null && settings.getRewaya() == 1 ? R.font.indo_pak : R.font.uthmanic);
        memorizationBinding.ayahText.setTypeface(typeface);
        answered = 1;
        answerIndex = 1;
        index = 3;
        isListen = false;

        DBManager manager = new DBManager(this);
        manager.open();
        // The saved reciter index refers to the list sorted by name; its quality indexes the
        // non-empty quality URLs in 32, 64, 128 order.
        if (StaticElements.recitersList == null) {
            StaticElements.recitersList = manager.getReciters();
        }
        Collections.sort(StaticElements.recitersList, new ReciterNameComparator(this));
        // Without settings, the first reciter and the first non-empty quality URL are used. The
        // saved quality must be below the count of non-empty URLs: for a reciter with only 64 and
        // 128, quality 0 means 64 and 1 means 128.
        Reciters reciter = StaticElements.recitersList.get(settings != null ? settings.getReciter() : 0);
        List<String> urls = new ArrayList<>();
        for (String url : new String[]{reciter.getQuality32(), reciter.getQuality64(), reciter.getQuality128()})
            if (url != null && !url.equals("")) urls.add(url);
        qualityURL = urls.get(settings != null ? settings.getQuality() : 0);

        LoadingDialog.showProgressBar(this, false);
        // The test area stays hidden while loading, and QuranLoadTask receives the manager already
        // opened above.
        memorizationBinding.parent.setVisibility(View.GONE);
        // Loading runs one second later, after the loading dialog is up.
        new Handler(getMainLooper()).postDelayed(new QuranLoadTask(this, manager), 1000);
        memorizationBinding.back.setOnClickListener(new BackClickListener(this));
        memorizationBinding.playBtn.setOnClickListener(new PlayPauseClickListener(this));
        // Closing the card stops the audio and the seek updates, just as back does while
        // listening.
        memorizationBinding.close.setOnClickListener(view -> {
            clickSound(mCtx);
            memorizationBinding.playCard.setVisibility(View.GONE);
            remove();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remove();
        int percent = (int) percent();
        // Stars are saved only for sura tests (TestIDType 0) that scored above 60 percent and were
        // not left through an exit request. The check uses the truncated int percent, while the
        // stars use the float value. So 75 percent gives 2.25 stars, and the achievement counters
        // add (int) 2.25 = 2.
        if (StaticElements.TestIDType == 0 && StaticElements.userData != null && StaticElements.userData.getSuraItemListItemList() != null && percent > 60 && !StaticElements.requestExit) {
            float stars = percent() * 3 / 100;
            // Stage index 4 holds this test's stars; a weaker run never lowers the best one.
            SuraItemListItem sura = StaticElements.userData.getSuraItemListItemList().get(MainActivity.position);
            float newStar = Math.max(sura.getStageListItemList().get(4).getStars(), stars);
            sura.getStageListItemList().get(4).setStars(newStar);
            // progress3 keeps the best stars truncated, so 2.25 becomes 2.
            sura.setProgress3((int) newStar);
            if (MainActivity.stageAdapter != null) MainActivity.stageAdapter.notifyItemChanged(4);
            if (MainActivity.mSuraAdapter != null) MainActivity.mSuraAdapter.notifyItemChanged(MainActivity.position);
            // Writes the list back to userData after its items were changed in place.
            StaticElements.userData.setSuraItemListItemList(StaticElements.userData.getSuraItemListItemList());
            if (StaticElements.userData.getAlnovelAchievements() != null) {
                StaticElements.userData.getAlnovelAchievements().setStars(StaticElements.userData.getAlnovelAchievements().getStars() + (int) stars);
                StaticElements.userData.getAlnovelAchievements().setTotalStars(StaticElements.userData.getAlnovelAchievements().getTotalStars() + (int) stars);
                // A sura counts once, when its four tests reach a total progress of 12.
                if (sura.getTotalProgress() == 12 && !sura.isSuraDone()) {
                    StaticElements.userData.getAlnovelAchievements().setSuras(StaticElements.userData.getAlnovelAchievements().getSuras() + 1);
                    StaticElements.userData.getAlnovelAchievements().setTotalSuras(StaticElements.userData.getAlnovelAchievements().getTotalSuras() + 1);
                    sura.setSuraDone(true);
                    if (MainActivity.mainBinding != null) {
                        App.showGiftDialog(MainActivity.mainBinding.rootView.getContext(), 0, 0);
                    }
                }
            }
        }
        // The binding is cleared only on a requestOut exit. onResume uses it for the banner, so a
        // new onCreate must set it again first.
        if (StaticElements.requestOut)
            memorizationBinding = null;

        // Range tests (TestIDType 1) outside visually mode get an interstitial when above 60
        // percent, and a history entry either way. The entry's stars use integer arithmetic, so 75
        // percent records 3 * 75 / 100 = 2.
        if (StaticElements.TestIDType == 1 && StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && !StaticElements.userData.getAlnovelSettings().isVisually()) {
            if (percent > 60) {
                App.getInterstitialAd(this);
            }
            // Range tests are appended to the stored history with type 4.
            TestHistory testHistory = new TestHistory(StaticElements.ques_numbers, StaticElements.right, StaticElements.wrong, StaticElements.TestID, 4, 3 * percent / 100, new Date().getTime(), new ArrayList<>());
            List<TestHistory> myList = SharedPrefManager.getInstance(this).getHistory();
            myList.add(testHistory);
            SharedPrefManager.getInstance(this).setHistory(myList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner loads into the test area on each resume. The interstitial is set up under the
        // same condition onDestroy checks before calling getInterstitialAd.
        App.loadBanner(memorizationBinding.parent, this);
        if (StaticElements.TestIDType == 1 && StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && !StaticElements.userData.getAlnovelSettings().isVisually()) {
            App.setInterstitialAd(this);
        }
    }
}
