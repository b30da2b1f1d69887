/*
 * Robolectric test of the Visually mode path. setUp saves user data with the visually setting on,
 * marks the intro as opened and then clears the in-memory user data, so the splash has to load
 * everything from storage. The single test follows the splash into VisuallyActivity, picks a juz
 * range and a test type with the spinners, and checks the statics and the ArrangementActivity that
 * the play button starts. It then checks that no history entry is written, that turning the switch
 * off restarts into MainActivity with a cleared task, and that the switch still turns when the
 * settings object is null.
 */
package dortania.ui.visually;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import dortania.FirstRun;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.ui.introScreen.SplashActivity;
import dortania.ui.main.MainActivity;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.utils.storage.SharedPrefManager;

/**
 * Visually mode: the splash opens it when the setting is on; a unit, a range and a test type start
 * that test on that range, without the interstitial and history of the normal range tests;
 * switching it off restarts into the normal app.
 */
@RunWith(RobolectricTestRunner.class)
public class VisuallyActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FirstRun.copyDatabase(app);
        UserData.getData(app);
        StaticElements.userData.getAlnovelSettings().setVisually(true);
        // Saved before the in-memory copy is nulled, so that the next load reads the setting as
        // on.
        UserData.setData(app, StaticElements.userData);
        app.getSharedPreferences("isIntroOpened", Context.MODE_PRIVATE).edit().putBoolean("isIntroOpened", true).commit();
        StaticElements.userData = null;
    }

    @After
    public void tearDown() {
        // The next test class has an application of its own.
        SharedPrefManager.mInstance = null;
    }

    @Test
    public void splashOpensItAndItStartsTheTestChosenOnTheRangeChosen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Seven seconds of looper time, so the splash's delayed start of the next screen has run.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VisuallyActivity.class.getName(), next.getComponent().getClassName());

        VisuallyActivity visually = Robolectric.buildActivity(VisuallyActivity.class, next).setup().get();
        assertTrue(visually.visuallyBinding.visually.isChecked());
        // One entry per sura before the range type changes.
        assertEquals(114, visually.visuallyBinding.spFrom.getCount());
        // Juz 29 to 30, arranging.
        visually.visuallyBinding.spTest.setSelection(1);
        // A spinner reports its new selection after a layout pass, so layout and idling are both
        // needed before the counts change.
        FirstRun.layout(visually);
        ShadowLooper.idleMainLooper();
        // Now one entry per juz.
        assertEquals(30, visually.visuallyBinding.spFrom.getCount());
        // Index 28 is juz 29 on the 1-based list; the "to" end is checked as 30 below.
        visually.visuallyBinding.spFrom.setSelection(28);
        visually.visuallyBinding.spTestType.setSelection(2);
        FirstRun.layout(visually);
        ShadowLooper.idleMainLooper();
        visually.visuallyBinding.playBtn.performClick();
        assertEquals(1, StaticElements.TestIDType);
        assertEquals(1, StaticElements.TestID);
        assertEquals(29, StaticElements.JuzIDForm);
        assertEquals(30, StaticElements.JuzIDTo);
        next = shadowOf(visually).getNextStartedActivity();
        assertEquals(ArrangementActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<ArrangementActivity> arrangement = Robolectric.buildActivity(ArrangementActivity.class, next).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The verses of juz 29 and 30, from sura 67 on.
        assertEquals(995, ArrangementActivity.quranList.size());
        assertEquals("67", ArrangementActivity.quranList.get(0).getSuraID());
        arrangement.pause().stop().destroy();
        // Destroying the test in this mode left the history empty.
        assertTrue(SharedPrefManager.getInstance(app).getHistory().isEmpty());

        // Switching it off restarts into the normal app.
        visually.visuallyBinding.visually.setChecked(false);
        // setChecked calls the switch's listener at once, which turns the setting off in the
        // loaded user data.
        assertFalse(StaticElements.userData.getAlnovelSettings().isVisually());
        next = shadowOf(visually).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK replaces the whole task, so the Visually screen is not left
        // under the normal app.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // User data without its settings: the switch still turns.
        StaticElements.userData.setAlnovelSettings(null);
        visually.visuallyBinding.visually.setChecked(true);
        assertTrue(visually.visuallyBinding.visually.isChecked());
    }
}
