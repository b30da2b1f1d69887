/*
 * Tests the settings screen reached from the main screen, with AppData.firstRun giving the
 * application and fresh user data before each test and AppData.tearDown after. Changes are checked
 * in two places: StaticElements.userData in memory and the JSON string that stored() reads from
 * the Material preferences. Navigation is checked by taking each started intent off the shadow
 * activity in turn, so every start an action makes has to be consumed before the next check.
 * Sign-in tests feed a Google sign-in result through receiveResult and use AppData.waitFor for the
 * server calls that follow.
 */
package dortania.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.AppData;
import dortania.app.App;
import dortania.model.StaticElements;
import dortania.network.RetrofitClient;
import dortania.ui.history.TestHistory;
import dortania.ui.introScreen.IntroActivity;
import dortania.ui.introScreen.SplashActivity;
import dortania.ui.main.MainActivity;
import dortania.ui.subscription.SubscriptionActivity;
import dortania.ui.visually.VisuallyActivity;
import dortania.utils.AnimationHelper;

/**
 * The settings hub as the main screen opens it: switches, test types, links, profile dialogs,
 * language, sign-in and out, technical support.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The application from AppData.firstRun; stored() and the theme and language checks read its
     * preferences.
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

    private SettingsActivity fromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds let the main screen fill its views before its settings button is used.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.navSettings(null);
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns and removes the next started intent, or null when there is none.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String nextClass(Activity activity) {
        // Throws when nothing was started, so only call it where a start is expected.
        return next(activity).getComponent().getClassName();
    }

    private String stored() {
        // The whole user data as one JSON string; tests look for single fields with contains;
        // empty when nothing is stored.
        return app.getSharedPreferences("Material", Context.MODE_PRIVATE).getString("Material", "");
    }

    @Test
    public void hubSwitchesCardsAndLinks() {
        SettingsActivity settings = fromMain();
        assertEquals("Version 1.3.5", SettingsActivity.settingsBinding.version.getText().toString());

        // Sound off updates the setting and swaps the icon at once, with no idling.
        SettingsActivity.settingsBinding.soundEffects.setChecked(false);
        assertFalse(StaticElements.userData.getAlnovelSettings().isSoundEffects());
        assertEquals(R.drawable.setting_sound, shadowOf(SettingsActivity.settingsBinding.soundEffectsImage.getDrawable()).getCreatedFromResId());

        // Turning visually on both saves isVisually and opens VisuallyActivity; that intent is
        // consumed here so the next check sees the restart.
        SettingsActivity.settingsBinding.visually.setChecked(true);
        assertTrue(stored().contains("\"isVisually\":true"));
        assertEquals(VisuallyActivity.class.getName(), nextClass(settings));

        // tests() saves test type 2 and restarts MainActivity with CLEAR_TASK; building that
        // intent shows the tests layout in place of the normal one.
        settings.tests(null);
        assertTrue(stored().contains("\"TestType\":2"));
        Intent restart = next(settings);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, MainActivity.mainBinding.testType2.testsTestType.getVisibility());
        assertEquals(View.GONE, MainActivity.mainBinding.testType1.normalTestType.getVisibility());

        // A second settings screen is built without an intent for the remaining link and dialog
        // checks.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.openRate(null);
        // Rating opens a market URI with the package id.
        assertEquals("market://details?id=alnovel.dortania", next(settings).getDataString());
        settings.shareApp(null);
        // shareApp starts a chooser; the share intent itself is inside it under EXTRA_INTENT.
        Intent share = next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=alnovel.dortania"));

        settings.showFollowUsDialog(null);
        Dialog followUs = ShadowDialog.getLatestDialog();
        int[] links = {R.id.facebook, R.id.instgram, R.id.twitter, R.id.youtube, R.id.google};
        String[] urls = {"https://www.facebook.com/dortania", "https://www.instagram.com/dortania", "https://twitter.com/dortania",
                "https://www.youtube.com/@dortania", "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"};
        // The five follow-us buttons are clicked in order and each must start a view intent for
        // its own URL.
        for (int i = 0; i < links.length; i++) {
            followUs.findViewById(links[i]).performClick();
            assertEquals(urls[i], next(settings).getDataString());
        }

        settings.showTestHistory(null);
        assertEquals(TestHistory.class.getName(), nextClass(settings));
        // With the login text view as argument no screen starts; with null, in
        // signInStoresTheAccountAndSignOutClearsIt, it opens SubscriptionActivity.
        settings.subscription(SettingsActivity.settingsBinding.txtLogin);
        assertNull(next(settings));
        settings.howToUse(null);
        assertEquals(IntroActivity.class.getName(), nextClass(settings));
    }

    @Test
    public void themeAndLanguageAreStoredAndApplied() {
        SettingsActivity settings = fromMain();
        // The theme switch starts checked; unchecking it stores day, sets MainActivity.fromUI and
        // restarts the main screen, which then sets isDay and uses AppTheme.
        assertTrue(SettingsActivity.settingsBinding.theme.isChecked());
        SettingsActivity.settingsBinding.theme.setChecked(false);
        assertEquals("day", AnimationHelper.getTheme(app));
        assertTrue(MainActivity.fromUI);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(settings)).setup().get();
        assertTrue(StaticElements.isDay);
        assertEquals(R.style.AppTheme, (int) ReflectionHelpers.callInstanceMethod(main, "getThemeResId"));

        settings.appLanguages(null);
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class, next(settings)).setup().get();
        ShadowLooper.idleMainLooper();
        // ar heads the list, then the rest by English name: Bengali, Chinese, English, French, ...
        languages.languagesBinding.listLanguages.measure(0, 0);
        // An unspecified measure and a 1000 by 3000 layout bind the first rows; position 4 is
        // French in that order, so fr is saved and stored.
        languages.languagesBinding.listLanguages.layout(0, 0, 1000, 3000);
        languages.languagesBinding.listLanguages.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("fr", AnimationHelper.getLanguage(app));
        assertTrue(stored().contains("\"Language\":\"fr\""));
        // The language screen restarts MainActivity, whose resources then carry the fr locale.
        main = Robolectric.buildActivity(MainActivity.class, next(languages)).setup().get();
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void profileNameImageAndCountry() {
        SettingsActivity settings = fromMain();
        settings.showNameDialog(null);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        EditText name = nameDialog.findViewById(R.id.eTxtPersonName);
        // An empty name sets an error on the field and keeps the dialog open; a valid one closes
        // it and is saved.
        name.setText("");
        nameDialog.findViewById(R.id.save).performClick();
        assertEquals("Enter a valid name", name.getError().toString());
        assertTrue(nameDialog.isShowing());
        name.setText("Sami");
        nameDialog.findViewById(R.id.save).performClick();
        assertFalse(nameDialog.isShowing());
        assertTrue(stored().contains("\"UserName\":\"Sami\""));

        settings.showImageDialog(null);
        Dialog imageDialog = ShadowDialog.getLatestDialog();
        // Choosing img5 and saving stores 5 as UserImage in memory and in preferences.
        imageDialog.findViewById(R.id.img5).performClick();
        imageDialog.findViewById(R.id.save).performClick();
        assertEquals(5, StaticElements.userData.getAlnovelUsers().getUserImage());
        assertTrue(stored().contains("\"UserImage\":5"));

        settings.showCountryDialog(null);
        Dialog countryDialog = ShadowDialog.getLatestDialog();
        Spinner spinner = countryDialog.findViewById(R.id.eTxtCountryName);
        String previous = "";
        // Every label must be greater than or equal to the one before in String order; the one
        // ending in " - Saudi Arabia" is selected and saved as the code sa.
        for (int i = 0; i < spinner.getCount(); i++) {
            String label = spinner.getItemAtPosition(i).toString();
            assertTrue(previous.compareTo(label) <= 0);
            previous = label;
            if (label.endsWith(" - Saudi Arabia")) spinner.setSelection(i);
        }
        countryDialog.findViewById(R.id.save).performClick();
        assertTrue(stored().contains("\"UserCountry\":\"sa\""));
        assertEquals(R.drawable.flag, shadowOf(SettingsActivity.settingsBinding.country.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void signInStoresTheAccountAndSignOutClearsIt() throws Exception {
        SettingsActivity settings = fromMain();
        // Signed out, the button reads Sign in and signIn starts SignInHubActivity for result with
        // request code 9001.
        assertEquals("Sign in", SettingsActivity.settingsBinding.txtLogin.getText().toString());
        settings.signIn(null);
        ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(9001, chooser.requestCode);
        assertEquals(SignInHubActivity.class.getName(), nextClass(settings));
        // The sign-in result for the given id, name and email is delivered; after two seconds the
        // screen and the stored user show that account.
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK, AppData.googleSignInResult("g-101", "Hala", "hala@example.com"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("Hala", SettingsActivity.settingsBinding.userName.getText().toString());
        assertEquals(View.VISIBLE, SettingsActivity.settingsBinding.rankCard.getVisibility());
        assertEquals("Sign out", SettingsActivity.settingsBinding.txtLogin.getText().toString());
        assertEquals("g-101", StaticElements.userData.getAlnovelUsers().getUserID());
        assertEquals("Hala", StaticElements.userData.getAlnovelUsers().getUserName());
        assertEquals("hala@example.com", StaticElements.userData.getAlnovelUsers().getUserEmail());

        // Not on the server yet: created there, then the app starts over on the main screen.
        AppData.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        // The account is not on the server yet, so it is created there and MainActivity is
        // started; the rank then reads 1 and the server returns the stored name.
        assertEquals(MainActivity.class.getName(), nextClass(settings));
        assertEquals("1", SettingsActivity.settingsBinding.rankNumber.getText().toString());
        assertEquals("Hala", RetrofitClient.getInstance().getData().getUserData("g-101").execute().body().getUserData().getAlnovelUsers().getUserName());

        settings.subscription(null);
        assertEquals(SubscriptionActivity.class.getName(), nextClass(settings));
        // While signed in, signIn signs out: the current user becomes null, SplashActivity starts,
        // the stored data becomes the string null, RankPosition returns to 99999 and isIntroOpened
        // to false.
        settings.signIn(null);
        AppData.waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() == null && shadowOf(settings).peekNextStartedActivity() != null);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SplashActivity.class.getName(), nextClass(settings));
        assertEquals("null", stored());
        assertEquals(99999, app.getSharedPreferences("RankPosition", Context.MODE_PRIVATE).getInt("RankPosition", 0));
        assertFalse(app.getSharedPreferences("isIntroOpened", Context.MODE_PRIVATE).getBoolean("isIntroOpened", true));
    }

    @Test
    public void aCancelledPickerOrLeavingRightAfterSigningInRestartsTheTimer() throws Exception {
        // The main screen is set up first; in both cases App.runnable must be posted on
        // App.handler again afterwards.
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        settings.signIn(null);
        ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // A cancelled picker must leave the timer runnable posted.
        assertTrue(App.handler.hasCallbacks(App.runnable));

        settings.signIn(null);
        chooser = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK, AppData.googleSignInResult("g-102", "Omar", "omar@example.com"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Destroying the screen one second after a successful sign-in must also leave it posted.
        assertTrue(App.handler.hasCallbacks(App.runnable));
    }

    @Test
    public void technicalSupportSendsTheMessage() throws Exception {
        SettingsActivity settings = fromMain();
        // With an empty user id the technical dialog does not open, so the latest dialog stays the
        // one seen before.
        StaticElements.userData.getAlnovelUsers().setUserID("");
        Dialog before = ShadowDialog.getLatestDialog();
        settings.showTechnicalDialog(SettingsActivity.settingsBinding.txtLogin);
        assertEquals(before, ShadowDialog.getLatestDialog());

        StaticElements.userData.getAlnovelUsers().setUserID("u-7");
        settings.showTechnicalDialog(null);
        Dialog technical = ShadowDialog.getLatestDialog();
        // Send with an empty message keeps the dialog open; with text it closes and posts the
        // message.
        technical.findViewById(R.id.send).performClick();
        assertTrue(technical.isShowing());
        ((EditText) technical.findViewById(R.id.message)).setText("The rank does not load");
        technical.findViewById(R.id.send).performClick();
        assertFalse(technical.isShowing());
        // Waits until the last onResponse log is about addMessages, then checks that it carries
        // code 200.
        AppData.waitFor(() -> !ShadowLog.getLogsForTag("onResponse").isEmpty()
                && ShadowLog.getLogsForTag("onResponse").get(ShadowLog.getLogsForTag("onResponse").size() - 1).msg.contains("addMessages"));
        assertTrue(ShadowLog.getLogsForTag("onResponse").get(ShadowLog.getLogsForTag("onResponse").size() - 1).msg.contains("code=200"));
    }
}
