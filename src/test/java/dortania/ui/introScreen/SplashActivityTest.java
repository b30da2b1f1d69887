package dortania.ui.introScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import dortania.Screens;
import dortania.server.ReplacementServer;

/**
 * The start: the launcher with the replacement server up, routed on by the splash.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    @Before
    public void startServer() throws Exception {
        ReplacementServer.start(0);
    }

    @After
    public void stopServer() {
        ReplacementServer.stop();
    }

    @Test
    public void firstRunGoesToIntro() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.shot(splash, "1-splash");
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        Screens.shot(Robolectric.buildActivity(IntroActivity.class, next).setup().get(), "2-intro");
    }
}
