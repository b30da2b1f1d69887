/*
 * Builds and refreshes the app's main screen. onCreate applies the stored theme and language,
 * fills static flags, inflates the view binding into a static field, shows the rank card, hides
 * all three test sections and calls checkDat, which leads to setData. setData fills the
 * achievement pager and shows one of three sections chosen by the user's test type; the normal
 * section links a sura index list, a sura pager and a stage list, so paging updates
 * StaticElements.SuraID, position, the title and the stages. Static fields hold the binding,
 * adapters, context and position across instances, and onDestroy clears some of them only when
 * fromUI is false.
 */
package dortania.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityMainBinding;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dortania.adapter.main.AchievementAdapter;
import dortania.adapter.main.AlnovelAdapter;
import dortania.adapter.main.StageAdapter;
import dortania.adapter.main.SuraAdapter;
import dortania.adapter.main.SuraIndexAdapter;
import dortania.adapter.main.TestsAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.sura.Sura;
import dortania.model.sura.SuraItemListItem;
import dortania.model.sura.SuraNames;
import dortania.model.test.AlnovelTitle;
import dortania.ui.learn.LearnActivity;
import dortania.ui.rank.RankActivity;
import dortania.ui.settings.SettingsActivity;
import dortania.ui.testView.Online.RoomsActivity;
import dortania.utils.AnimationHelper;

@SuppressLint("StaticFieldLeak")
public class MainActivity extends AnimationHelper {

    /**
     * Static, so it outlives this instance; onDestroy sets it to null only when fromUI is false.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityMainBinding mainBinding;
    @SuppressLint("StaticFieldLeak")
    public static SuraIndexAdapter suraIndexAdapter;
    @SuppressLint("StaticFieldLeak")
    public static AchievementAdapter mAchievementAdapter;
    /**
     * Index of the selected sura page, passed to setStageList. onDestroy resets it to 0 only when
     * fromUI is false, so otherwise the next setDataNormal starts from the old page.
     */
    public static int position;
    public TestsAdapter testsAdapter;
    /**
     * True makes checkDat call setData at once and keeps static state in onDestroy; setData sets
     * it back to false.
     */
    public static boolean fromUI;
    /**
     * Horizontal manager for the sura index list, created in setData before setDataNormal attaches
     * it; the page callback scrolls it.
     */
    public LinearLayoutManager linearLayoutManager;
    /**
     * Pixel sizes read from dimens in setData and fed to getTransform.
     */
    public float pageMarginPx, offsetPx;
    @SuppressLint("StaticFieldLeak")
    public static StageAdapter stageAdapter;
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * Main-looper handler for the delayed setData; onDestroy removes everything posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    @SuppressLint("StaticFieldLeak")
    public static SuraAdapter mSuraAdapter;
    /**
     * Static reference to the latest instance, used as the Context throughout and cast to Activity
     * in navRooms.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The completion callback is empty, so nothing here waits for ad initialisation.
        MobileAds.initialize(this, status -> {
        });

        // Theme and language are applied before the layout is inflated, so the inflated views use
        // them.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        // isArabic is true when the stored language contains "ar"; isDay when the theme equals
        // "day", ignoring case.
        StaticElements.isArabic = AnimationHelper.getLanguage(this).contains("ar");
        StaticElements.isDay = AnimationHelper.getTheme(this).equalsIgnoreCase("day");


        mCtx = this;
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        mainBinding.rankImage.setVisibility(View.VISIBLE);
        if (StaticElements.lastRankPosition < Integer.parseInt(mainBinding.rankNumber.getText().toString())) {
            mainBinding.rankImage.setImageResource(R.drawable.ic_arrow_up);
        } else if (StaticElements.lastRankPosition > Integer.parseInt(mainBinding.rankNumber.getText().toString())) {
            mainBinding.rankImage.setImageResource(R.drawable.ic_arrow_down);
        } else {
            mainBinding.rankImage.setVisibility(View.GONE);
        }

        mainBinding.rankNumber.setText(String.valueOf(StaticElements.lastRankPosition));
        // INVISIBLE rather than GONE keeps the card's space in the layout when no Firebase user is
        // signed in.
        mainBinding.rankCard.setVisibility(mAuth.getCurrentUser() != null ? View.VISIBLE : View.INVISIBLE);

        // The static flag means App.runnable is posted once while the flag stays true, not on
        // every new instance.
        if (!App.isAlreadyDoing) {
            App.handler.post(App.runnable);
            App.isAlreadyDoing = true;
        }

        // The dialog stays up until the end of setData.
        LoadingDialog.showProgressBar(mCtx, false);
        // All three sections start hidden; setData or setDataNormal makes one visible.
        mainBinding.testType1.normalTestType.setVisibility(View.GONE);
        mainBinding.testType2.testsTestType.setVisibility(View.GONE);
        mainBinding.testType3.alnovelTestType.setVisibility(View.GONE);
        checkDat();


        mainBinding.addStamina.setOnClickListener(new MainActivityStaminaClickListener(this));
        mainBinding.addHearts.setOnClickListener(new MainActivityHeartsClickListener(this));
        mainBinding.addKeys.setOnClickListener(new MainActivityKeysClickListener(this));
        mainBinding.addTikets.setOnClickListener(new MainActivityTicketsClickListener(this));
    }

    /**
     * Recurses until UserData.getData has filled StaticElements.userData. When fromUI is false,
     * setData waits 2000 ms on the main looper, unless the screen is destroyed first; otherwise it
     * runs at once.
     */
    public final void checkDat() {
        if (StaticElements.userData != null) {
            if (!fromUI) {
                handler.postDelayed(this::setData, 2000);
            } else {
                setData();
            }
        } else {
            UserData.getData(mCtx);
            checkDat();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        App.loadBanner(mainBinding.parent, this);
        // Premium styling needs every check to pass: userData and its subscription present,
        // subscribed, and StaticElements.isSUBS set.
        if (StaticElements.userData != null && StaticElements.userData.getSubscription() != null && StaticElements.userData.getSubscription().isSubscribed() && StaticElements.isSUBS) {
            mainBinding.imgPrem.setVisibility(View.VISIBLE);
            mainBinding.shimmerViewContainer.showShimmer(true);
            mainBinding.shimmerViewContainer.startShimmer();
            int color = ContextCompat.getColor(mCtx, R.color.yellow);
            mainBinding.settingsNav.setBorderColor(color);
        } else {
            mainBinding.imgPrem.setVisibility(View.GONE);
            mainBinding.shimmerViewContainer.showShimmer(false);
            mainBinding.shimmerViewContainer.hideShimmer();
            mainBinding.shimmerViewContainer.stopShimmer();
            int color = ContextCompat.getColor(mCtx, android.R.color.transparent);
            mainBinding.settingsNav.setBorderColor(color);
        }
        // Width is set in both branches; in the non-premium branch the transparent colour keeps
        // the border invisible.
        mainBinding.settingsNav.setBorderWidth(7);

        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            App.setCountry(mCtx, StaticElements.userData.getAlnovelUsers().getUserCountry(), mainBinding.country);
        }

        // Reward ads are set up again on every resume.
        App.setRewardInterstitialAd(this);
        App.setRewardAd(this);
    }

    public void learnBtn(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade(this, new LearnActivity());
    }

    public void navSettings(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade(this, new SettingsActivity());
    }

    public void setData() {
        App.setMaterials();

        // Must be created before setDataNormal, which attaches it to the index list.
        linearLayoutManager = new LinearLayoutManager(mCtx, RecyclerView.HORIZONTAL, false);

        pageMarginPx = getResources().getDimensionPixelOffset(R.dimen.pageMargin);
        offsetPx = getResources().getDimensionPixelOffset(R.dimen.pagerOffset);

        // Resetting here makes a later checkDat wait 2000 ms unless fromUI is set true again.
        fromUI = false;
        // Reads userData without a null check; checkDat calls setData only after userData is
        // non-null.
        mAchievementAdapter = new AchievementAdapter(mCtx, StaticElements.userData.getAchievementListItemList());
        mainBinding.achievementViewPager.setAdapter(mAchievementAdapter);
        // Keeping neighbouring pages bound and unclipped lets the transformer draw them peeking
        // beside the current page.
        mainBinding.achievementViewPager.setOffscreenPageLimit(3);
        mainBinding.achievementViewPager.setClipToPadding(false);
        mainBinding.achievementViewPager.setClipChildren(false);

        mainBinding.achievementViewPager.setPageTransformer(getTransform(offsetPx, pageMarginPx, mainBinding.achievementViewPager));
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            // Only types 1, 2 and 3 show a section. Any other value leaves all three hidden. A
            // null alnovelUsers falls back to the normal layout.
            if (StaticElements.userData.getAlnovelUsers().getTestType() == 1) {
                setDataNormal();
            } else if (StaticElements.userData.getAlnovelUsers().getTestType() == 2) {
                mainBinding.testType1.normalTestType.setVisibility(View.GONE);
                mainBinding.testType2.testsTestType.setVisibility(View.VISIBLE);
                mainBinding.testType3.alnovelTestType.setVisibility(View.GONE);
                // Test type 2 shows a vertical list backed by a new TestsAdapter.
                mainBinding.testType2.testsRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
                testsAdapter = new TestsAdapter(mCtx);
                mainBinding.testType2.testsRecyclerView.setAdapter(testsAdapter);
            } else if (StaticElements.userData.getAlnovelUsers().getTestType() == 3) {
                mainBinding.testType1.normalTestType.setVisibility(View.GONE);
                mainBinding.testType2.testsTestType.setVisibility(View.GONE);
                mainBinding.testType3.alnovelTestType.setVisibility(View.VISIBLE);
                mainBinding.testType3.lsAlnovel.setLayoutManager(new LinearLayoutManager(mCtx));
                // Test type 3 shows titles from AlnovelTitle in a vertical list.
                AlnovelAdapter alnovelAdapter = new AlnovelAdapter(mCtx, AlnovelTitle.getAlnovelTitleList(mCtx));
                mainBinding.testType3.lsAlnovel.setAdapter(alnovelAdapter);
            }
        } else {
            setDataNormal();
        }
        // Hidden for every test type, including one that shows no section.
        LoadingDialog.hideProgressBar();

    }


    public void setDataNormal() {
        mainBinding.testType1.normalTestType.setVisibility(View.VISIBLE);
        mainBinding.testType2.testsTestType.setVisibility(View.GONE);
        mainBinding.testType3.alnovelTestType.setVisibility(View.GONE);


        // Rebuilt on every call from a sorted copy, so the list from getSuraAll keeps its order.
        // Example: ids 3, 1, 2 give "1", "2", "3".
        StaticElements.indexList = new ArrayList<>();
        List<Sura> suraList = Sura.getSuraAll(mCtx);
        ArrayList<Sura> sortedSuras = new ArrayList<>(suraList);
        Collections.sort(sortedSuras, (first, second) -> Integer.compare(first.getId(), second.getId()));
        for (int i = 0; i < sortedSuras.size(); i++) {
            Sura sura = sortedSuras.get(i);
            StaticElements.indexList.add(String.valueOf(sura.getId()));
        }
        suraIndexAdapter = new SuraIndexAdapter(mCtx, StaticElements.indexList);
        mainBinding.testType1.suraIndexRecyclerView.setAdapter(suraIndexAdapter);
        mainBinding.testType1.suraIndexRecyclerView.setLayoutManager(linearLayoutManager);


        // Falls back to SuraItemListItem.getSuraItemList when userData holds no list.
        List<SuraItemListItem> suraItemListItemList = StaticElements.userData.getSuraItemListItemList() == null
                ?
                SuraItemListItem.getSuraItemList(MainActivity.mCtx)
                :
                StaticElements.userData.getSuraItemListItemList();


        mSuraAdapter = new SuraAdapter(mCtx, suraItemListItemList);
        mainBinding.testType1.suraViewPager.setAdapter(mSuraAdapter);
        mainBinding.testType1.suraViewPager.setOffscreenPageLimit(3);
        mainBinding.testType1.suraViewPager.setClipToPadding(false);
        mainBinding.testType1.suraViewPager.setClipChildren(false);
        mainBinding.testType1.suraViewPager.setPageTransformer(getTransform(offsetPx, pageMarginPx, mainBinding.testType1.suraViewPager));

        // Each selection updates the shared SuraID and position, then refreshes the index list,
        // title and stages.
        mainBinding.testType1.suraViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPageSelected(int pos) {

                // Reads from userData's list, not the list given to mSuraAdapter, so the two must
                // match in length and order.
                StaticElements.SuraID = StaticElements.userData.getSuraItemListItemList().get(pos).getId();
                position = pos;
                suraIndexAdapter.notifyDataSetChanged();
                // Offset 0 scrolls the selected index item to the list's start edge.
                linearLayoutManager.scrollToPositionWithOffset(pos, 0);
                setSuraTitle();
                setStageList(position);
            }
        });
        // Sets the title and stages for the current position before any page is selected.
        setSuraTitle();
        setStageList(position);
    }

    // Shifts the pages so the neighbouring pages peek in at the pager's edges
    private ViewPager2.PageTransformer getTransform(float offsetPx, float pageMarginPx, ViewPager2 viewPager) {
        return (page, pagePosition) -> {
            // Example: offsetPx 20 and pageMarginPx 10 give -50 px for the page at position 1 and
            // +50 px at -1; zero at the centre page.
            float offset = pagePosition * -(2 * offsetPx + pageMarginPx);
            if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In right-to-left layouts pages run the other way, so the X shift is negated.
                if (viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    page.setTranslationX(-offset);
                } else {
                    page.setTranslationX(offset);
                }
            } else {
                page.setTranslationY(offset);
            }
        };
    }

    public void setStageList(int position) {
        StaticElements.userData.getSuraItemListItemList().get(position).setStageListItemList(StaticElements.userData.getSuraItemListItemList().get(position).getStageListItemList());
        // A new adapter is built for every selection, given the index and the full sura list.
        stageAdapter = new StageAdapter(mCtx, position, StaticElements.userData.getSuraItemListItemList());
        mainBinding.testType1.stageRecyclerView.setAdapter(stageAdapter);
        mainBinding.testType1.stageRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    public void setSuraTitle() {
        Log.d("suraID", StaticElements.SuraID + "");
        // SuraNames is indexed from SuraID - 1, so SuraID 1 maps to index 0.
        String suraTitle = SuraNames.getSuraNames(mCtx, StaticElements.SuraID - 1, false);
        mainBinding.testType1.suraName.setText(suraTitle);
        // The stage_content string is formatted with the sura title.
        mainBinding.testType1.suraHelpTest.setText(mCtx.getString(R.string.stage_content, suraTitle));
    }

    public void navRooms(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade((Activity) mCtx, new RoomsActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed setData so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (!fromUI) {
            mainBinding = null;
            position = 0;
            // TestsAdapter's static lists are cleared only if this instance built a TestsAdapter,
            // that is test type 2.
            if (testsAdapter != null) {
                TestsAdapter.names = null;
                TestsAdapter.juz = null;
                TestsAdapter.hezb = null;
                TestsAdapter.rub = null;
                TestsAdapter.page = null;
            }
        }
    }

    public void navRank(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade(this, new RankActivity());
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms goes to the dispatcher; the first press only sets the flag
        // and shows a toast.
        if (doubleBackToExitPressedOnce) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, mCtx.getString(R.string.back_pressed), Toast.LENGTH_SHORT).show();
        // A separate handler, so onDestroy's removeCallbacksAndMessages does not cancel this
        // reset.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    doubleBackToExitPressedOnce = false;
                }, 2000);
    }
}
