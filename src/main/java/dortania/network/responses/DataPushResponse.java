/*
 * Holds the server's reply to the user-data calls and drives the sign-in flow that fetches or
 * creates a user. setData enqueues either a lookup (type 1) or a create (any other type). The
 * callback then caches found data, applies language and theme, may start the intro animation, and
 * may call setData again with a different type. After either branch it sorts the returned ranks
 * and updates the rank arrow and number on the main or settings screen when their static binding
 * is set, storing the new position. The progress dialog is hidden at the end of both callbacks.
 */
package dortania.network.responses;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import alnovel.dortania.R;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.data.RankItem;
import dortania.model.data.UserData;
import dortania.network.RetrofitClient;
import dortania.ui.main.MainActivity;
import dortania.ui.settings.SettingsActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.SharedPrefManager;

public class DataPushResponse {

    /**
     * Status text. For a lookup, only the exact value "User -> Not Founded" leads to account
     * creation.
     */
    @SerializedName("message")
    private String message;

    /**
     * Per-table statuses, read only after a create; a null value there makes the create run again.
     */
    @SerializedName("messages")
    private Messages messages;

    /**
     * The stored user returned by a lookup; a null value makes the lookup run again.
     */
    @SerializedName("UserData")
    private UserData userData;

    /**
     * Rank rows, sorted in place by total before the current user's position is searched.
     */
    @SerializedName("Ranks")
    private List<RankItem> ranks;

    /*
        Loads Or Creates The Alnovel User On The Server.

        Runs Only If A Firebase User Is Signed In (Email, Facebook, Google).
        if the type is 1 just do a Login "getUserData"
        if the type is 0 just Add A New User To Alnovel "setUserData"

     */

    public static void setData(Context mCtx, UserData userData, int type, View view, boolean showNotificationsFlag, String TAG) {

        Log.d("onResponse", TAG);

        FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
        // Without a signed-in Firebase user nothing is sent, no callback runs and the progress
        // dialog is not hidden here.
        if (mFirebaseAuth.getCurrentUser() != null) {
            Call<DataPushResponse> call;
            // Any type other than 1 sends a create, but the callback's create branch handles only
            // exactly 0.
            if (type == 1)
                call = RetrofitClient.getInstance().getData().getUserData(userData.getAlnovelUsers().getUserID());
            else
                call = RetrofitClient.getInstance().getData().setUserData(userData);

            // The client's callback executor posts to the main looper, so these callbacks run on
            // the main thread where the view updates below happen.
            call.enqueue(new Callback<DataPushResponse>() {
                @Override
                public void onResponse(Call<DataPushResponse> call, Response<DataPushResponse> response) {

                    // Only status 500 is handled as a network problem. Other error codes give a
                    // null body in Retrofit, so they skip every branch and only hide the dialog at
                    // the end.
                    Log.d("onResponse", "" + response);

                    //if Response Code Is 500 The Check Internet Message Is Shown
                    if (response.code() == 500) {

                        //if type is 1 Means The User Do Login -> Logout -> Start Again
                        if (type == 1)
                            if (FirebaseAuth.getInstance().getCurrentUser() != null)
                                FirebaseAuth.getInstance().signOut();

                        // On a 500 the dialog is hidden here and again at the end of onResponse.
                        LoadingDialog.hideProgressBar();

                        // Check Internet Message
                        if (view != null)
                            App.showSnackBar(mCtx, mCtx.getString(R.string.check_network), R.drawable.wifi, view);
                    } else if (response.body() != null) {
                        // try Looks For Alnovel User
                        if (type == 1) {
                            Log.d("onResponse", "" + response.body().getMessage());

                            // This exact text means no account exists, so the same userData and
                            // flags are sent again as a create.
                            if (response.body().getMessage().equals("User -> Not Founded")) {
                                //if User Was Not Found, Create An Account "setuserData"
                                setData(mCtx, userData, 0, view, showNotificationsFlag, TAG);
                            } else {

                                //But Found User Data
                                UserData foundUserData = response.body().getUserData();
                                // If the reply is neither the not-found text nor a user object,
                                // the same lookup is sent again.
                                if (foundUserData != null) {

                                    //Initialize User Data And It's In The Cache
                                    StaticElements.userData = foundUserData;
                                    // Stored in the static field and through UserData.setData
                                    // before language and theme are read from it.
                                    UserData.setData(mCtx, foundUserData);

                                    //Load Language Locale
                                    AnimationHelper.setLanguage(mCtx, foundUserData.getAlnovelUsers().getLanguage());

                                    //Load App Theme
                                    AnimationHelper.setTheme(mCtx, foundUserData.getAlnovelUsers().getTheme());

                                    //if Start Start The App
                                    if (showNotificationsFlag) {

                                        //if User Used Visual Version Animate It
                                        if (foundUserData.getAlnovelSettings() != null)
                                            if (foundUserData.getAlnovelSettings().isVisually()) {
                                                //User Used Visual Version
                                                AnimationHelper.animateVisually((Activity) mCtx);
                                            } else
                                                //Start Intro
                                                AnimationHelper.animateSplashIntro((Activity) mCtx, new MainActivity());
                                        else
                                            //if No Settings Set To Default -> Intro Then
                                            AnimationHelper.animateSplashIntro((Activity) mCtx, new MainActivity());

                                        // Recorded after either animation starts; skipped entirely
                                        // when showNotificationsFlag is false.
                                        SharedPrefManager.getInstance(mCtx).setIntroOpened(true);
                                    }
                                } else {
                                    // Repeats the lookup with unchanged arguments.
                                    setData(mCtx, userData, 1, view, showNotificationsFlag, TAG);
                                }
                            }
                        }

                        //Add A New Alnovel User
                        else if (type == 0) {

                            // Checks messages for null before reading AlnovelUser for the log.
                            Log.d("onResponse", "" + (response.body().getMessages() == null ? null : response.body().getMessages().getAlnovelUser()));

                            // Server Messages
                            Messages messages = response.body().getMessages();

                            // A create reply without messages is sent again as another create.
                            if (messages != null) {

                                //if DeviceID Changed Stop Loading
                                if (messages.getDeviceID() != null) {
                                    // Only the exact "DeviceID Changed" status hides the dialog
                                    // early. The app still starts below when the flag is set.
                                    if (messages.getDeviceID().equals("DeviceID Changed"))
                                        LoadingDialog.hideProgressBar();
                                }

                                //Start App
                                if (showNotificationsFlag) {
                                    // Start Intro
                                    AnimationHelper.animateSplashIntro((Activity) mCtx, new MainActivity());
                                    // The intro is marked as opened only when the app was started
                                    // here.
                                    SharedPrefManager.getInstance(mCtx).setIntroOpened(true);
                                }
                            } else {
                                //No Messages Returned, Try Again
                                setData(mCtx, userData, 0, view, showNotificationsFlag, TAG);
                            }
                        }

                        // Reads the stored position from the RankPosition preferences through the
                        // manager's context. Without a stored value the result is 99999, so a
                        // first ranking at position 4 takes the greater-than branch and shows
                        // ic_arrow_down.
                        int lastPosition = SharedPrefManager.getInstance(mCtx).mCtx
                                .getSharedPreferences("RankPosition", Context.MODE_PRIVATE)
                                .getInt("RankPosition", 99999);
                        // Runs for every non-500 reply with a body, including replies that only
                        // triggered another setData call.
                        StaticElements.lastRankPosition = lastPosition;

                        List<RankItem> rankItemList = response.body().getRanks();
                        if (rankItemList != null) {

                            // Sorts descending by getAll, so positions are i + 1 with the highest
                            // total first. For totals 40 and 25 the comparator gives 25 - 40 =
                            // -15, so 40 sorts ahead.
                            Collections.sort(rankItemList, (first, second) -> second.getAll() - first.getAll());

                            // Runs only while the main screen's static binding is set.
                            if (MainActivity.mainBinding != null)
                                for (int i = 0; i < rankItemList.size(); i++) {
                                    RankItem rankItem = rankItemList.get(i);
                                    // Matches the ID sent in this request's userData against each
                                    // row.
                                    if (userData.getAlnovelUsers().getUserID().equals(rankItem.getUserID())) {
                                        // A stored 3 and a new 5 sets ic_arrow_up, a stored 5 and
                                        // a new 3 sets ic_arrow_down, and equal positions hide the
                                        // image.
                                        if (StaticElements.lastRankPosition < i + 1)
                                            MainActivity.mainBinding.rankImage.setImageResource(R.drawable.ic_arrow_up);
                                        else if (StaticElements.lastRankPosition > i + 1)
                                            MainActivity.mainBinding.rankImage.setImageResource(R.drawable.ic_arrow_down);
                                        else
                                            MainActivity.mainBinding.rankImage.setVisibility(View.GONE);

                                        // Changing the static baseline here means that, when both
                                        // screens are live, the settings loop sees equal positions
                                        // and hides its image.
                                        StaticElements.lastRankPosition = i + 1;
                                        // Saved so the next reply compares against this position.
                                        SharedPrefManager.getInstance(mCtx).setRankPosition(StaticElements.lastRankPosition);

                                        MainActivity.mainBinding.rankNumber.setText(String.valueOf(StaticElements.lastRankPosition));
                                    }
                                }

                            // The same update for the settings screen, run after the main screen's
                            // loop.
                            if (SettingsActivity.settingsBinding != null)
                                for (int i = 0; i < rankItemList.size(); i++) {
                                    RankItem rankItem = rankItemList.get(i);
                                    if (userData.getAlnovelUsers().getUserID().equals(rankItem.getUserID())) {
                                        if (StaticElements.lastRankPosition < i + 1)
                                            SettingsActivity.settingsBinding.rankImage.setImageResource(R.drawable.ic_arrow_up);
                                        else if (StaticElements.lastRankPosition > i + 1)
                                            SettingsActivity.settingsBinding.rankImage.setImageResource(R.drawable.ic_arrow_down);
                                        else
                                            SettingsActivity.settingsBinding.rankImage.setVisibility(View.GONE);

                                        StaticElements.lastRankPosition = i + 1;
                                        SharedPrefManager.getInstance(mCtx).setRankPosition(StaticElements.lastRankPosition);

                                        SettingsActivity.settingsBinding.rankNumber.setText(String.valueOf(StaticElements.lastRankPosition));
                                    }
                                }
                        }
                    }

                    // Reached on every onResponse path, including after another setData call was
                    // enqueued, so the dialog hides before that call answers.
                    LoadingDialog.hideProgressBar();
                }

                @Override
                public void onFailure(Call<DataPushResponse> call, Throwable t) {

                    // A failed lookup signs the Firebase user out, as a 500 does; a failed create
                    // keeps the session.
                    if (type == 1)
                        if (FirebaseAuth.getInstance().getCurrentUser() != null)
                            FirebaseAuth.getInstance().signOut();

                    LoadingDialog.hideProgressBar();

                    // The network snackbar needs a view. With a null view only the dialog is
                    // hidden and the error is logged.
                    if (view != null)
                        App.showSnackBar(mCtx, mCtx.getString(R.string.check_network), R.drawable.wifi, view);

                    Log.d("onFailureErr", "" + t);
                }

            });
        }
    }

    public String getMessage() {
        return message;
    }

    public UserData getUserData() {
        return userData;
    }

    public Messages getMessages() {
        return messages;
    }

    public List<RankItem> getRanks() {
        return ranks;
    }
}
