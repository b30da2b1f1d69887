/*
 * Drives the main screen under Robolectric against a ReplacementServer started for each test,
 * after firstRun has put every shared static back to its starting value so no test sees user data,
 * dialogs or singletons left by another. Each test builds MainActivity through main(), which runs
 * the lifecycle to resumed and idles the main looper two seconds, then reads and changes the
 * static mainBinding and StaticElements.userData. Helpers turn the next started intent into a
 * class name, lay out a RecyclerView so its holders exist, and find the text of the shown
 * snackbar. The tests cover the layout for each test type, navigation, unlocking suras with keys,
 * the timer's material grants, rewarded-ad buttons, dialogs, achievement cards and the app-open
 * ad.
 */
package dortania.ui.main;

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
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemAchievementBinding;
import dortania.FirstRun;
import dortania.adapter.main.AchievementAdapter;
import dortania.adapter.main.StageActivity;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.dialog.main.ExpSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.Subscription;
import dortania.model.data.UserData;
import dortania.model.user.Material;
import dortania.model.user.Times;
import dortania.network.RetrofitClient;
import dortania.server.ReplacementServer;
import dortania.ui.learn.LearnActivity;
import dortania.ui.listen.ListenActivity;
import dortania.ui.rank.RankActivity;
import dortania.ui.settings.SettingsActivity;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Meanings.MeaningActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;
import dortania.ui.testView.Online.RoomsActivity;
import dortania.ui.testView.Writing.WritingActivity;
import dortania.utils.storage.SharedPrefManager;

/** The main screen, its suras and stages, and the materials. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A first run as the splash leaves it: statics cleared, bundled database copied, user data made. */
    public static void firstRun() {
        // Statics live for the whole JVM, so values set by one test would leak into the next; the
        // two singletons are nulled so that no instance built for an earlier test's application is
        // reused.
        RetrofitClient.mInstance = null;
        SharedPrefManager.mInstance = null;
        StaticElements.userData = null;
        StaticElements.isSUBS = false;
        StaticElements.IsShown = false;
        // The settings sign-out test expects this same 99999 stored under RankPosition after
        // signing out.
        StaticElements.lastRankPosition = 99999;
        StaticElements.SuraID = 1;
        App.isAlreadyDoing = false;
        MainActivity.fromUI = false;
        MainActivity.position = 0;
        LoadingDialog.mLoadingDialog = null;
        // Tests start with no current Firebase user; the rank card and premium badge checks rely
        // on that.
        FirebaseAuth.getInstance().signOut();
        Application app = RuntimeEnvironment.getApplication();
        // Order matters: the database is copied first, then getData must leave
        // StaticElements.userData set, because every test reads and changes it right after.
        FirstRun.copyDatabase(app);
        UserData.getData(app);
    }

    /** Signs in through the Firebase Auth stand-in with an id token naming the account. */
    public static void signIn(String uid) throws Exception {
        // The uid is put into the JSON without escaping, so it must not contain quotes or
        // backslashes.
        String claims = "{\"sub\":\"" + uid + "\",\"name\":\"Amina\",\"email\":\"amina@example.org\"}";
        // The id token has three dot-separated parts: a fixed first part, the claims as URL-safe
        // Base64 with no padding and no line breaks, then a literal last part; the access token
        // argument is null.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30."
                + Base64.encodeToString(claims.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig", null));
    }

    /**
     * execute() makes the call synchronously on the calling thread; a null body throws here
     * instead of returning false.
     */
    public static boolean serverHasUser(String uid) throws Exception {
        return "User -> Founded".equals(RetrofitClient.getInstance().getData().getUserData(uid).execute().body().getMessage());
    }

    /**
     * The server is started before firstRun, so each test begins with a running server and reset
     * state; stopServer undoes both after it.
     */
    @Before
    public void setUp() throws Exception {
        ReplacementServer.start(0);
        firstRun();
    }

    @After
    public void stopServer() {
        // Stopping here lets noNetwork-style tests in other classes start their own server or
        // none.
        ReplacementServer.stop();
        // Later tests get a preferences helper on their own application.
        SharedPrefManager.mInstance = null;
    }

    /**
     * Holds the controller of the latest activity main() built, so a test can later pause, stop,
     * destroy or restart that same instance.
     */
    private static ActivityController<MainActivity> main;

    private static MainActivity main() {
        // setup() runs create, start, resume and post-create in one call.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Two seconds of idling let callbacks posted during creation run; the screen fills its
        // views after a delay, as leftAtOnceTheScreenIsNotFilledLater shows.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main.get();
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // consecutive starts; it returns null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The row at a position, after laying the whole list out. */
    private static View row(RecyclerView list, int position) {
        // Without measure and layout Robolectric binds no holders and
        // findViewHolderForAdapterPosition returns null; 1080 wide and up to 8000 tall gives room
        // for every row the tests click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static TextView snackbar(View view) {
        // The snackbar is looked up from the root view because it is attached to the window, not
        // to the clicked view; the idle gives its show step time to run first.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return view.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void layoutsByTestTypeMaterialsAndAchievements() {
        // Keys are set before the activity exists so the keys label shows 3 when the screen fills.
        StaticElements.userData.getMaterial().setKeys(3);
        MainActivity activity = main();
        assertEquals(View.VISIBLE, MainActivity.mainBinding.testType1.normalTestType.getVisibility());
        // The index list and the sura pager each hold one entry per sura, 114 in all.
        assertEquals(114, count(MainActivity.mainBinding.testType1.suraIndexRecyclerView));
        assertEquals(114, MainActivity.mainBinding.testType1.suraViewPager.getAdapter().getItemCount());
        // Six stage rows, one per stage type listed in stageRowsOpenTheirStageTypes.
        assertEquals(6, count(MainActivity.mainBinding.testType1.stageRecyclerView));
        assertEquals("3", MainActivity.mainBinding.keys.getText().toString());
        assertEquals(6, MainActivity.mainBinding.achievementViewPager.getAdapter().getItemCount());
        // Not signed in, not subscribed: no rank card, no premium badge.
        assertEquals(View.INVISIBLE, MainActivity.mainBinding.rankCard.getVisibility());
        assertEquals(View.GONE, MainActivity.mainBinding.imgPrem.getVisibility());
        // The old activity is destroyed before rebuilding, because the static mainBinding would
        // otherwise still point at its views, and the layout depends on the test type read when
        // the screen is built.
        main.pause().stop().destroy();

        // Test type 2 shows the tests layout with five rows and hides the normal one.
        StaticElements.userData.getAlnovelUsers().setTestType(2);
        main();
        assertEquals(View.GONE, MainActivity.mainBinding.testType1.normalTestType.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.mainBinding.testType2.testsTestType.getVisibility());
        assertEquals(5, count(MainActivity.mainBinding.testType2.testsRecyclerView));
        main.pause().stop().destroy();

        StaticElements.userData.getAlnovelUsers().setTestType(3);
        main();
        assertEquals(View.VISIBLE, MainActivity.mainBinding.testType3.alnovelTestType.getVisibility());
        // Only more than one row is required, not an exact count.
        assertTrue(count(MainActivity.mainBinding.testType3.lsAlnovel) > 1);
    }

    @Test
    public void signedInSubscriberSeesRankCardAndPremiumBadge() throws Exception {
        signIn("g-2002");
        // The boolean true marks the subscription active; isSUBS is set too, since the screen may
        // read either.
        StaticElements.userData.setSubscription(new Subscription("", 0, "", 0, true, "yearly_subscription", "token", null, null));
        StaticElements.isSUBS = true;
        StaticElements.lastRankPosition = 4;
        // The last rank known shows with its arrow until the server's ranks come.
        Robolectric.buildActivity(MainActivity.class).create();
        // Only create() has run, so this label comes from lastRankPosition, set to 4 above, before
        // any server data.
        assertEquals("4", MainActivity.mainBinding.rankNumber.getText().toString());
        assertEquals(View.VISIBLE, MainActivity.mainBinding.rankImage.getVisibility());
        // getCreatedFromResId tells which drawable resource the ImageView was given.
        assertEquals(R.drawable.ic_arrow_up, shadowOf(MainActivity.mainBinding.rankImage.getDrawable()).getCreatedFromResId());
        // A second, fully set-up activity replaces mainBinding; after its two-second idle the rank
        // card and badge are visible.
        main();
        assertEquals(View.VISIBLE, MainActivity.mainBinding.rankCard.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.mainBinding.imgPrem.getVisibility());
    }

    @Test
    public void buttonsOpenScreensAndDoubleBackExits() {
        MainActivity activity = main();
        // Each click is followed by consuming its intent, so the four starts are checked in the
        // order they happen.
        activity.findViewById(R.id.settingsNav).performClick();
        assertEquals(SettingsActivity.class.getName(), started(activity));
        activity.findViewById(R.id.rank).performClick();
        assertEquals(RankActivity.class.getName(), started(activity));
        activity.learnBtn(null);
        assertEquals(LearnActivity.class.getName(), started(activity));
        activity.navRooms(null);
        assertEquals(RoomsActivity.class.getName(), started(activity));
        // No looper time passes between the two back presses, so the second arrives while the
        // first is still counted and finishes the activity.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockedSuraOpensStagesLockedSuraIsUnlockedWithKeys() {
        MainActivity activity = main();
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so page holders are
        // looked up there.
        RecyclerView pages = (RecyclerView) MainActivity.mainBinding.testType1.suraViewPager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent stage = shadowOf(activity).getNextStartedActivity();
        assertEquals(StageActivity.class.getName(), stage.getComponent().getClassName());
        // The sura card sends SuraID as an int and pos as a String; stage rows send SuraID as a
        // String and pos as an int, as stageRowsOpenTheirStageTypes checks.
        assertEquals(1, stage.getIntExtra("SuraID", 0));
        assertEquals("0", stage.getStringExtra("pos"));
        assertEquals(6, count(Robolectric.buildActivity(StageActivity.class, stage).setup().get().findViewById(R.id.stageRecyclerView)));

        // Al-Baqarah costs 20 keys: 19 are too few, 25 leave 5 and unlock it.
        MainActivity.mainBinding.testType1.suraViewPager.setCurrentItem(1, false);
        // setCurrentItem without smooth scroll plus one idle binds page 1 before its holder is
        // read.
        ShadowLooper.idleMainLooper();
        View card = pages.findViewHolderForAdapterPosition(1).itemView;
        // Keys are changed on the same Material object the card reads on click, so no rebuild is
        // needed between the two attempts.
        StaticElements.userData.getMaterial().setKeys(19);
        card.performClick();
        assertEquals("You need 20 keys", snackbar(card).getText().toString());
        assertTrue(StaticElements.userData.getSuraItemListItemList().get(1).isLocked());
        StaticElements.userData.getMaterial().setKeys(25);
        card.performClick();
        assertEquals(5, StaticElements.userData.getMaterial().getKeys());
        assertFalse(StaticElements.userData.getSuraItemListItemList().get(1).isLocked());
        // After a second of idling the preferences helper is dropped and user data is read again,
        // showing the unlock and the 5 keys were saved, not only held in memory.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SharedPrefManager.mInstance = null;
        UserData.getData(activity);
        assertFalse(StaticElements.userData.getSuraItemListItemList().get(1).isLocked());
        assertEquals(5, StaticElements.userData.getMaterial().getKeys());

        // Its Multiple choice stage asks for the next verse of a verse of Al-Baqarah, with three answers.
        row(pages, 1).performClick();
        // The pager's inner list is laid out by row() before clicking, so the newly unlocked
        // second page has a holder.
        stage = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, stage.getIntExtra("SuraID", 0));
        StageActivity stages = Robolectric.buildActivity(StageActivity.class, stage).setup().get();
        // Row 2 of the stage list is the multiple choice stage, following the order in
        // stageRowsOpenTheirStageTypes.
        row(stages.findViewById(R.id.stageRecyclerView), 2).findViewById(R.id.buttonLayout).performClick();
        ChoicesActivity choices = Robolectric.buildActivity(ChoicesActivity.class, shadowOf(stages).getNextStartedActivity()).setup().get();
        // The quiz fills its question after a delay, so one second is idled before reading its
        // static binding.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getSuraID returns a String; "2" is the sura just unlocked.
        assertEquals("2", choices.quranList.get(0).getSuraID());
        assertEquals("Which verse comes next?", ChoicesActivity.choicesBinding.quesTest.getText().toString());
        for (TextView text : new TextView[]{ChoicesActivity.choicesBinding.ques, ChoicesActivity.choicesBinding.a1,
                ChoicesActivity.choicesBinding.a2, ChoicesActivity.choicesBinding.a3}) {
            assertFalse(text.getText().toString().isEmpty());
        }
    }

    @Test
    public void suraIndexSelectsItsPage() {
        main();
        // The holder is created and bound by hand at position 2, so the index list needs no
        // layout.
        RecyclerView.ViewHolder holder = MainActivity.suraIndexAdapter.createViewHolder(MainActivity.mainBinding.testType1.suraIndexRecyclerView, 0);
        MainActivity.suraIndexAdapter.bindViewHolder(holder, 2);
        holder.itemView.findViewById(R.id.index).performClick();
        ShadowLooper.idleMainLooper();
        // Position 2 selects pager page 2 and sets SuraID to 3: the stored id is the zero-based
        // position plus one.
        assertEquals(2, MainActivity.mainBinding.testType1.suraViewPager.getCurrentItem());
        assertEquals(3, StaticElements.SuraID);
    }

    @Test
    public void leftAtOnceTheScreenIsNotFilledLater() {
        // Left before the two seconds in which it fills its views.
        Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().stop().destroy();
        // All lifecycle steps run before the two seconds pass; mainBinding being null afterwards
        // means the delayed fill did not set it again once the screen was gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(MainActivity.mainBinding);
    }

    @Test
    public void stageRowsOpenTheirStageTypes() {
        MainActivity activity = main();
        RecyclerView rows = MainActivity.mainBinding.testType1.stageRecyclerView;
        // Row 2 here is the stage row on the main screen, which opens StageActivity for the
        // current sura.
        row(rows, 2).findViewById(R.id.buttonLayout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("SuraID"));
        assertEquals(0, intent.getIntExtra("pos", -1));
        StageActivity stages = Robolectric.buildActivity(StageActivity.class, intent).setup().get();
        RecyclerView list = stages.findViewById(R.id.stageRecyclerView);
        // Index i of this array is the activity row i of the stage list must open.
        Class<?>[] types = {ListenActivity.class, WritingActivity.class, ChoicesActivity.class, ArrangementActivity.class, MemorizationActivity.class, MeaningActivity.class};
        for (int type = 0; type < 6; type++) {
            row(list, type).findViewById(R.id.buttonLayout).performClick();
            assertEquals(types[type].getName(), started(stages));
        }
        // A stage of a locked sura can't be tapped yet.
        StaticElements.userData.getSuraItemListItemList().get(0).setLocked(true);
        // The sura is locked after the list is already bound and the tap is still refused, so the
        // check happens on click; a toast is shown and nothing is started.
        row(list, 2).findViewById(R.id.buttonLayout).performClick();
        assertEquals("can not Tap on it yet ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(stages));
    }

    @Test
    public void timerGrantsMaterialsUpToTen() {
        main();
        Times time = StaticElements.userData.getTime();
        Material material = StaticElements.userData.getMaterial();
        // Each counter is one step below its target with 59 seconds, so one more second rolls the
        // minute: keys at 15 minutes, hearts at 20, tickets and stamina at 30, each adding one.
        time.setSeconds(59);
        time.setMinutesForKey(14);
        time.setMinutesForHeart(19);
        time.setMinutesForTickets(29);
        time.setMinutesForStamina(29);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, material.getKeys());
        assertEquals(1, material.getHearts());
        assertEquals(1, material.getTickets());
        assertEquals(1, material.getStamina());
        assertEquals("1", MainActivity.mainBinding.keys.getText().toString());
        assertTrue(snackbar(MainActivity.mainBinding.keys) != null);
        // Each is capped at 10; the counters start again either way.
        material.setKeys(10);
        // With every material at 10 the targets add nothing, yet the key and heart counters are
        // still reset to 0.
        material.setHearts(10);
        material.setTickets(10);
        material.setStamina(10);
        time.setSeconds(59);
        time.setMinutesForKey(14);
        time.setMinutesForHeart(19);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(10, material.getKeys());
        assertEquals(10, material.getHearts());
        assertEquals(0, time.getMinutesForKey());
        assertEquals(0, time.getMinutesForHeart());
    }

    @Test
    public void addButtonsGrantTheirMaterialThroughRewardedAds() {
        main();
        Material material = StaticElements.userData.getMaterial();
        // Each add button runs a rewarded ad that grants one of its material when it ends; idling
        // after each pair lets those grants run.
        MainActivity.mainBinding.addStamina.performClick();
        MainActivity.mainBinding.addKeys.performClick();
        ShadowLooper.idleMainLooper();
        MainActivity.mainBinding.addHearts.performClick();
        MainActivity.mainBinding.addTikets.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, material.getStamina());
        assertEquals(1, material.getHearts());
        assertEquals(1, material.getKeys());
        assertEquals(1, material.getTickets());
        assertEquals("1", MainActivity.mainBinding.tickets.getText().toString());
    }

    @Test
    public void materialGiftExpAndDailySheets() {
        MainActivity activity = main();
        Material material = StaticElements.userData.getMaterial();
        // Out of hearts: watch an ad for one, or leave the test.
        App.showMaterialDialog(activity, 1);
        // Argument 1 gives the sheet whose reward button adds a heart and closes it; argument 0 is
        // used below for the leave button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.reward).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, material.getHearts());
        assertFalse(sheet.isShowing());
        App.showMaterialDialog(activity, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        // Leaving sets requestExit and finishes the activity the sheet was shown on.
        assertTrue(StaticElements.requestExit);
        assertTrue(activity.isFinishing());

        // A finished sura: +1 stamina, +3 hearts, +2 keys, +1 ticket.
        App.showGiftDialog(activity, 0, 0);
        // The gift is granted when the dialog shows: hearts go from 1 to 1 + 3 = 4 and keys from 0
        // to 2.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, material.getHearts());
        assertEquals(2, material.getKeys());
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();

        // Experience after a win.
        StaticElements.userData.getLevels().setExpGained(12);
        // The title reads the experience set on Levels, so 12 must be set before the sheet is
        // shown.
        ExpSheetDialog exp = new ExpSheetDialog(activity);
        exp.setContentView(R.layout.dialog_exp);
        exp.show();
        assertTrue(((TextView) exp.findViewById(R.id.title)).getText().toString().contains("12"));

        // A day counted (24 hours of use) shows the daily reward once.
        StaticElements.userData.getTime().setTotalHours(24);
        // On the next timer tick the 24 hours count as one day: days becomes 1 and hearts go from
        // 4 to 7.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog daily = ShadowDialog.getLatestDialog();
        assertTrue(daily.isShowing());
        assertEquals(1, StaticElements.userData.getAlnovelAchievements().getDays());
        assertEquals(7, material.getHearts());
        daily.findViewById(R.id.out).performClick();
        // Two more seconds bring no new dialog and no more hearts, so the daily reward is given
        // once for the day.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(daily, ShadowDialog.getLatestDialog());
        assertEquals(7, material.getHearts());
    }

    /** The achievement card of an id, the pager turned to it. */
    private static ItemAchievementBinding card(int id) {
        // The pager is turned without animation and idled so the page is bound before its holder
        // is read from the inner RecyclerView.
        MainActivity.mainBinding.achievementViewPager.setCurrentItem(id, false);
        ShadowLooper.idleMainLooper();
        RecyclerView pages = (RecyclerView) MainActivity.mainBinding.achievementViewPager.getChildAt(0);
        return ((AchievementAdapter.ViewHolder) pages.findViewHolderForAdapterPosition(id)).binding;
    }

    @Test
    public void achievementCardsFollowAWonQuizAndTheMinutesAndStepUpALevel() {
        MainActivity activity = main();
        // A won Choices stage of Al-Fatiha: every answer right, 3 stars, one stage finished.
        row(MainActivity.mainBinding.testType1.stageRecyclerView, 2).findViewById(R.id.buttonLayout).performClick();
        // The started intents are taken in turn: main screen to StageActivity, then StageActivity
        // to the quiz.
        StageActivity stages = Robolectric.buildActivity(StageActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        row(stages.findViewById(R.id.stageRecyclerView), 2).findViewById(R.id.buttonLayout).performClick();
        ActivityController<ChoicesActivity> quiz = Robolectric.buildActivity(ChoicesActivity.class, shadowOf(stages).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View[] cards = {ChoicesActivity.choicesBinding.a1Layout, ChoicesActivity.choicesBinding.a2Layout, ChoicesActivity.choicesBinding.a3Layout};
        TextView[] texts = {ChoicesActivity.choicesBinding.a1, ChoicesActivity.choicesBinding.a2, ChoicesActivity.choicesBinding.a3};
        // Each pass clicks the answer whose text equals count_b, which the quiz keeps as the right
        // answer, and idles 500 ms for the next question, until the win sheet is the latest
        // dialog.
        while (!(ShadowDialog.getLatestDialog() instanceof WinSheetDialog))
            for (int i = 0; i < 3; i++)
                if (texts[i].getText().toString().equals(quiz.get().count_b)) {
                    cards[i].performClick();
                    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                    break;
                }
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        quiz.pause().stop().destroy();
        // Three minutes of the timer.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        // From the won quiz, card 1 counts finished stages (1 of 2) and card 3 counts stars (3 of
        // 12); card 4 counts minutes of use toward a target of 10.
        assertEquals("1", card(1).progress.getText().toString());
        assertEquals("2", card(1).maxProgress.getText().toString());
        assertEquals("3", card(3).progress.getText().toString());
        assertEquals("12", card(3).maxProgress.getText().toString());
        assertEquals("3", card(4).progress.getText().toString());
        assertEquals("Use the app for 10 minutes", card(4).sub.getText().toString());
        assertEquals(View.GONE, card(4).time.getVisibility());
        // Ten minutes reach the first target: the next level, 0 of 20, its 2x badge.
        ShadowLooper.idleMainLooper(7, TimeUnit.MINUTES);
        // Seven more minutes make 10: card 4 steps up a level, restarts at 0 of 20 and shows its
        // 2x badge, while the stored total stays 10.
        assertEquals("0", card(4).progress.getText().toString());
        assertEquals("20", card(4).maxProgress.getText().toString());
        assertEquals("2x", card(4).time.getText().toString());
        assertEquals(View.VISIBLE, card(4).time.getVisibility());
        assertEquals(10, StaticElements.userData.getAlnovelAchievements().getTotalMints());
    }

    @Test
    public void appOpenAdOnForegroundSkippedForSubscriber() {
        // The manifest's process lifecycle provider, which Robolectric does not create itself.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The provider has to exist before the activity is built, so the process lifecycle reports
        // the app going to the background and back.
        main();
        // Stopping, idling one second and restarting makes the process leave and return to the
        // foreground.
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLog.clear();
        main.start().resume();
        // The AppOpenManager log line is the only sign checked that an ad would be shown on
        // return.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("Will show ad.")));

        // The same round trip as a subscriber must log no such line.
        StaticElements.userData.setSubscription(new Subscription("", 0, "", 0, true, "yearly_subscription", "token", null, null));
        StaticElements.isSUBS = true;
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLog.clear();
        main.start().resume();
        assertFalse(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("Will show ad.")));
    }
}
