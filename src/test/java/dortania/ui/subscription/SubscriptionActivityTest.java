/*
 * Drives the settings screen into the subscription screen with a signed-in user and checks what it
 * shows before and after a purchase. setUp starts a local server, resets the shared singletons and
 * static user data, reloads the user from the copied database, signs in, and empties PaidStore, so
 * each test starts with no purchase. The first test reads the plan list, taps one plan and follows
 * the purchase screen to an unpaid end. The second places an owned monthly purchase in PaidStore
 * first, then checks the dates, the premium flags and the restart into the main screen.
 */
package dortania.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidStore;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.FirstRun;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.network.RetrofitClient;
import dortania.server.ReplacementServer;
import dortania.ui.main.MainActivity;
import dortania.ui.settings.SettingsActivity;
import dortania.utils.storage.SharedPrefManager;

/**
 * Settings → subscription for a signed-in user, on the billing stand-in: unpaid as it answers, and
 * paid only where this test sets its store so.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start(0);
        // Both singletons are nulled so the next use builds new instances against this test's
        // server and context, not ones kept from an earlier test.
        RetrofitClient.mInstance = null;
        SharedPrefManager.mInstance = null;
        FirstRun.copyDatabase(app);
        // The static user data is cleared before UserData.getData so the following lines edit a
        // freshly loaded copy; the level and win count set next are what the screen must show as
        // "Level 3" and "4".
        StaticElements.userData = null;
        StaticElements.isSUBS = false;
        UserData.getData(app);
        StaticElements.userData.getLevels().setLevel(3);
        StaticElements.userData.getAlnovelAchievements().setTotalWins(4);
        // The claims are encoded URL-safe, unpadded and unwrapped, then placed between two
        // dot-separated parts so the credential has the three-part token shape.
        String claims = Base64.encodeToString("{\"sub\":\"u1\",\"name\":\"Ali\"}".getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h." + claims + ".s", null));
        // A purchase left by an earlier test would turn the unpaid test into a paid one, so the
        // store is emptied here and again in tearDown.
        PaidStore.clear();
    }

    @After
    public void tearDown() {
        // Sign-out and server stop undo setUp, so the next test signs in and starts a server of
        // its own.
        PaidStore.clear();
        FirebaseAuth.getInstance().signOut();
        ReplacementServer.stop();
        SharedPrefManager.mInstance = null;
    }

    @Test
    public void listsThePlansAndAPurchaseEndsUnpaid() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SubscriptionActivity activity = open(settings);
        assertEquals("4", activity.billingBinding.score.getText().toString());
        assertEquals("Level 3", activity.billingBinding.level.getText().toString());
        // The app-level check and the screen found no purchase: the plans are listed.
        assertFalse(StaticElements.isSUBS);
        assertTrue(StaticElements.userData.getSubscription() == null || !StaticElements.userData.getSubscription().isSubscribed());
        assertEquals(View.VISIBLE, activity.billingBinding.lsBills.getVisibility());
        List<String> titles = new ArrayList<>();
        RecyclerView plans = activity.billingBinding.lsBills;
        // row() measures and lays the list out again on each call, so every position up to the
        // adapter's count gets a bound view before its title is read.
        for (int i = 0; i < plans.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(plans, i).findViewById(R.id.txt_title)).getText().toString());
        }
        assertEquals(List.of("Yearly", "Six months", "Monthly", "Lifetime"), titles);

        // Buying the monthly plan: the stand-in's purchase screen ends the flow unpaid.
        row(plans, 2).findViewById(R.id.btn_buy).performClick();
        Intent purchaseScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), purchaseScreen.getComponent().getClassName());
        // Building the purchase activity from the captured intent runs it, and the one-second idle
        // lets its result reach the listener that writes the log checked next.
        Robolectric.buildActivity(ProxyBillingActivity.class, purchaseScreen).setup();
        idle(1);
        assertTrue(ShadowLog.getLogsForTag("onPurchasesUpdated").stream().anyMatch(log -> log.msg.equals("User has been cancelled")));
        assertFalse(StaticElements.isSUBS);
        assertTrue(StaticElements.userData.getSubscription() == null || !StaticElements.userData.getSubscription().isSubscribed());

        // "subInfo" opens the store's subscriptions page.
        activity.subInfo(null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", store.getDataString());

        // No premium look, and the banner ad stays.
        settings.pause().resume();
        assertEquals(View.GONE, SettingsActivity.settingsBinding.imgPrem.getVisibility());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of main-looper time let the main screen finish its delayed work, including
        // adding the view tagged "banner".
        idle(2);
        assertEquals(View.GONE, MainActivity.mainBinding.imgPrem.getVisibility());
        assertNotNull(MainActivity.mainBinding.parent.findViewWithTag("banner"));
    }

    @Test
    public void aPaidPurchaseGivesItsDatesAndThePremiumLook() throws Exception {
        // Bought 40 days ago, monthly: the period running now ends two months after the purchase.
        Calendar bought = Calendar.getInstance();
        // The purchase time lies 40 days in the past, so one month has already passed and the
        // second monthly period is the one running.
        bought.add(Calendar.DAY_OF_YEAR, -40);
        PaidStore.own("subs", "{\"productId\":\"monthly_subscription\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,"
                + "\"autoRenewing\":true,\"acknowledged\":false,\"purchaseTime\":" + bought.getTimeInMillis() + "}");
        Calendar ends = (Calendar) bought.clone();
        ends.add(Calendar.MONTH, 2);
        // A day is 24*60*60*1000 = 86,400,000 ms, which fits in an int; for example, a 31-day
        // month followed by a 30-day month gives 61 days, shown as "61 days left".
        long days = (ends.getTimeInMillis() - bought.getTimeInMillis()) / (24 * 60 * 60 * 1000);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        SubscriptionActivity activity = open(Robolectric.buildActivity(SettingsActivity.class).setup());
        assertEquals(View.GONE, activity.billingBinding.lsBills.getVisibility());
        assertEquals("Monthly", activity.billingBinding.txtBill.getText().toString());
        assertEquals(days + " days left", activity.billingBinding.txtExpire.getText().toString());
        assertTrue(StaticElements.isSUBS);
        assertTrue(StaticElements.userData.getSubscription().isSubscribed());
        assertEquals(format.format(bought.getTime()), StaticElements.userData.getSubscription().getSubscriptionTime());
        assertEquals(format.format(ends.getTime()), StaticElements.userData.getSubscription().getSubscriptionEnd());

        // Acknowledged, the app restarts from the main screen with the premium look and no banner.
        idle(3);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        idle(2);
        assertEquals(View.VISIBLE, MainActivity.mainBinding.imgPrem.getVisibility());
        assertNull(MainActivity.mainBinding.parent.findViewWithTag("banner"));

        // Opened again, the acknowledged purchase shows its plan and days left.
        activity = open(Robolectric.buildActivity(SettingsActivity.class).setup());
        assertEquals("Monthly", activity.billingBinding.txtBill.getText().toString());
        assertEquals(days + " days left", activity.billingBinding.txtExpire.getText().toString());
    }

    /**
     * Opens the subscription screen as a tap would: calls the settings handler, checks that the
     * started intent targets SubscriptionActivity, builds that activity from it and idles one
     * second so its first data arrives before the caller asserts.
     */
    private SubscriptionActivity open(ActivityController<SettingsActivity> settings) {
        settings.get().subscription(null);
        Intent intent = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        idle(1);
        return activity;
    }

    /**
     * A RecyclerView binds rows only after measure and layout, so the list is given an exact 1080
     * by 1920 size first; findViewByPosition returns null for a position that was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Runs the main-looper tasks that fall due within the given number of seconds of virtual time,
     * which lets posted and delayed work run without real waiting.
     */
    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }
}
