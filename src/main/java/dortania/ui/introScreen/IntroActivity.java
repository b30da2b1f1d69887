/*
 * Runs the intro walkthrough: a ViewPager2 of text pages with a tab indicator, a Next button and a
 * Get Started button that appears on the last page. When no Firebase user is signed in, an extra
 * sign-in page is appended and a Google sign-in client is built. onActivityResult turns the
 * returned Google account into a Firebase credential and signs in, and SignInCompleteListener
 * receives the outcome. Get Started opens the main screen and records that the intro was seen. The
 * binding, context and sign-in client are public static fields, set in onCreate and cleared in
 * onDestroy.
 */
package dortania.ui.introScreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityIntroBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.List;

import dortania.adapter.intro.IntroAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.SharedPrefManager;

public class IntroActivity extends AnimationHelper implements View.OnClickListener {

    // request code of the Google sign in intent
    public static final int RC_SIGN_IN = 9001;

    /**
     * Page texts in display order; its size decides which page counts as last, so the sign-in
     * page, when added, becomes the last one.
     */
    public List<ScreenItem> mList;
    /**
     * Static so other classes can reach the views; it must not be used after onDestroy, which sets
     * it to null.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityIntroBinding introBinding;
    public IntroAdapter introAdapter;
    /**
     * Index of the page Next moves to; it is refreshed from the pager on each Next click rather
     * than tracked across swipes.
     */
    public int position = 0;

    /**
     * Set to this activity at the start of onCreate and cleared in onDestroy; onClick casts it
     * back to Activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    /**
     * Built only when no Firebase user is signed in at onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static GoogleSignInClient mGoogleSignInClient;
    /**
     * Assigned only on that same no-user path; onActivityResult signs in through it.
     */
    public FirebaseAuth mAuth;

    /**
     * Swaps Next for Get Started and hides the tab indicator; the tab listener, the page callback
     * and Next all call it, so it can run several times for one page and only reapplies the same
     * state.
     */
    public final void loadLastScreen() {
        introBinding.btnNext.setVisibility(View.GONE);
        introBinding.btnGetStarted.setVisibility(View.VISIBLE);
        introBinding.tabIndicator.setVisibility(View.GONE);

        // setup the animation on get started button
        introBinding.btnGetStarted.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_animation));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored first so the static context is set before any listener can fire.
        mCtx = this;

        //set theme and language
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        introBinding = ActivityIntroBinding.inflate(getLayoutInflater());

        setContentView(introBinding.getRoot());

        //prepare the screen texts
        mList = new ArrayList<>();
        mList.add(new ScreenItem(getString(R.string.user_control_panel_title),
                getString(R.string.user_control_panel_description)));
        mList.add(new ScreenItem(getString(R.string.achievements_progress_title),
                getString(R.string.achievements_progress_description)));
        mList.add(new ScreenItem(getString(R.string.surah_index_title),
                getString(R.string.surah_index_description)));

        mList.add(new ScreenItem(getString(R.string.surah_progress_title),
                getString(R.string.surah_progress_description)));

        mList.add(new ScreenItem(getString(R.string.surah_content_title),
                getString(R.string.surah_content_description)));
        mList.add(new ScreenItem(getString(R.string.goal_type_title),
                getString(R.string.goal_type_description)));

        // The sign-in page is added only when nobody is signed in, which makes it the page that
        // shows Get Started. Example: with a user there are six pages and the last index is 5;
        // without one there are seven and the last index is 6.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            mList.add(new ScreenItem(getString(R.string.common_signin_button_text),
                    getString(R.string.help_text_1)));
            // Configure Google Sign In
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            // The client asks for an ID token for the configured web client id, which
            // onActivityResult later turns into a Firebase credential.
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            // Initialize Firebase Auth
            mAuth = FirebaseAuth.getInstance();
        }

        //Setup introScreen

        introAdapter = new IntroAdapter(this, mList);
        introBinding.screenPager.setAdapter(introAdapter);

        //for indicator
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(introBinding.tabIndicator, introBinding.screenPager, (tab, position) -> {

        });
        // The tab configurator is empty, so tabs get no text or icon and the indicator only marks
        // the current page.
        tabLayoutMediator.attach();
        //end of setup


        introBinding.btnNext.setOnClickListener(this);

        //tabLayout add change event
        introBinding.tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the last tab also shows Get Started, so taps on the indicator behave
                // like swipes.
                if (tab.getPosition()==mList.size()-1){
                    loadLastScreen();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //get started button click listener
        introBinding.btnGetStarted.setVisibility(View.GONE);
        // Hidden at start; only loadLastScreen makes it visible, and nothing here hides it again
        // if the user pages back.
        introBinding.btnGetStarted.setOnClickListener(this);

        //check  for the last screen of intro
        introBinding.screenPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs on swipes and on setCurrentItem, so reaching the last page by any route
                // shows Get Started.
                if (position == mList.size()-1){
                    loadLastScreen();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        //check user setting visually to change switch button
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings()!=null) {
            // The switch shows the stored visual setting only when user data and its settings are
            // loaded; otherwise it keeps the layout default.
            introBinding.visually.setChecked(StaticElements.userData.getAlnovelSettings().isVisually());
        }

        // Changes go to a shared listener instance, not to a listener bound to this activity.
        introBinding.visually.setOnCheckedChangeListener(IntroVisuallyCheckedListener.INSTANCE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnNext:
                // Reads the pager first so swipes since the last click count. Example: with seven
                // pages on index 5, position becomes 6, the pager moves there, and since 6 equals
                // size minus 1, Get Started appears.
                position = introBinding.screenPager.getCurrentItem();
                if (position < mList.size()){
                    position++;
                    introBinding.screenPager.setCurrentItem(position);
                }
                if (position==mList.size()-1){
                    loadLastScreen();
                }
                break;
            // Starts the main screen through the animation helper, then records in preferences
            // that the intro has been opened.
            case R.id.btnGetStarted:
                //mark the intro as opened and go to the main screen
                animateSplashIntro(((Activity)mCtx), new MainActivity());
                SharedPrefManager.getInstance(mCtx).setIntroOpened(true);
                break;
        }
    }

    /**
     * Only results carrying RC_SIGN_IN are treated as Google sign-in results; any other request
     * code just hides the progress dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when the Google sign-in did not succeed, which sends
            // control to the catch below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d("Sign in Method", "firebaseAuthWithGoogle:" + account.getId());

                //check firebase sign in state and take user if log in
                AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
                // The credential carries the Google ID token with a null access token; tying the
                // listener to this activity removes it when the activity stops.
                mAuth.signInWithCredential(credential)
                        .addOnCompleteListener(this, new SignInCompleteListener(this));
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                //hide progress bar
                LoadingDialog.hideProgressBar();
                // On failure the dialog is dismissed and a network hint is shown as a snackbar
                // anchored to the Get Started button.
                App.showSnackBar(mCtx, mCtx.getString(R.string.check_network),
                        R.drawable.wifi, introBinding.btnGetStarted);
                Log.w("Sign in Method", "Google sign in failed", e);
            }
        }
        else {
            //hide progress bar
            LoadingDialog.hideProgressBar();
        }
    }

    //success login
    public final void updateUI(final FirebaseUser user) {
        // With a signed-in user, the app waits 2000 ms, then syncs the account with the server,
        // which opens the main screen and marks the intro as opened. With null, it only hides the
        // progress bar.
        if (user != null){
            // added some delay before start the main activity
            new Handler(getMainLooper()).postDelayed(new UserDataUpdateRunnable(user), 2000);
        }
        else {
            //hide progress bar
            LoadingDialog.hideProgressBar();
        }
    }

    @Override
    public void onBackPressed() {
        // Delegates to the dispatcher, then hides any progress dialog left open by a pending
        // sign-in.
        getOnBackPressedDispatcher().onBackPressed();
        LoadingDialog.hideProgressBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static references so the destroyed activity and its views are no longer held;
        // later reads of these fields get null.
        introBinding=null;
        mGoogleSignInClient=null;
        mCtx=null;

    }
}
