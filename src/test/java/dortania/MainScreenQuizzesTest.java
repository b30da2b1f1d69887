/*
 * Runs the quiz flows started from the main screen under Robolectric. The tests drive real
 * activities, adapters and dialogs, and they check the static fields the app keeps in
 * StaticElements and in the activities' static bindings. setUp prepares a first run and resets
 * statics earlier tests leave behind. Each test builds MainActivity in the test type whose list
 * holds the rows it taps. Helpers lay out lists so view holders exist, start a range from a row,
 * fetch the newest dialog, and steer the random choices of Duo and Writing with Random subclasses
 * returning fixed values. Timers advance only as the test idles the main looper.
 */
package dortania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityAlnovelExamBinding;
import com.google.firebase.database.FirebaseDatabase;
import dortania.adapter.history.TestAdapter;
import dortania.adapter.history.TestDetailAdapter;
import dortania.adapter.main.AlnovelAdapter;
import dortania.adapter.main.AlnovelViewAdapter;
import dortania.adapter.main.TestsAdapter;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.online.Rooms;
import dortania.model.sura.SuraNames;
import dortania.model.test.AlnovelTest;
import dortania.model.test.TestAnswers;
import dortania.ui.history.TestDetail;
import dortania.ui.settings.SettingsActivity;
import dortania.ui.testView.Alnovel.AlnovelActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Duo.DuoActivity;
import dortania.ui.testView.Online.GameActivity;
import dortania.ui.testView.Online.RoomsActivity;
import dortania.app.App;
import dortania.dialog.test.LoseSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.test.Quran;
import dortania.model.test.TestHistory;
import dortania.ui.main.MainActivity;
import dortania.ui.testView.Writing.NextSheetDialog;
import dortania.ui.testView.Writing.WritingActivity;
import dortania.utils.storage.SharedPrefManager;

/**
 * The quizzes from the main screen: Writing, Duo, range tests, the Alnovel exam, test history.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenQuizzesTest {
    private Application app;

    @Before
    public void setUp() {
        // A fresh application each test; the cached preferences holder must be dropped so it is
        // rebuilt for it.
        app = RuntimeEnvironment.getApplication();
        SharedPrefManager.mInstance = null;
        // First run, as SplashActivity does it: learn the databases folder, then copy the asset.
        FirstRun.copyDatabase(app);
        // Cleared so getData loads the user anew instead of keeping a previous test's user.
        StaticElements.userData = null;
        UserData.getData(app);
        // Flags and lists the app keeps between screens, reset so an earlier test cannot leave
        // them set.
        StaticElements.recitersList = null;
        StaticElements.requestExit = false;
        StaticElements.requestOut = false;
        // The materials timer is its own job; it is not started here.
        App.isAlreadyDoing = true;
        // Every sound and recitation plays for one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void forgetThisRunsPreferences() {
        // Drops the holder bound to this test's application before the next test gets a new one.
        SharedPrefManager.mInstance = null;
    }

    /** The main screen in the given test type, its list laid out. */
    private MainActivity main(int testType) {
        // Type 2 shows the range rows (testType2), type 3 the Alnovel grades (testType3); the type
        // must be set before the activity is built.
        StaticElements.userData.getAlnovelUsers().setTestType(testType);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work the main screen posts while starting finish before rows are tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An AT_MOST height of 20000 lets the list grow tall enough to bind every row, not only
        // those that fit a 1920 px screen. findViewHolderForAdapterPosition gives null for an
        // unbound position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Picks from/to on a range row of the main screen, checks a mode and taps the row's button. */
    private Intent startRange(MainActivity main, int unit, int from, int to, int mode) {
        // Rows go by unit: 0 sura, 1 juz, 2 hezb, 3 rub, 4 page, as the statics checked in
        // rangeRowsLoadTheirBoundsAndVsCreatesARoom show. Spinner positions are zero-based, so 111
        // is sura 112.
        TestsAdapter.ViewHolder holder = (TestsAdapter.ViewHolder) row(MainActivity.mainBinding.testType2.testsRecyclerView, unit);
        holder.binding.spTo.setSelection(to);
        holder.binding.spFrom.setSelection(from);
        ((android.widget.RadioButton) holder.binding.getRoot().findViewById(mode)).setChecked(true);
        // Runs the work posted by the selection and check changes before the row's button is
        // clicked.
        ShadowLooper.idleMainLooper();
        holder.binding.buttonLayout.performClick();
        // The intent the click started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is both of the asked type and still showing, so a dialog
        // left over from an earlier step cannot pass.
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    @Test
    public void writingFromASuraRangeToItsResultAndHistory() {
        // Sura 112 alone: from and to both at position 111.
        MainActivity main = main(2);
        Intent intent = startRange(main, 0, 111, 111, R.id.rbWriting);
        assertEquals(WritingActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WritingActivity> controller = Robolectric.buildActivity(WritingActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The range is sura 112: its four verses, the question shows two of them.
        assertEquals(4, WritingActivity.quranList.size());
        assertEquals(View.VISIBLE, WritingActivity.writingBinding.parent.getVisibility());
        String second = WritingActivity.writingBinding.ayah2.getText().toString();
        // The second verse ends in its number, one of 1 to 4, in parentheses.
        assertTrue(second.matches(".* \\([1-4]\\)"));
        // Next hides the number of the second verse; the info sheet opens.
        WritingActivity.writingBinding.btnNext.performClick();
        // The same text with the number replaced by (-).
        assertEquals(second.substring(0, second.lastIndexOf("(")) + "(-)", WritingActivity.writingBinding.showAyah.getText().toString());
        WritingActivity.writingBinding.info.performClick();
        assertEquals(View.VISIBLE, WritingActivity.writingBinding.infoTxt.getVisibility());
        // New after the reveal moves on; without it the answer sheet asks, yes counts right.
        WritingActivity.writingBinding.btnNew.performClick();
        WritingActivity.writingBinding.btnNew.performClick();
        dialog(Dialog.class).findViewById(R.id.yes).performClick();
        // After these steps one answer counts as right out of three questions.
        assertEquals(1, StaticElements.right);
        assertEquals(3, StaticElements.ques_numbers);
        // In visually mode New shows the next sheet with the attempt, once.
        StaticElements.userData.getAlnovelSettings().isVisually = true;
        WritingActivity.writingBinding.btnNew.performClick();
        NextSheetDialog next = dialog(NextSheetDialog.class);
        // The sheet names the attempt by the question count, here the fourth.
        assertEquals("Attempt 4", ((TextView) next.findViewById(R.id.title)).getText().toString());
        next.findViewById(R.id.retry).performClick();
        // Retry goes on to the next question, making four.
        assertEquals(4, StaticElements.ques_numbers);
        // Back opens the exit sheet; out shows the result: 1 of 4 loses.
        controller.get().onBackPressed();
        dialog(Dialog.class).findViewById(R.id.out).performClick();
        dialog(LoseSheetDialog.class).findViewById(R.id.out).performClick();
        controller.destroy();
        List<TestHistory> history = SharedPrefManager.getInstance(app).getHistory();
        TestHistory entry = history.get(history.size() - 1);
        // The saved entry: 4 questions, 1 right, type 0, TiT 1 for Writing (Duo saves 5), no
        // stars.
        assertEquals(4, entry.getQues());
        assertEquals(1, entry.getRight());
        assertEquals(0, entry.getType());
        assertEquals(1, entry.getTiT());
        assertEquals(0, entry.getStars());
    }

    @Test
    public void rangeRowsLoadTheirBoundsAndVsCreatesARoom() {
        MainActivity main = main(2);
        // unit, from, to (spinner positions), then the Quran.IDs of the first and last verse loaded.
        int[][] ranges = {{0, 102, 107, 6176, 6206}, {1, 0, 0, 0, 147}, {2, 59, 59, 5948, 6235}, {3, 239, 239, 6154, 6235}, {4, 599, 600, 6155, 6192}};
        for (int[] range : ranges) {
            Intent intent = startRange(main, range[0], range[1], range[2], R.id.rbWriting);
            assertEquals(WritingActivity.class.getName(), intent.getComponent().getClassName());
            // TestID is the unit row's position; every range row gives TestIDType 1.
            assertEquals(range[0], StaticElements.TestID);
            assertEquals(1, StaticElements.TestIDType);
            Robolectric.buildActivity(WritingActivity.class, intent).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            List<Quran> verses = WritingActivity.quranList;
            assertEquals(String.valueOf(range[3]), verses.get(0).getID());
            assertEquals(String.valueOf(range[4]), verses.get(verses.size() - 1).getID());
        }
        // Each static holds the last range of its unit, one above the spinner position: sura 102
        // and 107 become 103 and 108, page 599 and 600 become 600 and 601.
        assertEquals(103, StaticElements.SuraIDForm);
        assertEquals(108, StaticElements.SuraIDTo);
        assertEquals(1, StaticElements.JuzIDTo);
        assertEquals(60, StaticElements.HezbIDForm);
        assertEquals(240, StaticElements.RubIDTo);
        assertEquals(600, StaticElements.PageIDForm);
        assertEquals(601, StaticElements.PageIDTo);
        // The other modes open their screens.
        assertEquals(DuoActivity.class.getName(), startRange(main, 4, 0, 0, R.id.rbPhone).getComponent().getClassName());
        assertEquals(ChoicesActivity.class.getName(), startRange(main, 4, 0, 0, R.id.rbChoices).getComponent().getClassName());

        // VS: an online room of the sura range, for a ticket and a name.
        RoomsActivity.quesList = null;
        TestsAdapter.ViewHolder holder = (TestsAdapter.ViewHolder) row(MainActivity.mainBinding.testType2.testsRecyclerView, 0);
        holder.binding.spTo.setSelection(111);
        holder.binding.spFrom.setSelection(111);
        holder.binding.rbChoices.setChecked(true);
        ShadowLooper.idleMainLooper();
        holder.binding.buttonLayoutVS.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first VS tap, before a ticket and a user name are set, starts no match.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        StaticElements.userData.getMaterial().setTickets(2);
        StaticElements.userData.getAlnovelUsers().setUserName("Amina");
        holder.binding.buttonLayoutVS.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // Making the room spends one of the two tickets.
        assertEquals(1, StaticElements.userData.getMaterial().getTickets());
        // Reads back the room the app wrote: the name is the sura range, and the test ID is the
        // unit row, 0 for suras.
        Rooms room = FirebaseDatabase.getInstance().getReference("rooms").child(game.getStringExtra("roomID")).get().getResult().getValue(Rooms.class);
        assertEquals("112,112", room.getRoomName());
        assertEquals(0, room.getTestID());
    }

    /** The phone's pick: card 1 always holds an answer, card 2 may be empty. Everything else is the first. */
    private static class Turns extends Random {
        /**
         * The value nextInt(4) returns: 1 puts the phone on the card with the answer, 2 makes it
         * miss.
         */
        int phoneCard;

        @Override
        public int nextInt(int bound) {
            // Only the phone's card pick uses bound 4; every other draw gets 0.
            return bound == 4 ? phoneCard : 0;
        }
    }

    /** A match on sura 108 (two questions): the player answers right; returns the wins it adds. */
    private int duo(MainActivity main, int phoneCard, boolean listen) {
        // Hearts are refilled to 3 before each match.
        StaticElements.userData.getMaterial().setHearts(3);
        // Read first so the return value is only this match's wins.
        int wins = StaticElements.userData.getAlnovelAchievements().getWins();
        // Sura 108 is spinner position 107.
        Intent intent = startRange(main, 0, 107, 107, R.id.rbPhone);
        ActivityController<DuoActivity> controller = Robolectric.buildActivity(DuoActivity.class, intent).setup();
        DuoActivity duo = controller.get();
        Turns turns = new Turns();
        turns.phoneCard = phoneCard;
        // Swapped in after setup but before idling, so the draws of the work still posted use
        // Turns.
        duo.rand = turns;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, duo.mDataList.size());
        if (listen) {
            // Details of an answer: its verse plays, close hides them and frees the cards.
            DuoActivity.duoBinding.a1Layout.performLongClick();
            assertEquals(View.VISIBLE, DuoActivity.duoBinding.playCard.getVisibility());
            // The verse file named by the long-pressed card is 108002.mp3 or 108003.mp3.
            assertTrue(duo.btnPosition.matches("10800[23]\\.mp3"));
            DuoActivity.duoBinding.playBtn.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(duo.mp.isPlaying());
            DuoActivity.duoBinding.close.performClick();
            assertEquals(View.GONE, DuoActivity.duoBinding.playCard.getVisibility());
            assertTrue(DuoActivity.duoBinding.a1Layout.isEnabled());
        }
        // The player's turn: the right card. Then the phone's turn, at once.
        View[] cards = {DuoActivity.duoBinding.a1Layout, DuoActivity.duoBinding.a2Layout, DuoActivity.duoBinding.a3Layout};
        TextView[] texts = {DuoActivity.duoBinding.a1, DuoActivity.duoBinding.a2, DuoActivity.duoBinding.a3};
        // Taps the card whose text is count_b, the card the player must pick to answer right.
        for (int i = 0; i < 3; i++) if (texts[i].getText().toString().equals(duo.count_b)) cards[i].performClick();
        assertEquals(1, StaticElements.right);
        // Lets the phone's turn and the end of the match run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog(WinSheetDialog.class).findViewById(R.id.out).performClick();
        controller.destroy();
        List<TestHistory> history = SharedPrefManager.getInstance(app).getHistory();
        // TiT 5 marks the entry as Duo.
        assertEquals(5, history.get(history.size() - 1).getTiT());
        assertEquals(1, history.get(history.size() - 1).getRight());
        return StaticElements.userData.getAlnovelAchievements().getWins() - wins;
    }

    @Test
    public void duoWinsOnlyWhenThePlayerBeatsThePhone() {
        MainActivity main = main(2);
        // The phone answers right too: 1 to 1 is no win.
        assertEquals(0, duo(main, 1, true));
        assertEquals(1, DuoActivity.PhonePoints);
        // The phone misses: 1 to 0 at 100 percent is a win.
        assertEquals(1, duo(main, 2, false));
        assertEquals(0, DuoActivity.PhonePoints);
    }

    @Test
    public void alnovelExamBuildsItsQuestionsFromItsRangesAndEndsWithTheGrade() {
        MainActivity main = main(3);
        // Grade 5's row of the two-range exam (Alnovel 18: "0-6/6221-6224").
        AlnovelAdapter.ViewHolder grade = (AlnovelAdapter.ViewHolder) row(MainActivity.mainBinding.testType3.lsAlnovel, 4);
        AlnovelViewAdapter.ViewHolder exam = (AlnovelViewAdapter.ViewHolder) row(grade.binding.alnovelTestList, 2);
        AlnovelTest test = exam.adapter.alnovelTestList.get(2);
        assertEquals(18, test.getID());
        exam.binding.buttonLayout.performClick();
        TextView instructions = ShadowDialog.getLatestDialog().findViewById(R.id.azharDialog);
        assertEquals(test.getInstructionsEN(), instructions.getText().toString());
        assertFalse(test.getInstructionsEN().isEmpty());
        // The instructions dialog is closed before the row itself is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        exam.itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AlnovelActivity.class.getName(), intent.getComponent().getClassName());

        AlnovelActivity activity = Robolectric.buildActivity(AlnovelActivity.class, intent).setup().get();
        // The range after the slash first, then the one before it.
        assertEquals(11, activity.suraList.size());
        assertEquals("112", activity.suraList.get(0).getSuraID());
        assertEquals("1", activity.suraList.get(10).getSuraID());
        List<String> verses = new ArrayList<>();
        for (Quran quran : activity.suraList) verses.add(quran.getAyahTextHafs());
        ActivityAlnovelExamBinding binding = AlnovelActivity.alnovelExamBinding;
        // Every choice of the fourth question is a verse of the exam's ranges.
        for (TextView choice : new TextView[]{binding.ans4A, binding.ans4B, binding.ans4C})
            assertTrue(verses.contains(choice.getText().toString()));
        boolean starts = false;
        // The first question shows the start of one of those verses.
        for (String verse : verses) starts |= verse.startsWith(binding.ans1Content1.getText().toString().trim());
        assertTrue(starts);
        // Grade 5 also asks for one of the last 37 suras.
        assertEquals(View.VISIBLE, binding.ans5.getVisibility());
        boolean last = false;
        // Indices 77 to 113 are zero-based, covering the last 37 suras (114 - 77 = 37).
        for (int i = 77; i < 114; i++) last |= binding.ans5.getText().toString().equals(activity.getString(R.string.writeSura, SuraNames.getSuraNames(activity, i, false)));
        assertTrue(last);
        // 120 minutes later the result shows the grade.
        ShadowLooper.idleMainLooper(120, TimeUnit.MINUTES);
        WinSheetDialog result = dialog(WinSheetDialog.class);
        assertEquals("You passed the exam with grade Grade 5", ((TextView) result.findViewById(R.id.sub)).getText().toString());
    }

    @Test
    public void alnovelExamOpensOnARangeWithAOneWordVerse() {
        MainActivity main = main(3);
        // Grade 6's two-range exam (Alnovel 20: "6176-6178/6204-6206"), whose 103:1 is one word.
        AlnovelAdapter.ViewHolder grade = (AlnovelAdapter.ViewHolder) row(MainActivity.mainBinding.testType3.lsAlnovel, 5);
        AlnovelViewAdapter.ViewHolder exam = (AlnovelViewAdapter.ViewHolder) row(grade.binding.alnovelTestList, 2);
        assertEquals(20, exam.adapter.alnovelTestList.get(2).getID());
        exam.itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The verses of the second question are drawn at random: each opening builds them anew.
        for (int opening = 0; opening < 8; opening++) {
            Robolectric.buildActivity(AlnovelActivity.class, intent).setup();
            ActivityAlnovelExamBinding binding = AlnovelActivity.alnovelExamBinding;
            for (TextView choice : new TextView[]{binding.ans2A, binding.ans2B, binding.ans2C, binding.ans2D})
                assertFalse(choice.getText().toString().trim().isEmpty());
        }
    }

    @Test
    public void historyListsPastTestsAndOpensTheAnswersOfChoices() {
        List<TestHistory> past = new ArrayList<>();
        List<TestAnswers> answers = new ArrayList<>();
        answers.add(new TestAnswers(1, true, "verse 1", "verse 2", "verse 5", "verse 3", 1, 1));
        // The first entry has one saved answer; the second has none.
        past.add(new TestHistory(10, 8, 2, 1, 2, 2, 0L, answers));
        past.add(new TestHistory(4, 1, 0, 0, 1, 0, 0L, new ArrayList<>()));
        SharedPrefManager.getInstance(app).setHistory(past);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.showTestHistory(null);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        dortania.ui.history.TestHistory screen = Robolectric.buildActivity(dortania.ui.history.TestHistory.class, intent).setup().get();
        RecyclerView list = screen.historyBinding.RHistory;
        TestAdapter.ViewHolder choices = (TestAdapter.ViewHolder) row(list, 0);
        TestAdapter.ViewHolder writing = (TestAdapter.ViewHolder) row(list, 1);
        // Row titles come from each entry's unit: the first is by juz, the second by surah.
        assertEquals("By juz", choices.binding.title.getText().toString());
        assertEquals("By surah", writing.binding.title.getText().toString());
        assertEquals("8", choices.binding.right.getText().toString());
        // On the first row the second star is filled and the third empty.
        assertEquals(R.drawable.main_star, shadowOf(choices.binding.star2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.main_star_nun, shadowOf(choices.binding.star3.getDrawable()).getCreatedFromResId());
        // The entry with no answers has no details button.
        assertEquals(View.GONE, writing.binding.viewDetails.getVisibility());
        choices.binding.viewDetails.performClick();
        intent = shadowOf(screen).getNextStartedActivity();
        ActivityController<TestDetail> details = Robolectric.buildActivity(TestDetail.class, intent).setup();
        TestDetailAdapter.ViewHolder answer = (TestDetailAdapter.ViewHolder) row(details.get().detailBinding.RHistory, 0);
        assertEquals("verse 1", answer.binding.ques.getText().toString());
        // Turned, the screen shows the same answers.
        answer = (TestDetailAdapter.ViewHolder) row(details.recreate().get().detailBinding.RHistory, 0);
        assertEquals("verse 1", answer.binding.ques.getText().toString());
    }

    /** A match on sura 108 in which the phone picks the first card after the delay given (ms). */
    private ActivityController<DuoActivity> duoMatch(MainActivity main, int phoneDelay) {
        // Hearts are refilled to 3 before each match.
        StaticElements.userData.getMaterial().setHearts(3);
        ActivityController<DuoActivity> controller = Robolectric.buildActivity(DuoActivity.class, startRange(main, 0, 107, 107, R.id.rbPhone)).setup();
        controller.get().rand = new Random() {
            @Override
            public int nextInt(int bound) {
                // Bound 10000 picks the phone's delay in ms; bound 4 picks card 1, the one holding
                // the answer; every other draw gets 0.
                return bound == 10000 ? phoneDelay : bound == 4 ? 1 : 0;
            }
        };
        // The match is built and its first question shown before the test acts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller;
    }

    /** The player's turn: taps the card that holds (or does not hold) the answer. */
    private static void duoAnswer(DuoActivity duo, boolean right) {
        View[] cards = {DuoActivity.duoBinding.a1Layout, DuoActivity.duoBinding.a2Layout, DuoActivity.duoBinding.a3Layout};
        TextView[] texts = {DuoActivity.duoBinding.a1, DuoActivity.duoBinding.a2, DuoActivity.duoBinding.a3};
        // Only visible cards count. right picks the card whose text is count_b, otherwise any
        // other; only the first match is tapped.
        for (int i = 0; i < 3; i++) if (cards[i].getVisibility() == View.VISIBLE && texts[i].getText().toString().equals(duo.count_b) == right) {
            cards[i].performClick();
            return;
        }
    }

    @Test
    public void duoVerseThatFailsToStartKeepsTheTurnAndQuickPlayTapsDoNotCrash() {
        // The phone answers without delay.
        ActivityController<DuoActivity> controller = duoMatch(main(2), 0);
        DuoActivity duo = controller.get();
        // Play tapped twice within the second before the verse starts.
        DuoActivity.duoBinding.a1Layout.performLongClick();
        DuoActivity.duoBinding.playBtn.performClick();
        DuoActivity.duoBinding.playBtn.performClick();
        // Two seconds let anything the double tap posted run out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DuoActivity.duoBinding.close.performClick();
        // Details closed within that second: the verse does not start and the cards stay free.
        DuoActivity.duoBinding.a1Layout.performLongClick();
        DuoActivity.duoBinding.playBtn.performClick();
        DuoActivity.duoBinding.close.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The card stays enabled after the quick close, so the player can still answer.
        assertTrue(DuoActivity.duoBinding.a1Layout.isEnabled());
        // Without a network the verse fails to start: closing the details frees the cards and the answer counts.
        DuoActivity.duoBinding.a1Layout.performLongClick();
        // Gives the media player an IOException for the exact source the details play, so
        // preparing the verse fails.
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(duo.qualityURL + duo.btnPosition), new java.io.IOException("no network"));
        DuoActivity.duoBinding.playBtn.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DuoActivity.duoBinding.close.performClick();
        duoAnswer(duo, true);
        // The answer after the failed verse still counts.
        assertEquals(1, StaticElements.right);
        controller.destroy();
    }

    @Test
    public void duoPhoneMovesUnderTheAnswerPanelAfterTheExitSheetAndNotAfterLeaving() {
        MainActivity main = main(2);
        // The answer panel opened during the phone's turn: the phone still moves and the match ends.
        ActivityController<DuoActivity> controller = duoMatch(main, 5000);
        duoAnswer(controller.get(), true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.get().findViewById(R.id.showAnswerBtn).performClick();
        // Six seconds pass the phone's 5 second delay while the answer panel is open.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, DuoActivity.PhonePoints);
        dialog(WinSheetDialog.class).findViewById(R.id.out).performClick();
        controller.destroy();
        // Back on the phone's turn, then back to the match: the phone moves again.
        controller = duoMatch(main, 5000);
        duoAnswer(controller.get(), true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Back opens the exit sheet; its own back button returns to the match.
        DuoActivity.duoBinding.back.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, DuoActivity.PhonePoints);
        dialog(WinSheetDialog.class).findViewById(R.id.out).performClick();
        controller.destroy();
        // Leaving right after an answer: the next turn and the phone's move never come.
        controller = duoMatch(main, 0);
        duoAnswer(controller.get(), true);
        controller.destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Nothing posted before destroy gave the phone a point.
        assertEquals(0, DuoActivity.PhonePoints);
    }

    @Test
    public void alnovelExamClockRunsOnAfterTheAppIsLeft() {
        MainActivity main = main(3);
        AlnovelAdapter.ViewHolder grade = (AlnovelAdapter.ViewHolder) row(MainActivity.mainBinding.testType3.lsAlnovel, 4);
        ((AlnovelViewAdapter.ViewHolder) row(grade.binding.alnovelTestList, 2)).itemView.performClick();
        ActivityController<AlnovelActivity> controller = Robolectric.buildActivity(AlnovelActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // One minute of the exam runs before the app is left.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        // Away and back: the clock goes on, and the exam still ends on time.
        controller.pause().stop().restart().start().resume();
        // 1 + 119 minutes is the exam's 120, so its result must show now.
        ShadowLooper.idleMainLooper(119, TimeUnit.MINUTES);
        dialog(WinSheetDialog.class);
    }

    @Test
    public void writingNamesTheSuraOfEachVerseAndReloadsItsRange() {
        // As the range tests list starts it: suras 112 to 113, nine verses.
        StaticElements.TestIDType = 1;
        StaticElements.TestID = 0;
        StaticElements.SuraIDForm = 112;
        StaticElements.SuraIDTo = 113;
        StaticElements.right = StaticElements.wrong = StaticElements.ques_numbers = 0;
        // The first verse shown is 112:4, the second two verses on: 113:2.
        WritingActivity.rand = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 7 ? 3 : 0;
            }
        };
        WritingActivity writing = Robolectric.buildActivity(WritingActivity.class, new Intent(app, WritingActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String sura = writing.getString(R.string.sura) + " ";
        // The zero-based indices 111 and 112 name suras 112 and 113.
        assertEquals(sura + SuraNames.getSuraNames(writing, 111, false), WritingActivity.writingBinding.sura.getText().toString());
        assertEquals(sura + SuraNames.getSuraNames(writing, 112, false), WritingActivity.writingBinding.sura2.getText().toString());
        // Reload: the range's verses again, with the next question.
        WritingActivity.writingBinding.back.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Real randomness again, so later draws are not fixed.
        WritingActivity.rand = new Random();
        assertEquals(View.VISIBLE, WritingActivity.writingBinding.parent.getVisibility());
        assertEquals(9, WritingActivity.quranList.size());
        // Two questions counted: the first, and the one after the reload.
        assertEquals(2, StaticElements.ques_numbers);
    }
}
