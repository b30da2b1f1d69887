/*
 * Application object that, on creation, starts the Mobile Ads SDK and an AppOpenManager and
 * connects a billing client whose setup callback queries details for each purchased subscription
 * and in-app product. It keeps in static fields the main-thread handler, the timer runnable, one
 * loaded ad of each full-screen kind and the current material sheet, so activities use its static
 * helpers without an instance. setMaterials is the hub: reward and gift grants call it, and it
 * levels the user up, refreshes the main and settings headers, advances the daily and achievement
 * counters and saves UserData with the context stored in onCreate.
 */
package dortania.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import alnovel.dortania.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import dortania.dialog.main.DailySheetDialog;
import dortania.dialog.main.GiftSheetDialog;
import dortania.dialog.main.MaterialSheetDialog;
import dortania.model.StaticElements;
import dortania.model.achievements.Accomplished;
import dortania.model.achievements.AchievementListItem;
import dortania.model.achievements.Courageous;
import dortania.model.achievements.Educated;
import dortania.model.achievements.Perseverance;
import dortania.model.achievements.Struggler;
import dortania.model.achievements.Studious;
import dortania.model.data.DayListItem;
import dortania.model.data.UserData;
import dortania.model.level.LevelModel;
import dortania.model.user.AlnovelAchievements;
import dortania.model.user.Levels;
import dortania.model.user.Material;
import dortania.ui.main.MainActivity;
import dortania.ui.settings.SettingsActivity;

/**
 * The application: starts the ads, the app open manager, the app-level purchase check and holds
 * the per-second timer and the helpers every screen shares.
 */
public class App extends Application implements BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * The application context stored in onCreate; setMaterials saves UserData through it, so the
     * save does not depend on any activity still being alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mCtx;
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread and may touch
     * views.
     */
    public static Handler handler;
    public static Runnable runnable = AppTimerRunnable.INSTANCE;
    public static boolean isAlreadyDoing;
    @SuppressLint("StaticFieldLeak")
    public static MaterialSheetDialog materialSheetDialog;
    /**
     * Each of these three slots holds at most one loaded ad; showing it or a failed load sets it
     * back to null.
     */
    private static InterstitialAd mInterstitialAd;
    private static RewardedAd mRewardedAd;
    private static RewardedInterstitialAd mRewardedInterstitialAd;
    private BillingClient billingClient;

    public interface ValueChangeListener {
        void setValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCtx = this;
        handler = new Handler(Looper.getMainLooper());
        MobileAds.initialize(this, AppInitializationListener.INSTANCE);
        new AppOpenManager(this);
        // Subscription check: a held purchase goes through AppSkuDetailsListener to App$8.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        // The connection is asynchronous; its result arrives in onBillingSetupFinished on this
        // same object.
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Any response but OK ends the check here, leaving isSUBS and the stored subscription as
        // they were.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        // Subscriptions and one-time products are checked alike, so a life_time one-time purchase
        // reaches App$8 the same way; the type is passed on so the details query looks in the
        // matching catalog.
        for (String type : new String[]{BillingClient.SkuType.SUBS, BillingClient.SkuType.INAPP}) {
            List<Purchase> purchases = billingClient.queryPurchases(type).zza;
            // A null list from zza skips this type and goes on to the next.
            if (purchases == null) continue;
            // Only PURCHASED entries count, so pending ones get no details query; each purchase
            // gets its own single-SKU query and its own listener.
            for (Purchase purchase : purchases)
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                    billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type)
                            .setSkusList(Collections.singletonList(purchase.getSku())).build(), new AppSkuDetailsListener(this, purchase));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
    }

    /** Banner, interstitial and reward ads skip a subscribed user. */
    private static boolean isSubscribed() {
        // All four must hold: the user data and its subscription exist, the subscription reports
        // itself subscribed, and App$8 has set isSUBS in this process.
        return StaticElements.userData != null && StaticElements.userData.getSubscription() != null
                && StaticElements.userData.getSubscription().isSubscribed() && StaticElements.isSUBS;
    }

    public static boolean isNetAv(Context ctx) {
        // A missing ConnectivityManager counts as offline, as does no active network.
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static Snackbar makeSnackBar(String msg, int iconRes, View anchor) {
        Snackbar snackbar = Snackbar.make(anchor, msg, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // The icon goes at the start of the text, on the right in RTL layouts, with 16 px of
        // padding.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        text.setCompoundDrawablePadding(16);
        return snackbar;
    }

    public static void showSnackBar(Context ctx, String msg, int iconRes, View anchor) {
        makeSnackBar(msg, iconRes, anchor).show();
    }

    /** A snackbar on the screen's content with an action; the flags pick a done, error or info icon. */
    public static void showToast(View.OnClickListener listener, Activity activity, String msg, boolean done, boolean error, boolean info) {
        // done takes precedence over error and error over info; with done and error both false the
        // question icon shows whatever info is.
        int icon = done ? R.drawable.ic_done3 : error ? R.drawable.wifi : R.drawable.ic_question;
        // Anchored to android.R.id.content so it works on any activity; the OK action runs the
        // caller's listener.
        makeSnackBar(msg, icon, activity.findViewById(android.R.id.content)).setAction(android.R.string.ok, listener).show();
    }

    /** The flag drawable named flag_<code>, or the plain flag when there is none. */
    public static void setCountry(Context ctx, String code, ImageView imageView) {
        // getIdentifier returns 0 when no drawable has that name, e.g. code "SA" looks up flag_sa
        // and falls back to the plain flag if absent.
        int id = code == null ? 0 : ctx.getResources().getIdentifier("flag_" + code.toLowerCase(), "drawable", ctx.getPackageName());
        imageView.setImageResource(id != 0 ? id : R.drawable.flag);
    }

    /** Replaces the screen's banner; none is added for a subscribed user. */
    public static void loadBanner(ViewGroup parent, Activity activity) {
        // Removing the tagged old banner first keeps at most one banner per parent across repeated
        // calls, and takes it away from a user who has since subscribed.
        View old = parent.findViewWithTag("banner");
        if (old != null) parent.removeView(old);
        if (isSubscribed()) return;
        AdView adView = new AdView(activity);
        // The tag is what the next call finds and removes.
        adView.setTag("banner");
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id_re));
        parent.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void setInterstitialAd(Activity activity) {
        if (isSubscribed()) return;
        // Loading replaces any interstitial already held, unlike the reward loaders, which return
        // early while one is held.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id_re), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    public static void getInterstitialAd(Activity activity) {
        // Nothing shows until setInterstitialAd has loaded an ad.
        if (isSubscribed() || mInterstitialAd == null) return;
        mInterstitialAd.show(activity);
        // A loaded interstitial is shown once; showing another needs a new setInterstitialAd.
        mInterstitialAd = null;
    }

    public static void setRewardAd(Activity activity) {
        // Returning while one is held keeps the ready ad instead of loading a second.
        if (isSubscribed() || mRewardedAd != null) return;
        RewardedAd.load(activity, activity.getString(R.string.reward_ad_unit_id_re), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mRewardedAd = null;
            }
        });
    }

    public static void setRewardInterstitialAd(Activity activity) {
        if (isSubscribed() || mRewardedInterstitialAd != null) return;
        RewardedInterstitialAd.load(activity, activity.getString(R.string.reward_interstitial_ad_unit_id_re), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                mRewardedInterstitialAd = rewardedInterstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mRewardedInterstitialAd = null;
            }
        });
    }

    /**
     * Shows the rewarded ad; watching it grants the material of the type. A subscribed user gets
     * the material without the ad. With no ad loaded yet, a network snackbar shows on the button.
     */
    public static void getRewardAd(Activity activity, int type, View button) {
        // The listener is called directly with a null reward item, so a subscriber gets the
        // material at once.
        if (isSubscribed()) {
            new AppRewardListener(type).onUserEarnedReward(null);
        } else if (mRewardedAd == null) {
            showSnackBar(activity, activity.getString(R.string.check_network), R.drawable.wifi, button);
        } else {
            mRewardedAd.show(activity, new AppRewardListener(type));
            mRewardedAd = null;
        }
        // Runs on every path so the next ad is ready; it returns at once for a subscriber or while
        // an ad is still held.
        setRewardAd(activity);
    }

    /**
     * Same flow as getRewardAd, using the rewarded interstitial slot and
     * AppRewardInterstitialListener.
     */
    public static void getRewardInterstitial(Activity activity, int type, View button) {
        if (isSubscribed()) {
            new AppRewardInterstitialListener(type).onUserEarnedReward(null);
        } else if (mRewardedInterstitialAd == null) {
            showSnackBar(activity, activity.getString(R.string.check_network), R.drawable.wifi, button);
        } else {
            mRewardedInterstitialAd.show(activity, new AppRewardInterstitialListener(type));
            mRewardedInterstitialAd = null;
        }
        setRewardInterstitialAd(activity);
    }

    /** Grants one of the material: 0 stamina, 1 hearts, 2 keys, 3 tickets. */
    public static void setRewardItem(int type) {
        // userData must be loaded, since getMaterial is called on it directly; any other type
        // grants nothing but still refreshes and saves through setMaterials.
        Material material = StaticElements.userData.getMaterial();
        if (type == 0) material.setStamina(material.getStamina() + 1);
        else if (type == 1) material.setHearts(material.getHearts() + 1);
        else if (type == 2) material.setKeys(material.getKeys() + 1);
        else if (type == 3) material.setTickets(material.getTickets() + 1);
        setMaterials();
    }

    public static void showMaterialDialog(Context ctx, int type) {
        // ctx must be an Activity; the sheet is kept in materialSheetDialog so the reward
        // listeners can dismiss it.
        materialSheetDialog = new MaterialSheetDialog((Activity) ctx, type);
        materialSheetDialog.setContentView(R.layout.dialog_material);
        materialSheetDialog.show();
    }

    /** Grants the gift of a finished sura and shows it, offset by x and y. */
    public static void showGiftDialog(Context ctx, int x, int y) {
        // The gift is fixed at +1 stamina, +3 hearts, +2 keys and +1 ticket, and is saved before
        // the sheet opens.
        Material material = StaticElements.userData.getMaterial();
        material.setStamina(material.getStamina() + 1);
        material.setHearts(material.getHearts() + 3);
        material.setKeys(material.getKeys() + 2);
        material.setTickets(material.getTickets() + 1);
        setMaterials();
        GiftSheetDialog giftSheetDialog = new GiftSheetDialog((Activity) ctx);
        giftSheetDialog.setContentView(R.layout.dialog_gift);
        // x and y are window layout offsets, applied relative to the window's gravity.
        giftSheetDialog.getWindow().getAttributes().x = x;
        giftSheetDialog.getWindow().getAttributes().y = y;
        giftSheetDialog.show();
    }

    /**
     * Runs every second: levels up from the gained exp, shows the materials and level on the main
     * and settings screens, counts the days for the daily sheet, hands the achievement counters to
     * their cards and saves the user data.
     */
    public static void setMaterials() {
        UserData userData = StaticElements.userData;
        // Without user data or materials there is nothing to show or save, so the save at the end
        // is skipped too.
        if (userData == null || userData.getMaterial() == null) return;
        Levels levels = userData.getLevels();
        if (levels != null) {
            // Carries exp over level by level: at level 3 with exp 250 and max 100 it becomes
            // level 4 with 150, then repeats against the new max while exp still covers it. Growth
            // stops at level 100; the new level's max is read from LevelModel's list at index
            // level - 1.
            while (levels.getLevel() < 100 && levels.getExp() >= levels.getMaxExp()) {
                levels.setExp(levels.getExp() - levels.getMaxExp());
                levels.setLevel(levels.getLevel() + 1);
                levels.setMaxExp(LevelModel.getLevelModelList().get(levels.getLevel() - 1).getMaxExp());
            }
        }
        // Each header is refreshed only while its activity has published its binding.
        if (MainActivity.mainBinding != null)
            setMaterials(userData, MainActivity.mainBinding.hearts, MainActivity.mainBinding.keys, MainActivity.mainBinding.tickets, MainActivity.mainBinding.stamina,
                    MainActivity.mainBinding.level, MainActivity.mainBinding.expText, MainActivity.mainBinding.progressBarExp);
        if (SettingsActivity.settingsBinding != null)
            setMaterials(userData, SettingsActivity.settingsBinding.hearts, SettingsActivity.settingsBinding.keys, SettingsActivity.settingsBinding.tickets, SettingsActivity.settingsBinding.stamina,
                    SettingsActivity.settingsBinding.level, SettingsActivity.settingsBinding.expText, SettingsActivity.settingsBinding.progressBarExp);
        AlnovelAchievements achievements = userData.getAlnovelAchievements();
        // Both the day loop and the daily sheet need the timer's total hours.
        if (achievements != null && userData.getTime() != null) {
            // A day is counted every 24 hours the timer has run; each one checks the next of the
            // seven day cards, starting a new week after the seventh.
            while (achievements.getTotalDays() < userData.getTime().getTotalHours() / 24) {
                achievements.setTotalDays(achievements.getTotalDays() + 1);
                List<DayListItem> days = DayListItem.getDayList();
                // last is the num of the day flagged lastOne, or 0 when none is; the list is then
                // indexed by num. E.g. last 3 gives next 4, which takes the flag and is checked;
                // last 7 gives next 1, which clears every check first.
                int last = 0;
                for (DayListItem day : days) if (day.isLastOne()) last = day.getNum();
                int next = last % 7 + 1;
                if (next == 1) for (DayListItem day : days) day.setChecked(false);
                days.get(last).setLastOne(false);
                days.get(next).setLastOne(true);
                days.get(next).setChecked(true);
            }
            // The sheet grants the reward and sets days to totalDays, so it shows once a day.
            if (achievements.getDays() < achievements.getTotalDays() && MainActivity.mainBinding != null && !StaticElements.IsShown) {
                // The sheet is built on the main screen's activity, taken from the binding's
                // context, and is skipped while IsShown is set.
                DailySheetDialog dailySheetDialog = new DailySheetDialog((Activity) MainActivity.mainBinding.rootView.getContext());
                dailySheetDialog.setContentView(R.layout.dialog_daily);
                dailySheetDialog.show();
            }
        }
        if (achievements != null && userData.getAchievementListItemList() != null) {
            // A card's counter that reaches the target of its level steps the level up by one (the
            // lists hold 100) and then counts toward the next target; the Total sums keep the
            // lifetime counts. The days stay as the daily sheet sets them: the targets of the
            // levels passed come off them here.
            int cardLevels = achievements.getPercentACc() + achievements.getPercentSTu() + achievements.getPercentEDu() + achievements.getPercentSTr() + achievements.getPercentPEr() + achievements.getPercentCOu();
            // The stored days are never reduced: the targets of levels already passed come off a
            // local copy, e.g. days 10 with targets 3 and 5 for two passed levels leaves 2 toward
            // the third.
            int days = achievements.getDays();
            for (int i = 0; i < achievements.getPercentACc(); i++) days -= Accomplished.percent(i).getAc();
            // The level stops at 99, the last index of the 100-entry lists, so percent(level)
            // stays in range; beyond that the counter just grows.
            while (achievements.getPercentACc() < 99 && days >= Accomplished.percent(achievements.getPercentACc()).getAc()) {
                days -= Accomplished.percent(achievements.getPercentACc()).getAc();
                achievements.setPercentACc(achievements.getPercentACc() + 1);
            }
            // Unlike days, these five counters are stored reduced, e.g. progress 12 against a
            // target of 10 saves 2 and one more level.
            while (achievements.getPercentSTu() < 99 && achievements.getProgress() >= Studious.percent(achievements.getPercentSTu()).getAc()) {
                achievements.setProgress(achievements.getProgress() - Studious.percent(achievements.getPercentSTu()).getAc());
                achievements.setPercentSTu(achievements.getPercentSTu() + 1);
            }
            while (achievements.getPercentEDu() < 99 && achievements.getSuras() >= Educated.percent(achievements.getPercentEDu()).getAc()) {
                achievements.setSuras(achievements.getSuras() - Educated.percent(achievements.getPercentEDu()).getAc());
                achievements.setPercentEDu(achievements.getPercentEDu() + 1);
            }
            while (achievements.getPercentSTr() < 99 && achievements.getStars() >= Struggler.percent(achievements.getPercentSTr()).getAc()) {
                achievements.setStars(achievements.getStars() - Struggler.percent(achievements.getPercentSTr()).getAc());
                achievements.setPercentSTr(achievements.getPercentSTr() + 1);
            }
            while (achievements.getPercentPEr() < 99 && achievements.getMinutes() >= Perseverance.percent(achievements.getPercentPEr()).getAc()) {
                achievements.setMinutes(achievements.getMinutes() - Perseverance.percent(achievements.getPercentPEr()).getAc());
                achievements.setPercentPEr(achievements.getPercentPEr() + 1);
            }
            while (achievements.getPercentCOu() < 99 && achievements.getWins() >= Courageous.percent(achievements.getPercentCOu()).getAc()) {
                achievements.setWins(achievements.getWins() - Courageous.percent(achievements.getPercentCOu()).getAc());
                achievements.setPercentCOu(achievements.getPercentCOu() + 1);
            }
            // The cards by id: 0 days, 1 stages, 2 suras, 3 stars, 4 minutes, 5 online wins.
            int[] progress = {days, achievements.getProgress(), achievements.getSuras(), achievements.getStars(), achievements.getMinutes(), achievements.getWins()};
            // Comparing level sums before and after the loops catches a card that moved up even
            // when its shown counter ends the same.
            boolean changed = cardLevels != achievements.getPercentACc() + achievements.getPercentSTu() + achievements.getPercentEDu() + achievements.getPercentSTr() + achievements.getPercentPEr() + achievements.getPercentCOu();
            for (AchievementListItem item : userData.getAchievementListItemList()) {
                // changed also catches any counter that differs from what its card shows, so the
                // adapter refreshes only when something moved.
                changed |= item.getProgress() != progress[item.getId()];
                item.setProgress(progress[item.getId()]);
            }
            if (changed && MainActivity.mAchievementAdapter != null)
                MainActivity.mAchievementAdapter.notifyDataSetChanged();
        }
        // Saved on every call that gets this far, including those that changed nothing.
        UserData.setData(mCtx, userData);
    }

    /**
     * Fills one screen's header: the four counts always update, while the level, exp text and bar
     * update only when levels exist.
     */
    private static void setMaterials(UserData userData, TextView hearts, TextView keys, TextView tickets, TextView stamina, TextView level, TextView expText, ProgressBar progressBarExp) {
        hearts.setText(String.valueOf(userData.getMaterial().getHearts()));
        keys.setText(String.valueOf(userData.getMaterial().getKeys()));
        tickets.setText(String.valueOf(userData.getMaterial().getTickets()));
        stamina.setText(String.valueOf(userData.getMaterial().getStamina()));
        if (userData.getLevels() == null) return;
        level.setText(level.getContext().getString(R.string.lv, userData.getLevels().getLevel()));
        expText.setText(userData.getLevels().getExp() + "/" + userData.getLevels().getMaxExp());
        // The max is set before the progress so the new progress is not clamped to the old max.
        progressBarExp.setMax(userData.getLevels().getMaxExp());
        progressBarExp.setProgress(userData.getLevels().getExp());
    }
}
