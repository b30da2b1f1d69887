/*
 * Registers itself on construction as both an activity-lifecycle callback and a process-lifecycle
 * observer. The activity callbacks keep currentActivity pointing at the last activity started or
 * resumed. When the process comes to the foreground, onStart does nothing for subscribed users.
 * For other users it shows the cached AppOpenAd if that ad loaded under four hours ago and no ad
 * is on screen; otherwise it requests a new one. The load callback stores the ad and its load
 * time, and dismissal clears the ad and fetches a replacement.
 */
package dortania.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import alnovel.dortania.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import dortania.model.StaticElements;

/** Loads and shows app open ads. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * The loaded, unshown ad; null until onAdLoaded runs and again after dismissal.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Epoch milliseconds of the last successful load, used only by the freshness check.
     */
    public long loadTime = 0;
    /**
     * Blocks a second show while one ad is on screen.
     * Static, so the flag is shared by every instance. It is set when the ad covers the screen and
     * cleared on dismissal.
     */
    public static boolean isShowingAd;
    public final App mCtx;
    /**
     * Target for show(); set on start and resume, and reset to null whenever any activity is
     * destroyed.
     */
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Both registrations happen here, so lifecycle events reach this object from construction
     * onward.
     */
    public AppOpenManager(App myApplication) {
        this.mCtx = myApplication;
        this.mCtx.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            // Keeps a fresh cached ad from being replaced by a second load.
            return;
        }
        // A failed load leaves appOpenAd as it was, which is null or a stale ad.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        };

        AdRequest request = new AdRequest.Builder().build();
        // The load is asynchronous: appOpenAd is set later, when onAdLoaded runs, not on return
        // from this call.
        AppOpenAd.load(mCtx, mCtx.getString(R.string.open_ad_unit_id_re), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A non-null ad older than four hours counts as unavailable, so the next fetchAd replaces
        // it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Checks whether the ad was loaded less than the given number of hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: for an ad loaded 3.5 hours ago, the difference is 12,600,000 ms against a limit
        // of 3,600,000 × 4 = 14,400,000, so the result is true; at 4 hours or more it is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // All four conditions must hold to skip. If userData or its subscription is null, the user
        // is treated as unsubscribed.
        if (StaticElements.userData != null && StaticElements.userData.getSubscription() != null && StaticElements.userData.getSubscription().isSubscribed() && StaticElements.isSUBS) {
            return;
        }
        // isShowingAd stops a second show while an ad still covers the screen.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // The reference and the flag are cleared before fetchAd, so
                            // isAdAvailable is false and a new load actually starts.
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The flag is set only once the ad is on screen, not when show() is
                            // called.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // This is the negation of the skip check at the top. Non-subscribers therefore reach
            // fetchAd, which returns early if a fresh ad is still cached, for example one being
            // shown.
            if (StaticElements.userData == null || StaticElements.userData.getSubscription() == null || !StaticElements.userData.getSubscription().isSubscribed() || !StaticElements.isSUBS) {
                fetchAd();
            }

        }
        Log.d(LOG_TAG, "onStart");
    }

}
