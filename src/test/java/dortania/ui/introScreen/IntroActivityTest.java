/*
 * Runs IntroActivity against the replacement server after MainActivityTest's first-run setup. One
 * test jumps to the last page and taps sign-in. It answers with a hand-built Google account whose
 * id token carries the claims. It then polls until a screen is started and checks that the account
 * reached Firebase, the local user data and the server. The other test turns on the visually
 * switch and checks the screen it opens and the saved setting.
 */
package dortania.ui.introScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.model.StaticElements;
import dortania.server.ReplacementServer;
import dortania.ui.main.MainActivity;
import dortania.ui.main.MainActivityTest;
import dortania.ui.visually.VisuallyActivity;
import dortania.utils.storage.SharedPrefManager;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server is up before MainActivityTest.firstRun runs.
        ReplacementServer.start(0);
        MainActivityTest.firstRun();
    }

    @After
    public void stopServer() {
        ReplacementServer.stop();
        // Later tests get a preferences helper on their own application.
        SharedPrefManager.mInstance = null;
    }

    /**
     * The flag is read with a default of false, so it is true only if the app wrote it.
     */
    private static boolean introOpened() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("isIntroOpened", Context.MODE_PRIVATE).getBoolean("isIntroOpened", false);
    }

    @Test
    public void signInOnTheLastPageSyncsTheAccountAndOpensMain() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Seven pages, so index 6 below is the last page, where sign-in is reached.
        assertEquals(7, intro.mList.size());
        intro.introBinding.screenPager.setCurrentItem(6, false);
        // Lets the page change settle on the looper before the click.
        ShadowLooper.idleMainLooper();
        intro.findViewById(R.id.sign_in_button).performClick();
        Intent signIn = shadowOf(intro).getNextStartedActivityForResult().intent;
        // Empties the next plain start, so the loop below only sees what starts after the sign-in
        // result.
        shadowOf(intro).getNextStartedActivity();
        // The Google sign-in client answers with the account it signed in, id token included.
        String claims = "{\"sub\":\"g-1001\",\"name\":\"Amina\",\"email\":\"amina@example.org\"}";
        // Three dot-separated parts with the claims in the middle, base64url-encoded without
        // padding or wrapping, in the shape of a JWT.
        String idToken = "e30." + Base64.encodeToString(claims.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        // The account id and the token's sub claim are both g-1001, so the account and the token
        // agree.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1001", idToken, "amina@example.org", "Amina", null, null, null, Long.MAX_VALUE / 1000, "g-1001", new HashSet<>());
        // The result intent carries the account under the googleSignInAccount extra.
        shadowOf(intro).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds of real time, because the sign-in and
        // server calls finish outside the looper. If nothing starts, next stays null and the first
        // assert below throws.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(intro).getNextStartedActivity();
        }
        // Not found on the server (type 1), so the account was created there (type 0).
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g-1001", FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals("g-1001", StaticElements.userData.getAlnovelUsers().getUserID());
        assertEquals("Amina", StaticElements.userData.getAlnovelUsers().getUserName());
        assertTrue(introOpened());
        // The failure message names the server class if the account was not stored there.
        assertTrue(ReplacementServer.class.getName(), MainActivityTest.serverHasUser("g-1001"));
    }

    @Test
    public void visuallySwitchOpensVisually() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The switch's listener runs inside setChecked, so the start is queued without idling the
        // looper.
        intro.introBinding.visually.setChecked(true);
        assertEquals(VisuallyActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StaticElements.userData.getAlnovelSettings().isVisually());
        assertTrue(introOpened());
    }
}
