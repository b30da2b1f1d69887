/*
 * Settings screen that shows the player's rank, sign-in state, theme, visual-aid and sound
 * switches and test-type choice, and sends clicks on to other screens, dialogs, sharing and Google
 * Play. Saved settings live in StaticElements.userData and are written back with UserData.setData
 * after each change. Sign-in runs in three steps: signIn opens the Google account picker,
 * onActivityResult turns the chosen account into a Firebase credential, and updateUI applies the
 * result to the card after a delay. App.runnable on App.handler is paused while signing in and
 * posted again on failure or when a pending update is dropped in onDestroy.
 */
package dortania.ui.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivitySettingsBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.dialog.followus.FollowUsSheetDialog;
import dortania.dialog.settings.ChangeCountryDialog;
import dortania.dialog.settings.ChangeImageDialog;
import dortania.dialog.settings.ChangeNameDialog;
import dortania.dialog.techSupport.TechnicalSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.ui.history.TestHistory;
import dortania.ui.introScreen.IntroActivity;
import dortania.ui.subscription.SubscriptionActivity;
import dortania.utils.AnimationHelper;

public class SettingsActivity extends AnimationHelper {

    /**
     * Static and public, so the views can be reached without an instance; each onCreate replaces
     * it and onDestroy sets it to null, so code reading it after the screen closes gets null.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivitySettingsBinding settingsBinding;

    /**
     * Rebuilt in every onCreate with the options that request an ID token and email; signIn and
     * the sign-out path both use it.
     */
    @SuppressLint("StaticFieldLeak")
    public static GoogleSignInClient mGoogleSignInClient;

    /**
     * Set to this in onCreate and used as both Context and, by the dialog methods, as Activity.
     */
    public Context mCtx;

    public FirebaseAuth mAuth;

    /**
     * Holds the delayed sign-in update while it waits on App.handler, and is null otherwise;
     * onDestroy uses it to cancel that update.
     */
    public Runnable signedIn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language are applied before the layout is inflated so that the views pick them
        // up.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));
        mCtx = this;

        settingsBinding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(settingsBinding.getRoot());

        FirebaseAuth auth = FirebaseAuth.getInstance();

        // rank
        settingsBinding.rankImage.setVisibility(View.VISIBLE);
        // Compares the stored last rank with the number the rank text shows before it is
        // overwritten at the end of this block, so the parse must come first. For example, text 10
        // and lastRankPosition 4 gives 4 < 10, an up arrow, and then the text becomes 4; equal
        // values hide the arrow.
        if (StaticElements.lastRankPosition < Integer.parseInt(settingsBinding.rankNumber.getText().toString()))
            settingsBinding.rankImage.setImageResource(R.drawable.ic_arrow_up);
        else if (StaticElements.lastRankPosition > Integer.parseInt(settingsBinding.rankNumber.getText().toString()))
            settingsBinding.rankImage.setImageResource(R.drawable.ic_arrow_down);
        else
            settingsBinding.rankImage.setVisibility(View.GONE);
        settingsBinding.rankNumber.setText(String.valueOf(StaticElements.lastRankPosition));

        // google account
        settingsBinding.rankCard.setVisibility(auth.getCurrentUser() != null ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE, not GONE, keeps the rank card's space in the layout when nobody is signed in.
        App.setMaterials();
        // The label set here is also the switch signIn reads to choose between signing in and
        // signing out.
        if (auth.getCurrentUser() == null)
            settingsBinding.txtLogin.setText(mCtx.getString(R.string.sign_in));
        else
            settingsBinding.txtLogin.setText(mCtx.getString(R.string.logout));

        // theme
        settingsBinding.theme.setChecked(!StaticElements.isDay);
        settingsBinding.theme.setOnCheckedChangeListener(new SettingsThemeCheckListener(this));

        // version
        settingsBinding.version.setText(mCtx.getString(R.string.ver, "1.3.5"));

        // Only userData and its settings are checked here; getAlnovelUsers() is assumed non-null in
        // the test-type branch.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
            // visually impaired
            settingsBinding.visually.setChecked(StaticElements.userData.getAlnovelSettings().isVisually());
            settingsBinding.visually.setOnCheckedChangeListener(new SettingsVisuallyCheckListener(this));

            // Sound Effects
            setSoundEffectsImage();
            settingsBinding.soundEffects.setChecked(StaticElements.userData.getAlnovelSettings().isSoundEffects());
            settingsBinding.soundEffects.setOnCheckedChangeListener(new SettingsSoundCheckListener(this));

            // CheckedType
            if (StaticElements.userData.getAlnovelUsers().getTestType() == 1)
                normal(settingsBinding.cardNormal);
            else if (StaticElements.userData.getAlnovelUsers().getTestType() == 2)
                tests(settingsBinding.cardTests);
            else if (StaticElements.userData.getAlnovelUsers().getTestType() == 3)
                alnovel(settingsBinding.cardAlnovel);
        }

        // google sign-in options
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
                requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Same Firebase instance as auth above; the field keeps it for the sign-in and sign-out
        // calls.
        mAuth = FirebaseAuth.getInstance();
    }


    // Activity Results
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RC_SIGN_IN is the request code passed in signIn().
        if (requestCode == IntroActivity.RC_SIGN_IN) {
            // Only results carrying the sign-in request code reach the Firebase step; any other
            // result just hides the progress bar that signIn showed.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d("Sign in Method", "firebaseAuthWithGoogle:" + account.getId());
                String idToken = account.getIdToken();
                // The Google ID token is the only part used; the access-token argument is null.
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                mAuth.signInWithCredential(credential).addOnCompleteListener(this, new SettingsSignInCompleteListener(this));
            } catch (ApiException e) {
                // Google Sign In failed or the picker was cancelled, update UI appropriately
                updateUI(null);
                App.showSnackBar(mCtx, mCtx.getString(R.string.check_network), R.drawable.wifi, settingsBinding.txtLogin);
                Log.w("Sign in Method", "Google sign in failed", e);
            }
        } else
            LoadingDialog.hideProgressBar();
    }

    // onClicked
    public void signIn(View view) {
        // The progress bar stays up until updateUI, onActivityResult, onBackPressed or the
        // sign-out listener takes it down.
        LoadingDialog.showProgressBar(mCtx, true);
        // The button's own label decides the action: the sign-in text starts the picker, and any
        // other text signs out of both Firebase and the Google client.
        if (settingsBinding.txtLogin.getText().toString().equals(mCtx.getString(R.string.sign_in))) {
            // App.runnable is taken off the handler while the picker is open; updateUI(null) or
            // onDestroy posts it again.
            App.handler.removeCallbacks(App.runnable);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, IntroActivity.RC_SIGN_IN);
        } else {
            mAuth.signOut();
            mGoogleSignInClient.signOut().addOnCompleteListener(this, new SettingsSignOutCompleteListener(this));
        }
    }

    /**
     * A non-null user updates the card after 2000 ms, unless the screen is destroyed first. The
     * progress bar stays visible until then.
     */
    public final void updateUI(FirebaseUser currentUser) {
        if (currentUser != null) {
            // The lambda is kept in signedIn so onDestroy can cancel it if the screen closes
            // within the 2000 ms.
            App.handler.postDelayed(signedIn = () -> {
                // Cleared first so that onDestroy, running after this update, neither removes it
                // nor posts App.runnable a second time.
                signedIn = null;
                settingsBinding.userName.setText(currentUser.getDisplayName());
                settingsBinding.rankCard.setVisibility(View.VISIBLE);
                settingsBinding.txtLogin.setText(mCtx.getString(R.string.logout));
                LoadingDialog.hideProgressBar();

                // The Firebase uid is stored while userID is not this account's (a new user's is
                // a random UUID). userID must not be null here.
                if (!StaticElements.userData.getAlnovelUsers().getUserID().equals(currentUser.getUid())) {
                    StaticElements.userData.getAlnovelUsers().setUserID(currentUser.getUid());
                    StaticElements.userData.getAlnovelUsers().setUserName(currentUser.getDisplayName() != null ?
                            currentUser.getDisplayName() : mCtx.getString(R.string.user_non));
                    UserData.setData(mCtx, StaticElements.userData);
                }
                // Runs on the handler's thread straight after the local save, not posted again.
                new SettingsUserUpdateRunnable(SettingsActivity.this, currentUser).run();
            }, 2000);
        } else {
            LoadingDialog.hideProgressBar();
            App.handler.post(App.runnable);
        }
    }

    // onClicked
    public void back(View view) {
        // Plays the click sound, then goes back through onBackPressed, which also hides the
        // progress bar.
        AnimationHelper.clickSound(mCtx);
        onBackPressed();
    }

    public void howToUse(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade(this, new IntroActivity());
    }

    /**
     * Highlights the alnovel card (type 3) and greys the other two; only a real change of type
     * plays the sound, saves and restarts the screen.
     */
    public void alnovel(View view) {
        settingsBinding.cardNormal.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.gray_600));
        settingsBinding.cardTests.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.gray_600));
        settingsBinding.cardAlnovel.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.blue2));
        // The null checks cover userData and its settings, while getAlnovelUsers is called without
        // a check.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && StaticElements.userData.getAlnovelUsers().getTestType() != 3) {
            AnimationHelper.clickSound(mCtx);
            StaticElements.userData.getAlnovelUsers().setTestType(3);
            UserData.setData(mCtx, StaticElements.userData);
            AnimationHelper.animateRestart(this);
        }
    }

    /**
     * Same pattern for type 1: the normal card is highlighted, and the screen restarts only when
     * the stored type was different.
     */
    public void normal(View view) {
        settingsBinding.cardNormal.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.blue2));
        settingsBinding.cardTests.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.gray_600));
        settingsBinding.cardAlnovel.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.gray_600));
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && StaticElements.userData.getAlnovelUsers().getTestType() != 1) {
            AnimationHelper.clickSound(mCtx);
            StaticElements.userData.getAlnovelUsers().setTestType(1);
            UserData.setData(mCtx, StaticElements.userData);
             AnimationHelper.animateRestart(this);
        }
    }

    /**
     * Same pattern for type 2, the tests card.
     */
    public void tests(View view) {
        settingsBinding.cardNormal.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.gray_600));
        settingsBinding.cardTests.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.blue2));
        settingsBinding.cardAlnovel.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.gray_600));
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null
                && StaticElements.userData.getAlnovelUsers().getTestType() != 2) {
            AnimationHelper.clickSound(mCtx);
            StaticElements.userData.getAlnovelUsers().setTestType(2);
            UserData.setData(mCtx, StaticElements.userData);
            AnimationHelper.animateRestart(this);
        }
    }

    public void appLanguages(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade(this, new LanguagesActivity());
    }

    public void appController(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade(this, new AppControllerActivity());
    }

    public void openRate(View view) {
        AnimationHelper.clickSound(mCtx);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Tries the Play Store app's market scheme first; if no app can open it, a toast is
            // shown and the web page is opened instead.
            intent.setData(Uri.parse("market://details?id=" + mCtx.getPackageName()));
            mCtx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Toast.makeText(mCtx, mCtx.getString(R.string.googlePlay), Toast.LENGTH_SHORT).show();
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mCtx.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mCtx.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    public void showFollowUsDialog(View view) {
        AnimationHelper.clickSound(mCtx);
        // The dialog constructors take an Activity, which the cast of mCtx supplies.
        FollowUsSheetDialog followUsSheetDialog = new FollowUsSheetDialog((Activity) mCtx);
        followUsSheetDialog.setContentView(R.layout.dialog_follow_us);
        followUsSheetDialog.show();
    }

    public void shareApp(View view) {
        AnimationHelper.clickSound(mCtx);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Text shared is the app name, the message string and the store web link for this package
        // name.
        String ShareSub = mCtx.getString(R.string.app_name) + "\n" + mCtx.getString(R.string.massage) +
                "\n\n" + "https://play.google.com/store/apps/details?id=" + mCtx.getPackageName();
        intent.putExtra(Intent.EXTRA_SUBJECT, mCtx.getString(R.string.app_name) + "\n");
        intent.putExtra(Intent.EXTRA_TEXT, ShareSub);
        // A chooser is always shown, so the user picks the target app each time.
        mCtx.startActivity(Intent.createChooser(intent, mCtx.getString(R.string.share)));
    }

    public void showImageDialog(View view) {
        AnimationHelper.clickSound(mCtx);
        ChangeImageDialog changeImageDialog = new ChangeImageDialog((Activity) mCtx);
        changeImageDialog.setContentView(R.layout.dialog_change_image);
        changeImageDialog.show();
    }

    public void showNameDialog(View view) {
        AnimationHelper.clickSound(mCtx);
        ChangeNameDialog changeNameDialog = new ChangeNameDialog((Activity) mCtx);
        changeNameDialog.setContentView(R.layout.dialog_change_name);
        changeNameDialog.show();
    }

    public void showCountryDialog(View view) {
        AnimationHelper.clickSound(mCtx);
        ChangeCountryDialog changeCountryDialog = new ChangeCountryDialog((Activity) mCtx);
        changeCountryDialog.setContentView(R.layout.dialog_change_country);
        changeCountryDialog.show();
    }

    public void showTechnicalDialog(View view) {
        AnimationHelper.clickSound(mCtx);
        // Technical support opens only when a user ID is stored; an empty ID shows an error
        // snackbar with the user's chosen image as its icon.
        if (!StaticElements.userData.getAlnovelUsers().getUserID().equals("")) {
            TechnicalSheetDialog technicalSheetDialog = new TechnicalSheetDialog((Activity) mCtx);
            technicalSheetDialog.setContentView(R.layout.dialog_technical);
            technicalSheetDialog.show();
        } else
            App.showSnackBar(mCtx, mCtx.getString(R.string.errorNameNon), StaticElements.userData.getAlnovelUsers().
                    getUserImageRes(StaticElements.userData.getAlnovelUsers().getUserImage()), view);
    }

    public void showTestHistory(View view) {
        AnimationHelper.clickSound(mCtx);
        AnimationHelper.animateFade(this, new TestHistory());
    }

    public void subscription(View view) {
        // Subscription needs a signed-in Firebase user; otherwise a snackbar is shown, using
        // profile3 as its icon when no user record is loaded.
        if (FirebaseAuth.getInstance().getCurrentUser() != null)
            AnimationHelper.animateFade(this, new SubscriptionActivity());
        else {
            int user;
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null)
                user = StaticElements.userData.getAlnovelUsers().getUserImageRes(StaticElements.userData.getAlnovelUsers().getUserImage());
            else user = R.drawable.profile3;
            App.showSnackBar(mCtx, mCtx.getString(R.string.error_sub), user, view);
        }
    }

    public void setSoundEffectsImage() {
        // The icon follows the stored sound setting, not the switch's state, so the setting has to
        // be updated before this is called.
        settingsBinding.soundEffectsImage.setImageResource(StaticElements.userData.getAlnovelSettings().isSoundEffects() ?
                R.drawable.setting_sound_on : R.drawable.setting_sound);
    }

    @Override
    public void onBackPressed() {
        // The progress bar is hidden after the back navigation so it does not outlive this screen.
        super.onBackPressed();
        LoadingDialog.hideProgressBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The premium badge, shimmer and yellow border need both a saved subscribed state and
        // StaticElements.isSUBS; if either is missing, the badge is hidden, the shimmer stops and
        // the border turns transparent.
        if (StaticElements.userData != null && StaticElements.userData.getSubscription() != null
                && StaticElements.userData.getSubscription().isSubscribed() && StaticElements.isSUBS) {
            settingsBinding.imgPrem.setVisibility(View.VISIBLE);
            settingsBinding.shimmerViewContainer.showShimmer(true);
            settingsBinding.shimmerViewContainer.startShimmer();
            int color = ContextCompat.getColor(mCtx, R.color.yellow);
            // The border width is 7 in both branches, so only its colour shows the premium state.
            settingsBinding.settingsNav.setBorderColor(color);
            settingsBinding.settingsNav.setBorderWidth(7);
        } else {
            settingsBinding.imgPrem.setVisibility(View.GONE);
            settingsBinding.shimmerViewContainer.showShimmer(false);
            settingsBinding.shimmerViewContainer.hideShimmer();
            settingsBinding.shimmerViewContainer.stopShimmer();
            int color = ContextCompat.getColor(mCtx, android.R.color.transparent);
            settingsBinding.settingsNav.setBorderColor(color);
            settingsBinding.settingsNav.setBorderWidth(7);
        }

        // The country view is refreshed on every resume, so a country change made while the screen
        // was in the background shows on return.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null
                && StaticElements.userData.getAlnovelUsers().getUserCountry() != null)
            App.setCountry(mCtx, StaticElements.userData.getAlnovelUsers().getUserCountry(), settingsBinding.country);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sign-in update still waiting is dropped with the screen; App.runnable, paused by
        // signIn, starts again.
        if (signedIn != null) {
            App.handler.removeCallbacks(signedIn);
            App.handler.post(App.runnable);
        }
        // Nulled last, after the handler cleanup, so that no cancelled update can reach the views.
        settingsBinding = null;
    }
}
