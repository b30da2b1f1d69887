/*
 * Boots SplashActivity with the replacement server up and checks where it routes. It goes to the
 * intro on a first run, to Main once the intro flag is set, and to VisuallyActivity when the
 * stored settings turn visually on. splashRoutesTo builds the splash, lets its delay pass on the
 * looper, checks the started intent and that the splash finishes. It then builds the next screen
 * from that intent and saves a picture of both with Screens.shot. The first-run test also opens
 * the copied database and pages through the intro to Main.
 */
package dortania.ui.introScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import dortania.Screens;
import dortania.app.App;
import dortania.model.StaticElements;
import dortania.network.RetrofitClient;
import dortania.server.ReplacementServer;
import dortania.ui.main.MainActivity;
import dortania.ui.visually.VisuallyActivity;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

/**
 * The start: the launcher with the replacement server up, routed on by the splash; each screen it
 * reaches is printed and its picture saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    @Before
    public void startServer() throws Exception {
        // The static client, preferences helper, user data and App flag are cleared after the
        // server starts, so this test recreates them on its own application.
        ReplacementServer.start(0);
        RetrofitClient.mInstance = null;
        SharedPrefManager.mInstance = null;
        StaticElements.userData = null;
        App.isAlreadyDoing = false;
    }

    @After
    public void stopServer() {
        ReplacementServer.stop();
        // Later tests get a preferences helper on their own application.
        SharedPrefManager.mInstance = null;
    }

    /** Runs the launcher to its route and returns the screen it opens, started from its intent. */
    static Activity splashRoutesTo(Class<?> expected, String name) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.shot(splash, name + "-splash");
        // Seven seconds of looper time, enough for the splash's delayed routing to fire.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has routed on.
        assertTrue(splash.isFinishing());
        // Built from the started intent, so the screen receives the extras the splash set.
        Activity screen = (Activity) Robolectric.buildActivity(expected.asSubclass(Activity.class), next).setup().get();
        // Three more seconds for the new screen's start-up before its picture is taken.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Screens.shot(screen, name + "-" + expected.getSimpleName());
        return screen;
    }

    @Test
    public void firstRunGoesToIntroThenGetStartedToMain() throws Exception {
        IntroActivity intro = (IntroActivity) splashRoutesTo(IntroActivity.class, "1");
        // The bundled database was copied and opens.
        DBManager dbManager = new DBManager(intro);
        dbManager.open();
        // Four rows for 112 shows the copied file holds data.
        assertEquals(4, dbManager.getSuraNR(112).size());
        // Clicks Next until Get Started shows; the assert below confirms this is the last page.
        while (intro.introBinding.btnGetStarted.getVisibility() != View.VISIBLE) {
            intro.introBinding.btnNext.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(intro.mList.size() - 1, intro.introBinding.screenPager.getCurrentItem());
        Screens.shot(intro, "1-intro-last");
        intro.introBinding.btnGetStarted.performClick();
        Intent main = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Get Started stored the intro flag, which otherwise reads false.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("isIntroOpened", Context.MODE_PRIVATE).getBoolean("isIntroOpened", false));
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Screens.shot(screen, "1-main");
        // On a first run, Main shows the normal test type view.
        assertEquals(View.VISIBLE, MainActivity.mainBinding.testType1.normalTestType.getVisibility());
    }

    @Test
    public void laterRunGoesToMain() throws Exception {
        // Only the intro flag is set; no user data is stored.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).setIntroOpened(true);
        splashRoutesTo(MainActivity.class, "2");
    }

    @Test
    public void laterRunWithVisuallyOnGoesToVisually() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefManager.getInstance(app).setIntroOpened(true);
        // Stored settings with isVisually on, written with commit so they are on disk before the
        // splash reads them.
        app.getSharedPreferences("Material", Context.MODE_PRIVATE).edit()
                .putString("Material", "{\"AlnovelSettings\":{\"isVisually\":true}}").commit();
        splashRoutesTo(VisuallyActivity.class, "3");
    }
}
