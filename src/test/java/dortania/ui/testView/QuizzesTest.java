/*
 * Robolectric tests that play each quiz screen (Choices, Arrangement, Memorization, Meaning) from
 * its first question to its result sheet, then check the stars, progress, hearts, stamina and
 * history that it leaves behind. setUp resets the shared statics and the preferences singleton,
 * copies the database, loads user data and gives it ten hearts. Each stage test then calls
 * stageRow, which opens the stage screen of sura 112 and clicks one row to get the intent the quiz
 * is built from. The helpers answer, pick and tap click cards and then advance the main looper so
 * that delayed steps run. The range tests set StaticElements directly instead of using an intent,
 * and the activities' static bindings carry state between tests, which is why every test starts
 * from setUp.
 */
package dortania.ui.testView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityMainBinding;
import dortania.FirstRun;
import dortania.adapter.main.StageActivity;
import dortania.adapter.main.SuraAdapter;
import dortania.dialog.main.ExpSheetDialog;
import dortania.dialog.main.GiftSheetDialog;
import dortania.dialog.main.MaterialSheetDialog;
import dortania.dialog.test.ExitSheetDialog;
import dortania.dialog.test.LoseSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.sura.SuraItemListItem;
import dortania.ui.main.MainActivity;
import dortania.model.test.TestHistory;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Meanings.MeaningActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;
import dortania.utils.storage.SharedPrefManager;

/**
 * The quizzes from a stage row of StageActivity (or the statics the range tests list sets) to their result sheets.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {
    Application app;
    /**
     * Set by stageRow; the tests read its stars and progress after the quiz has been destroyed.
     */
    SuraItemListItem sura;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Dropped here as well as in tearDown, so that getInstance(app) in this test works on this
        // test's application.
        SharedPrefManager.mInstance = null;
        // The app's sounds and the reciters' verses: one second each.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // First run, as SplashActivity does it: the databases folder, then the copy of the asset.
        FirstRun.copyDatabase(app);
        // Clears anything an earlier test left in the "Material" preferences file before user data
        // is loaded.
        app.getSharedPreferences("Material", Context.MODE_PRIVATE).edit().clear().commit();
        StaticElements.userData = null;
        StaticElements.recitersList = null;
        // Both statics were nulled above, so this load starts fresh, and it is expected to fill
        // StaticElements.userData, which the next line reads.
        UserData.getData(app);
        // Ten hearts, so a single wrong answer can be paid for; the tests then expect 9.
        StaticElements.userData.getMaterial().setHearts(10);
        // Reset so that a value set by an earlier test does not carry into this one.
        StaticElements.requestOut = false;
    }

    @After
    public void tearDown() {
        // Other test classes get the next application's preferences.
        SharedPrefManager.mInstance = null;
    }

    /** The stage screen of sura 112 (4 verses, unlocked here) as StageAdapter opens it, and its row tapped. */
    Intent stageRow(int row) {
        List<SuraItemListItem> suras = StaticElements.userData.getSuraItemListItemList();
        // Linear search for sura 112; if the list has no such id, get throws
        // IndexOutOfBoundsException instead of looping forever.
        int pos = 0;
        while (suras.get(pos).getId() != 112) pos++;
        sura = suras.get(pos);
        sura.setLocked(false);
        // The ids are passed as strings, while "pos" is the int index found above.
        Intent intent = new Intent(app, StageActivity.class).putExtra("SuraName", "Al-Ikhlas")
                .putExtra("SuraID", "112").putExtra("StageID", "0").putExtra("pos", pos);
        // setup() runs create, start and resume, so the stage list is bound before it is used.
        StageActivity stage = Robolectric.buildActivity(StageActivity.class, intent).setup().get();
        // What MainActivity, under the stage screen, holds.
        MainActivity.mCtx = stage;
        MainActivity.stageAdapter = stage.stageAdapter;
        MainActivity.mSuraAdapter = new SuraAdapter(stage, suras);
        // Inflated with the stage screen's inflater, so no MainActivity has to be built.
        MainActivity.mainBinding = ActivityMainBinding.inflate(stage.getLayoutInflater());
        RecyclerView rows = stage.findViewById(R.id.stageRecyclerView);
        // A RecyclerView creates view holders only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null. The 5000 px height leaves room for the
        // rows the tests use.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.buttonLayout).performClick();
        // The intent the click tried to start; the caller builds the quiz activity from it.
        return shadowOf(stage).getNextStartedActivity();
    }

    static void tap(View card) {
        card.performClick();
        // Half a second of looper time, so that work the click posts with a delay (marking, next
        // question) has run before the caller looks again.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Answers the current Choices question: right or wrong by the text of the cards. */
    static void answer(ChoicesActivity choices, boolean right) {
        TextView[] texts = {ChoicesActivity.choicesBinding.a1, ChoicesActivity.choicesBinding.a2, ChoicesActivity.choicesBinding.a3};
        View[] cards = {ChoicesActivity.choicesBinding.a1Layout, ChoicesActivity.choicesBinding.a2Layout, ChoicesActivity.choicesBinding.a3Layout};
        // Only visible cards are considered. With right true, the card whose text equals count_b
        // is tapped; with right false, the first visible card that differs is tapped. For example,
        // if a1 holds the answer and a2 is visible, a wrong answer taps a2.
        for (int i = 0; i < 3; i++)
            if (cards[i].getVisibility() == View.VISIBLE && texts[i].getText().toString().equals(choices.count_b) == right) {
                tap(cards[i]);
                return;
            }
        // Reached only when no visible card fits the request, for example asking for a wrong
        // answer when just the right card is shown.
        fail("no card to tap");
    }

    /** Taps the card of a word or verse list whose text is (or is not) the expected one. */
    static void pick(RecyclerView list, String expected, boolean right) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Lets the adapter bind its rows after the layout before their texts are read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Only children that the layout attached are searched, so a card below the 5000 px area
        // cannot be picked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (((TextView) card.findViewById(R.id.text)).getText().toString().equals(expected) == right) {
                tap(card.findViewById(R.id.card));
                return;
            }
        }
        fail("no card to tap");
    }

    @Test
    public void choicesStageWinSavesStarsProgressAndSuraDone() {
        // The other three tests of the sura are already done: this one completes it.
        Intent intent = stageRow(2);
        // Set after stageRow because stageRow is what assigns sura; with the other three tests at
        // 3, this win completes the sura.
        sura.setProgress2(3);
        sura.setProgress3(3);
        sura.setProgress4(3);
        assertEquals(ChoicesActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChoicesActivity> controller = Robolectric.buildActivity(ChoicesActivity.class, intent).setup();
        ChoicesActivity choices = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Sura 112 has four verses and three questions, so the last verse gets none.
        assertEquals(3, choices.mDataList.size());
        for (int i = 0; i < 3; i++) answer(choices, true);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof WinSheetDialog);
        // Three right answers and none wrong give 3 stars.
        assertEquals(3, ((WinSheetDialog) sheet).stars);
        // Finish: experience right + 5 + level, shown on the screen under the quiz.
        sheet.findViewById(R.id.out).performClick();
        assertTrue(choices.isFinishing());
        // The existing formula gives 3 right + 5 + level, and level 1 makes 9.
        assertEquals(9, StaticElements.userData.getLevels().getExp());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExpSheetDialog);
        // Everything below is checked only after destroy, so the results are the ones the quiz has
        // saved by then.
        controller.pause().stop().destroy();
        assertEquals(3f, sura.getStageListItemList().get(2).getStars(), 0);
        // Row 2, the Choices test, maps to progress1; rows 3 and 4 map to progress2 and progress3
        // in the tests below.
        assertEquals(3, sura.getProgress1());
        assertEquals(3, StaticElements.userData.getAlnovelAchievements().getStars());
        assertTrue(sura.isSuraDone());
        assertEquals(1, StaticElements.userData.getAlnovelAchievements().getSuras());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiftSheetDialog);
        // No answer was wrong, yet there are three hearts more than the ten from setUp, counted
        // after the gift sheet.
        assertEquals(13, StaticElements.userData.getMaterial().getHearts());
    }

    @Test
    public void choicesRangeTestAtSixtyLosesCostsStaminaAndAddsHistory() {
        // As the range tests list starts it: sura 112 to 112.
        StaticElements.TestIDType = 1;
        StaticElements.TestID = 0;
        StaticElements.StagePosition = 0;
        StaticElements.SuraIDForm = StaticElements.SuraIDTo = 112;
        // The counters are static and would otherwise keep the previous test's values.
        StaticElements.right = StaticElements.wrong = StaticElements.ques_numbers = 0;
        StaticElements.requestExit = false;
        StaticElements.userData.getMaterial().setHearts(0);
        StaticElements.userData.getMaterial().setStamina(1);
        // History is stored in preferences that setUp does not clear, so the test counts from
        // whatever is already there.
        int before = SharedPrefManager.getInstance(app).getHistory().size();
        ActivityController<ChoicesActivity> controller = Robolectric.buildActivity(ChoicesActivity.class, new Intent(app, ChoicesActivity.class)).setup();
        ChoicesActivity choices = controller.get();
        // The order of the questions is fixed: the second one shown has a wrong card (the last verse's has none).
        choices.rand = new java.util.Random(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A long press opens the verse of that card with its play button.
        ChoicesActivity.choicesBinding.a1Layout.performLongClick();
        assertEquals(View.VISIBLE, ChoicesActivity.choicesBinding.playCard.getVisibility());
        assertTrue(ChoicesActivity.choicesBinding.playTitle.getText().toString().endsWith(": " + choices.mDataList.get(choices.rnd).getVerseNumber1()));
        ChoicesActivity.choicesBinding.playBtn.performClick();
        // The play button sets choices.clicked; the card is then closed without answering.
        assertTrue(choices.clicked);
        ChoicesActivity.choicesBinding.close.performClick();
        assertEquals(View.GONE, ChoicesActivity.choicesBinding.playCard.getVisibility());
        // 60 s with no answer: the next question.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // The first question got no answer within 60 s, so the counter moved from 1 to 2.
        assertEquals(2, StaticElements.ques_numbers);
        // No hearts: a stamina buys ten.
        answer(choices, false);
        // The wrong answer found no hearts, so the one stamina was spent and ten hearts were
        // added.
        assertEquals(10, StaticElements.userData.getMaterial().getHearts());
        assertEquals(0, StaticElements.userData.getMaterial().getStamina());
        // Five questions shown in all: one timed out, one wrong, three right. 3 of 5 is 60%, which
        // is not over 60, so the result is a loss.
        for (int i = 0; i < 3; i++) answer(choices, true);
        // 3 right of 5 shown is 60: not over 60.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoseSheetDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        assertTrue(choices.isFinishing());
        controller.pause().stop().destroy();
        List<TestHistory> history = SharedPrefManager.getInstance(app).getHistory();
        assertEquals(before + 1, history.size());
        TestHistory entry = history.get(before);
        // Traced from the steps above: 5 questions, 3 right, 1 wrong, and 4 recorded answers,
        // because the timed-out question has no answer entry.
        assertEquals(2, entry.getTiT());
        assertEquals(5, entry.getQues());
        assertEquals(3, entry.getRight());
        assertEquals(1, entry.getWrong());
        assertEquals(4, entry.getTestAnswersList().size());
    }

    /**
     * A right card, then within the half second a wrong one: the list is rebuilt while the wrong card is
     * still marked. Once that card shows a text judged otherwise than its old one, a tap on it is judged by
     * the text it shows.
     */
    static void rightThenWrong(RecyclerView list, Supplier<String> answer) {
        // At most eight rounds. Returning early, or running all eight without meeting the case,
        // ends with no assertion.
        for (int step = 0; step < 8; step++) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            View right = null, wrong = null;
            for (int i = 0; i < list.getChildCount(); i++)
                if (((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString().equals(answer.get())) right = list.getChildAt(i);
                else if (wrong == null) wrong = list.getChildAt(i);
            // Stops when the list no longer shows both a right and a wrong card, for example at
            // the last word.
            if (right == null || wrong == null) return;
            TextView text = wrong.findViewById(R.id.text);
            String old = text.getText().toString();
            // The wrong card is tapped 100 ms after the right one, inside the half second the
            // right tap's work takes.
            right.performClick();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            wrong.performClick();
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            boolean shows = text.getText().toString().equals(answer.get());
            // The check applies only if the same view is still in the list and now shows a text
            // judged differently from the one it had when it was tapped.
            if (list.indexOfChild(wrong) >= 0 && shows != old.equals(answer.get())) {
                int rights = StaticElements.right;
                wrong.performClick();
                // The right count rises by one exactly when the card shows the answer.
                assertEquals(shows, StaticElements.right == rights + 1);
                return;
            }
        }
    }

    @Test
    public void arrangementStageWinSavesStarsAndTotals() {
        Intent intent = stageRow(3);
        ActivityController<ArrangementActivity> controller = Robolectric.buildActivity(ArrangementActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A wrong word costs a heart.
        pick(ArrangementActivity.memorizationBinding.lsQues, ArrangementActivity.answer, false);
        assertEquals(9, StaticElements.userData.getMaterial().getHearts());
        // Right words are picked until the win sheet appears; each pick reads the static answer
        // again.
        while (!(ShadowDialog.getLatestDialog() instanceof WinSheetDialog))
            pick(ArrangementActivity.memorizationBinding.lsQues, ArrangementActivity.answer, true);
        assertEquals(3, ((WinSheetDialog) ShadowDialog.getLatestDialog()).stars);
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        controller.pause().stop().destroy();
        // Row 3, the Arrangement test, stores its stars at index 3 and its progress in progress2.
        assertEquals(3f, sura.getStageListItemList().get(3).getStars(), 0);
        assertEquals(3, sura.getProgress2());
        assertEquals(3, StaticElements.userData.getAlnovelAchievements().getTotalStars());
    }

    @Test
    public void memorizationStageWin() {
        Intent intent = stageRow(4);
        ActivityController<MemorizationActivity> controller = Robolectric.buildActivity(MemorizationActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A long press on a verse opens it in the player; play streams it from the reciter; back closes the player.
        RecyclerView verses = MemorizationActivity.memorizationBinding.lsQues;
        verses.measure(0, 0);
        verses.layout(0, 0, 1000, 5000);
        // The first verse card, available once the measure and layout above have created it.
        verses.getChildAt(0).findViewById(R.id.card).performLongClick();
        assertEquals(View.VISIBLE, MemorizationActivity.memorizationBinding.playCard.getVisibility());
        MemorizationActivity.memorizationBinding.playBtn.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // After 100 ms of looper time the shadow player has been prepared and is playing the
        // one-second verse.
        assertTrue(controller.get().mp.isPlaying());
        controller.get().onBackPressed();
        assertEquals(View.GONE, MemorizationActivity.memorizationBinding.playCard.getVisibility());
        // Closing the player with back also drops the MediaPlayer reference.
        assertNull(controller.get().mp);
        // Back again offers to leave; staying goes on.
        controller.get().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitSheetDialog);
        // The "back" button on the exit sheet keeps the quiz open, so answering goes on.
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        pick(MemorizationActivity.memorizationBinding.lsQues, MemorizationActivity.answer, false);
        assertEquals(9, StaticElements.userData.getMaterial().getHearts());
        while (!(ShadowDialog.getLatestDialog() instanceof WinSheetDialog))
            pick(MemorizationActivity.memorizationBinding.lsQues, MemorizationActivity.answer, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        controller.pause().stop().destroy();
        assertEquals(3f, sura.getStageListItemList().get(4).getStars(), 0);
        // Row 4, the Memorization test, maps to index 4 and progress3.
        assertEquals(3, sura.getProgress3());
    }

    @Test
    public void aCardRebuiltWhileStillMarkedWrongIsJudgedByTheTextItShows() {
        // A fresh stage row is opened for each screen because stageRow also resets the
        // MainActivity statics.
        Robolectric.buildActivity(ArrangementActivity.class, stageRow(3)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A supplier is passed because the static answer changes between taps.
        rightThenWrong(ArrangementActivity.memorizationBinding.lsQues, () -> ArrangementActivity.answer);
        Robolectric.buildActivity(MemorizationActivity.class, stageRow(4)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rightThenWrong(MemorizationActivity.memorizationBinding.lsQues, () -> MemorizationActivity.answer);
    }

    @Test
    public void meaningStageLossAndTheMaterialSheet() {
        // Both hearts and stamina are zero, so the first wrong answer can only bring up the
        // material sheet.
        StaticElements.userData.getMaterial().setHearts(0);
        StaticElements.userData.getMaterial().setStamina(0);
        Intent intent = stageRow(5);
        ActivityController<MeaningActivity> controller = Robolectric.buildActivity(MeaningActivity.class, intent).setup();
        MeaningActivity meaning = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, meaning.mDataList.size());
        View[] cards = {MeaningActivity.meaningBinding.a1Layout, MeaningActivity.meaningBinding.a2Layout, MeaningActivity.meaningBinding.a3Layout};
        TextView[] texts = {MeaningActivity.meaningBinding.a1, MeaningActivity.meaningBinding.a2, MeaningActivity.meaningBinding.a3};
        // Back, then "stay" on the exit sheet: the question can be answered again.
        meaning.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitSheetDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        // After "stay" on the exit sheet, all three cards accept taps again.
        for (View card : cards) assertTrue(card.isEnabled());
        // Wrong with neither hearts nor stamina: the material sheet. Then right, right, wrong: 2 of 4.
        boolean[] answers = {false, true, true, false};
        for (int a = 0; a < 4; a++)
            for (int i = 0; i < 3; i++)
                if (texts[i].getText().toString().equals(meaning.count_b) == answers[a]) {
                    tap(cards[i]);
                    if (a == 0) assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialSheetDialog);
                    break;
                }
        assertEquals(4, StaticElements.ques_numbers);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoseSheetDialog);
        // Retry: the same quiz again, from zero.
        ShadowDialog.getLatestDialog().findViewById(R.id.retry).performClick();
        // Retry starts the same MeaningActivity again.
        assertEquals(MeaningActivity.class.getName(), shadowOf(meaning).getNextStartedActivity().getComponent().getClassName());
        // The retry has zeroed all three counters before the new quiz starts.
        assertEquals(0, StaticElements.right + StaticElements.wrong + StaticElements.ques_numbers);
        controller.pause().stop().destroy();
        // A loss leaves row 5's stars at 0.
        assertEquals(0f, sura.getStageListItemList().get(5).getStars(), 0);
    }

    @Test
    public void quizScreensBackWithoutUserDataBuildEveryQuestionAndClose() {
        // As when the system brings a quiz back in a new process: no user data is loaded yet.
        // A range test of sura 2: a question for every verse but the last.
        StaticElements.TestIDType = 1;
        StaticElements.TestID = 0;
        StaticElements.SuraIDForm = StaticElements.SuraIDTo = 2;
        // Cleared after the statics are set, as in a new process where the quiz is created before
        // any user data is loaded.
        StaticElements.userData = null;
        ActivityController<ChoicesActivity> range = Robolectric.buildActivity(ChoicesActivity.class, new Intent(app, ChoicesActivity.class)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One question per verse except the last, so the question list is one shorter than the
        // sura's verse list.
        assertEquals(range.get().quranList.size() - 1, range.get().mDataList.size());
        range.pause().stop().destroy();
        // Each stage test of sura 112, opened and closed.
        int row = 2;
        for (Class<? extends Activity> screen : Arrays.asList(ChoicesActivity.class, ArrangementActivity.class, MemorizationActivity.class, MeaningActivity.class)) {
            // stageRow reads the sura list from user data, so it is loaded before the row is
            // opened and cleared again before the quiz is built.
            UserData.getData(app);
            Intent intent = stageRow(row++);
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            StaticElements.userData = null;
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void versePlayersResumeWhereTheyPausedAndSeek() {
        // Ten-second media, so a seek to 5 s falls inside the track.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ChoicesActivity choices = Robolectric.buildActivity(ChoicesActivity.class, stageRow(2)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ChoicesActivity.choicesBinding.a1Layout.performLongClick();
        MediaPlayer player = playPausePlay(ChoicesActivity.choicesBinding.playBtn, () -> choices.mp);
        // The bar is in seconds here.
        seek(ChoicesActivity.choicesBinding.seek, 5);
        assertEquals(5000, player.getCurrentPosition());

        MemorizationActivity memorization = Robolectric.buildActivity(MemorizationActivity.class, stageRow(4)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView verses = MemorizationActivity.memorizationBinding.lsQues;
        verses.measure(0, 0);
        verses.layout(0, 0, 1000, 5000);
        verses.getChildAt(0).findViewById(R.id.card).performLongClick();
        player = playPausePlay(MemorizationActivity.memorizationBinding.playBtn, () -> memorization.mp);
        // The bar is in milliseconds here.
        seek(MemorizationActivity.memorizationBinding.seek, 5000);
        assertEquals(5000, player.getCurrentPosition());
    }

    /** Play, then pause, play, pause, play: the same player goes on; returns it. */
    static MediaPlayer playPausePlay(View play, java.util.function.Supplier<MediaPlayer> mp) {
        // Five clicks in all (one here, four in the loop): an odd number, so the player ends up
        // playing.
        play.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        MediaPlayer player = mp.get();
        assertTrue(player.isPlaying());
        for (int i = 0; i < 4; i++) {
            play.performClick();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The same instance as before shows that pausing kept the player instead of building a new
        // one.
        assertSame(player, mp.get());
        assertTrue(player.isPlaying());
        return player;
    }

    /** Drags the player's bar to the given place and lets it go. */
    static void seek(SeekBar bar, int progress) {
        // The listener the screen set, taken from the shadow. The seek happens between the start
        // and stop of a drag, as a user's finger would do it.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        assertNotNull(listener);
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        // Runs whatever the stop-tracking callback posted before the caller reads the position.
        ShadowLooper.idleMainLooper();
    }
}
