/*
 * Seeds the server with user records as JSON and drives sign-in from Main through Settings with a
 * faked Google result. Each test waits for the fetched account to reach StaticElements.userData,
 * then checks the language, theme, intro flag and rank it applied. One test checks that a record
 * without its time counters gets fresh ones and survives a reread from storage. Another forces the
 * app's timer to push and reads the record back over Retrofit. Each test starts from
 * AppData.firstRun and ends with AppData.tearDown, since the app keeps its user data and bindings
 * in static fields.
 */
package dortania.network.responses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import dortania.AppData;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.network.RetrofitClient;
import dortania.ui.main.MainActivity;
import dortania.ui.settings.SettingsActivity;
import dortania.utils.AnimationHelper;

/**
 * A signed-in user's account against the replacement server: fetched at sign-in, pushed once a
 * minute by the app's timer.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
    /**
     * The application returned by AppData.firstRun, used to read the preferences the app wrote.
     */
    private Application app;

    @Before
    public void firstRun() throws Exception {
        app = AppData.firstRun();
    }

    @After
    public void stop() {
        AppData.tearDown();
    }

    @Test
    public void signInFindsTheAccountReplacesAndAppliesIt() throws Exception {
        // The account that signs in; its keys value of 7 is what the wait below watches for.
        AppData.serverUser("{\"AlnovelUsers\":{\"UserID\":\"g-7\",\"UserName\":\"Nour\",\"Language\":\"ar\",\"Theme\":\"day\",\"TestType\":3,\"DeviceID\":\"d-1\"},"
                + "\"AlnovelSettings\":{\"isVisually\":false},\"Levels\":{\"level\":4,\"maxExp\":100},\"Material\":{\"keys\":7},\"Time\":{\"seconds\":5}}");
        // Never signed in; it exists only to be ranked against.
        AppData.serverUser("{\"AlnovelUsers\":{\"UserID\":\"g-8\",\"UserName\":\"Omar\"},\"AlnovelAchievements\":{\"TotalWins\":3}}");
        SettingsActivity settings = signInFromMain("g-7", "Nour G", "nour@example.com");
        // Polls until the server's key count has replaced the local one, since the looper idle
        // inside signInFromMain may end before the fetched account is applied.
        AppData.waitFor(() -> StaticElements.userData.getMaterial().getKeys() == 7);

        assertEquals("Nour", StaticElements.userData.getAlnovelUsers().getUserName());
        assertEquals(3, StaticElements.userData.getAlnovelUsers().getTestType());
        assertEquals("ar", AnimationHelper.getLanguage(app));
        assertEquals("day", AnimationHelper.getTheme(app));
        // Settings opens Main once the account is applied.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("isIntroOpened", Context.MODE_PRIVATE).getBoolean("isIntroOpened", false));
        // Omar has 3 wins, Nour none: second place, on both screens and stored.
        assertEquals("2", MainActivity.mainBinding.rankNumber.getText().toString());
        assertEquals("2", SettingsActivity.settingsBinding.rankNumber.getText().toString());
        // With a default of 0, this passes only if a rank was actually written.
        assertEquals(2, app.getSharedPreferences("RankPosition", Context.MODE_PRIVATE).getInt("RankPosition", 0));
    }

    @Test
    public void signInFindsAnAccountSavedWithoutItsTimeAndKeepsIt() throws Exception {
        // Unlike the first test's record, this one has no Time object.
        AppData.serverUser("{\"AlnovelUsers\":{\"UserID\":\"g-5\",\"UserName\":\"Huda\"},\"Material\":{\"keys\":4}}");
        signInFromMain("g-5", "Huda G", "huda@example.com");
        AppData.waitFor(() -> StaticElements.userData.getMaterial().getKeys() == 4);

        // Kept with fresh counters, and read back so at the next start.
        assertEquals("Huda", StaticElements.userData.getAlnovelUsers().getUserName());
        // The fetched account was given a time object rather than left null.
        assertNotNull(StaticElements.userData.getTime());
        // Rereads local storage into StaticElements.userData, so the two asserts below check what
        // was saved rather than only the in-memory copy.
        UserData.getData(app);
        assertEquals(4, StaticElements.userData.getMaterial().getKeys());
        assertNotNull(StaticElements.userData.getTime());
    }

    @Test
    public void theMinutePushReportsAChangedDevice() throws Exception {
        // The record names another device, and the push below is expected to overwrite it with
        // this device's DeviceID.
        AppData.serverUser("{\"AlnovelUsers\":{\"UserID\":\"g-9\",\"UserName\":\"Rami\",\"DeviceID\":\"other-phone\"}}");
        // Set before Main starts, so Main's start-up and timer work with g-9's record.
        StaticElements.userData.getAlnovelUsers().setUserID("g-9");
        // Firebase is signed in directly with a token from AppData.idToken, skipping the Settings
        // flow the other tests use.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(AppData.idToken("g-9", "Rami", "rami@example.com"), null));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs two seconds of Main's start-up on the looper, after which the loading dialog must
        // already be closed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(LoadingDialog.mLoadingDialog.isShowing());

        // The timer pushes when its seconds come round to 1.
        StaticElements.userData.getTime().setSeconds(59);
        // The dialog is shown again, so the wait below passes only once it has been closed again
        // after the timer's push.
        LoadingDialog.showProgressBar(MainActivity.mCtx, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppData.waitFor(() -> !LoadingDialog.mLoadingDialog.isShowing());
        assertFalse(LoadingDialog.mLoadingDialog.isShowing());
        // Reads the record straight from the server with a blocking execute() on the app's own
        // client.
        DataPushResponse stored = RetrofitClient.getInstance().getData().getUserData("g-9").execute().body();
        // The stored DeviceID now matches this device and no longer reads other-phone.
        assertEquals(StaticElements.userData.getAlnovelUsers().getDeviceID(), stored.getUserData().getAlnovelUsers().getDeviceID());
        // Only one account was seeded, so Rami ranks first.
        assertEquals("1", MainActivity.mainBinding.rankNumber.getText().toString());
    }

    /** Main, then Settings, then sign-in with the Google account given. */
    private static SettingsActivity signInFromMain(String id, String name, String email) throws Exception {
        // Builds Main through its full lifecycle and gives its start-up two seconds on the looper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Calls the Settings button's handler directly, passing null for the view.
        main.navSettings(null);
        // Settings is built from the intent Main queued, so it receives any extras Main set.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Starts the Google sign-in activity for a result; the next line answers it with RESULT_OK
        // and the account from AppData.googleSignInResult.
        settings.signIn(null);
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                AppData.googleSignInResult(id, name, email));
        // Gives the handling of the sign-in result two seconds of looper time before the caller
        // checks anything.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return settings;
    }
}
