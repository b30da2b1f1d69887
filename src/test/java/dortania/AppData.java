package dortania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.network.RetrofitClient;
import dortania.server.ReplacementServer;
import dortania.ui.main.MainActivity;
import dortania.ui.settings.SettingsActivity;
import dortania.utils.storage.SharedPrefManager;

/**
 * A first run as SplashActivity makes it (the bundled database copied, the user data loaded),
 * with the replacement server up and no one signed in.
 */
public final class AppData {
    public static Application firstRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What earlier tests of this JVM left in the statics.
        SharedPrefManager.mInstance = null;
        LoadingDialog.mLoadingDialog = null;
        App.isAlreadyDoing = false;
        MainActivity.fromUI = false;
        MainActivity.mainBinding = null;
        SettingsActivity.settingsBinding = null;
        FirstRun.copyDatabase(app);
        ReplacementServer.start(0);
        RetrofitClient.mInstance = null;
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        StaticElements.userData = null;
        StaticElements.lastRankPosition = 99999;
        UserData.getData(app);
        return app;
    }

    /**
     * What the Google account chooser hands back to onActivityResult: the signed-in account (in
     * the library's own JSON form) and a success status, under the extras the client reads.
     */
    public static Intent googleSignInResult(String uid, String name, String email) throws Exception {
        String idToken = idToken(uid, name, email);
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + uid + "\",\"tokenId\":\"" + idToken + "\",\"email\":\"" + email
                + "\",\"displayName\":\"" + name + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"" + uid + "\",\"grantedScopes\":[\"profile\",\"email\"]}");
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** A Google id token whose claims name the account. */
    public static String idToken(String uid, String name, String email) throws Exception {
        String claims = "{\"sub\":\"" + uid + "\",\"name\":\"" + name + "\",\"email\":\"" + email + "\"}";
        return "eyJhbGciOiJSUzI1NiJ9." + Base64.encodeToString(claims.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".c2ln";
    }

    /** Stores a user on the replacement server through the app's own client. */
    public static void serverUser(String json) throws Exception {
        RetrofitClient.getInstance().getData().setUserData(new Gson().fromJson(json, UserData.class)).execute();
    }

    /** Leaves no server, account or stale preferences holder to the next test of this JVM. */
    public static void tearDown() {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        ReplacementServer.stop();
        SharedPrefManager.mInstance = null;
    }

    /** Runs the main looper until the condition holds (a server answer arrives on another thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
