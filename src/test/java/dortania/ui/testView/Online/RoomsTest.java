/*
 * Tests the online lobby, the room created from the range tests and the two-player game against a
 * shared "rooms" database reference. The helpers write rooms exactly as the host's and the
 * joiner's devices would: hostRoom builds a one-question room, join seats a second player, and the
 * tests edit and write Rooms objects to play the remote side. room() reads a room back so each
 * step can be checked from the database, while card, answer and snackbar find the views the app
 * shows. setUp fixes a user with a name and two tickets, a range of sura 1 to 1, an empty static
 * question list and an empty rooms node, and each test builds its rooms on top of that.
 */
package dortania.ui.testView.Online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.FirstRun;
import dortania.adapter.main.TestsAdapter;
import dortania.adapter.main.TestsStartClickListener;
import dortania.dialog.online.GameSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.online.Ques;
import dortania.model.online.Rooms;
import dortania.model.online.User;
import dortania.ui.main.MainActivity;
import dortania.utils.storage.SharedPrefManager;

/**
 * The lobby, the room the range tests' "vs" button creates, and the game. The other player is
 * another device: the test plays it by writing the room to the same database as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every helper and test reads and writes under this one reference, so the app's lobby and game
     * see the rooms the test writes.
     */
    private final DatabaseReference roomsRef = FirebaseDatabase.getInstance().getReference("rooms");

    @Before
    public void setUp() {
        SharedPrefManager.mInstance = null;
        // First run, as SplashActivity does it: the databases folder, then the bundled database.
        FirstRun.copyDatabase(app);
        StaticElements.userData = null;
        UserData.getData(app);
        StaticElements.userData.getAlnovelUsers().setUserName("Ali");
        StaticElements.userData.getMaterial().setTickets(2);
        // Both ends of the range are sura 1; theResultsNameTheVerseOfARightAnswerInTheFirstSura
        // builds its question from this range.
        StaticElements.SuraIDForm = 1;
        StaticElements.SuraIDTo = 1;
        // The static question list is nulled here so a list left by an earlier test does not
        // become this test's room questions.
        RoomsActivity.quesList = null;
        // Clearing the node removes rooms from earlier tests, so a lobby shows only the rooms this
        // test hosts.
        roomsRef.setValue(null);
    }

    @After
    public void tearDown() {
        // The preferences helper keeps this test's context; later tests get their own.
        SharedPrefManager.mInstance = null;
    }

    @Test
    public void lobbyListsRoomsAndJoiningOpensTheGame() {
        String id = hostRoom("Omar", "110,112");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(2);
        main.get().navRooms(null);
        RoomsActivity lobby = Robolectric.buildActivity(RoomsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        idle(1);
        View card = card(lobby, 0);
        assertEquals("Host: Omar", ((TextView) card.findViewById(R.id.host)).getText().toString());
        // The card names the range by zero-based index, so the room range "110,112" reads as
        // name(109) to name(111).
        assertEquals("Surah " + name(109) + " to " + name(111), ((TextView) card.findViewById(R.id.text)).getText().toString());
        assertEquals("1/2", ((TextView) card.findViewById(R.id.playerCount)).getText().toString());

        card.performClick();
        idle(1);
        Rooms room = room(id);
        assertEquals("Ali", room.getPlayer2());
        assertEquals(2, room.getPlayersCount());
        // A player name followed by [3] is the message a join writes; the game turns it into the
        // "joined the room" toast.
        assertEquals("Ali[3]", room.getMessage());
        assertEquals("Ali", room.getUserList().get(1).getUserName());
        // The joiner's questions are the room's questions, on the room's range (suras 110-112: 12 verses).
        assertEquals(11, room.getQuesList().size());
        for (Ques ques : room.getQuesList()) {
            assertTrue(Arrays.asList("110", "111", "112").contains(ques.getQuestionSuraID()));
        }
        // Joining spends one of the two tickets from setUp, and the main screen's ticket count
        // follows.
        assertEquals(1, StaticElements.userData.getMaterial().getTickets());
        assertEquals("1", MainActivity.mainBinding.tickets.getText().toString());
        Intent game = shadowOf(lobby).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(id, game.getStringExtra("roomID"));

        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, game).setup();
        idle(1);
        GameActivity activity = controller.get();
        assertEquals("Omar", activity.gameBinding.player1Name.getText().toString());
        assertEquals("Ali", activity.gameBinding.player2Name.getText().toString());
        assertEquals(room.getQuesList().get(0).getQuesText(), activity.gameBinding.ques.getText().toString());
        // Turn 1 is the host's: the joiner waits.
        assertEquals(false, activity.gameBinding.a1Layout.isEnabled());
        controller.destroy();
        main.destroy();
    }

    @Test
    public void joiningIsRefusedWithoutTicketOrNameAndInAFullRoom() {
        String open = hostRoom("Omar", "112,114");
        String full = hostRoom("Sara", "112,114");
        // Seating a second player makes this room full with two of two seats taken.
        join(full, "Omar");
        StaticElements.userData.getAlnovelUsers().setUserName("");
        StaticElements.userData.getMaterial().setTickets(0);
        ActivityController<RoomsActivity> lobby = Robolectric.buildActivity(RoomsActivity.class).setup();
        idle(1);
        // Push keys sort in creation order, and the lobby's card order is taken to follow key
        // order, so the room with the smaller key is card 0.
        int openPosition = room(open).getRoomID().compareTo(full) < 0 ? 0 : 1;
        card(lobby.get(), openPosition).performClick();
        idle(1);
        // With zero tickets the ticket check refuses the join before the empty name is reached.
        assertEquals("You need 1 key", snackbar(lobby.get()));
        // Five seconds let the first snackbar go away, so the next lookup finds the new one and
        // not the old text.
        idle(5);
        StaticElements.userData.getMaterial().setTickets(1);
        card(lobby.get(), openPosition).performClick();
        idle(1);
        assertEquals("Name not changed", snackbar(lobby.get()));
        lobby.destroy();

        StaticElements.userData.getAlnovelUsers().setUserName("Ali");
        lobby = Robolectric.buildActivity(RoomsActivity.class).setup();
        idle(1);
        // The full room sits in the other position, and with a name and a ticket the only refusal
        // left is that the room is full.
        card(lobby.get(), 1 - openPosition).performClick();
        idle(1);
        assertEquals("The room is full", snackbar(lobby.get()));
        // Nobody was seated, no ticket spent, no game opened.
        assertEquals("", room(open).getPlayer2());
        assertEquals("Omar", room(full).getPlayer2());
        assertEquals(1, StaticElements.userData.getMaterial().getTickets());
        assertNull(shadowOf(lobby.get()).getNextStartedActivity());
        lobby.destroy();
    }

    @Test
    public void createdRoomAlternatesTurnsCountsEachPlayerAndLeavingFreesTheSeat() {
        StaticElements.userData.getAlnovelUsers().setTestType(2);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(2);
        RecyclerView list = main.get().findViewById(R.id.testsRecyclerView);
        layout(list);
        TestsAdapter.ViewHolder sura = (TestsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        // Spinner positions are zero-based, so positions 111 and 113 select suras 112 to 114,
        // which becomes the room name "112,114".
        sura.binding.spFrom.setSelection(111);
        sura.binding.spTo.setSelection(113);
        sura.binding.rbChoices.setChecked(true);
        // The listener is built directly on the bound holder and clicked with the "vs" button, as
        // a tap on that button would.
        new TestsStartClickListener(sura, sura).onClick(sura.binding.buttonLayoutVS);
        idle(2);
        Intent game = shadowOf(main.get()).getNextStartedActivity();
        String id = game.getStringExtra("roomID");
        Rooms room = room(id);
        assertEquals("112,114", room.getRoomName());
        assertEquals("Ali", room.getPlayer1());
        assertEquals(1, room.getPlayersCount());
        // A newly created room holds one question and costs one ticket, leaving one of the two
        // from setUp.
        assertEquals(1, room.getQuesList().size());
        assertEquals(1, StaticElements.userData.getMaterial().getTickets());

        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, game).setup();
        GameActivity activity = controller.get();
        idle(1);
        // The host waits for a second player.
        assertEquals(View.VISIBLE, activity.gameBinding.parentW.getVisibility());
        assertEquals(false, activity.gameBinding.a1Layout.isEnabled());

        // The other device joins and writes its questions (the same range) as the room's questions.
        join(id, "Omar");
        // The app filled the static question list while creating the room; it is copied so this
        // test can write it as the joiner's questions.
        List<Ques> questions = new ArrayList<>(RoomsActivity.quesList);
        roomsRef.child(id + "/quesList").setValue(questions);
        idle(1);
        assertEquals("Omar joined the room", ShadowToast.getTextOfLatestToast());
        assertEquals(questions.get(0).getQuesText(), activity.gameBinding.ques.getText().toString());
        assertTrue(activity.gameBinding.a1Layout.isEnabled());

        // Turn 1: right; the turn passes 3 s later.
        answer(activity, true).performClick();
        idle(1);
        // The right answer is written at once, while the turn only passes after the three-second
        // delay covered next.
        assertEquals(1, room(id).getUserList().get(0).getTotalRight());
        idle(3);
        room = room(id);
        assertEquals(2, room.getTurn());
        assertEquals(1, room.getQuesID());
        assertEquals(false, activity.gameBinding.a1Layout.isEnabled());

        // Turn 2: the other device answers wrong, then passes the turn back.
        Ques ques = room.getQuesList().get(1);
        // Takes answer card 1 unless its text is the right answer, then card 2; this assumes only
        // one card holds the answer.
        int wrong = !ques.getAns1Text().equals(ques.getAnswer()) ? 1 : 2;
        room.setAnswerID(wrong);
        ques.setAnswerID(wrong);
        ques.setAnswered(false);
        ques.setUserID("omar");
        room.getUserList().get(1).setTotalWrong(1);
        room.setMessage("Omar[1]");
        // The first write shows the remote answer (its choice, the wrong count and a name with
        // [1], which the app shows as "answered"); the second then resets the choice, moves to
        // question 2, inserts the joiner's sixth question at that index and hands turn 1 back, so
        // the app sees the two states in order.
        roomsRef.child(id).setValue(room);
        room.setAnswerID(0);
        room.setQuesID(2);
        room.getQuesList().add(2, questions.get(5));
        room.setTurn(1);
        roomsRef.child(id).setValue(room);
        idle(1);
        assertEquals("Omar answered", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.gameBinding.a1Layout.isEnabled());
        assertEquals(questions.get(5).getQuesText(), activity.gameBinding.ques.getText().toString());

        // Turn 3: right again.
        answer(activity, true).performClick();
        // Four seconds cover the answer write and the three-second turn handoff, after which the
        // turn is 2 again.
        idle(4);
        room = room(id);
        assertEquals(2, room.getUserList().get(0).getTotalRight());
        assertEquals(0, room.getUserList().get(0).getTotalWrong());
        assertEquals(1, room.getUserList().get(1).getTotalWrong());
        assertEquals("2", activity.gameBinding.txtTrue.getText().toString());
        assertEquals(2, room.getTurn());

        // Back: the exit sheet, then the results with a win counted.
        int wins = StaticElements.userData.getAlnovelAchievements().getWins();
        activity.gameBinding.back.performClick();
        // Back first opens the exit sheet; its "out" button then opens the results dialog, which
        // is why the latest dialog is read twice.
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.out).performClick();
        Dialog results = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) results.findViewById(R.id.right)).getText().toString());
        assertEquals("0", ((TextView) results.findViewById(R.id.wrong)).getText().toString());
        // The local player ends with two right and no wrong against one wrong for the other side,
        // and that outcome adds one win.
        assertEquals(wins + 1, StaticElements.userData.getAlnovelAchievements().getWins());
        results.findViewById(R.id.out).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        room = room(id);
        // After the local player leaves, the remaining player moves to the first seat, the count
        // drops to 1 and the message is the leaver's name followed by [2].
        assertEquals("Omar", room.getPlayer1());
        assertEquals("", room.getPlayer2());
        assertEquals(1, room.getPlayersCount());
        assertEquals(1, room.getUserList().size());
        assertEquals("Ali[2]", room.getMessage());
        main.destroy();
    }

    @Test
    public void theOtherLeavingIsShownTheLastLeavingDeletesAndADeletedRoomEndsTheGame() {
        String id = hostRoom("Omar", "112,114");
        join(id, "Ali");
        ActivityController<GameActivity> controller = game(id);
        // The other device leaves as GameActivity.ExitRoom does: Ali moves to the first seat.
        Rooms room = room(id);
        room.setPlayer1("Ali");
        room.setPlayer2("");
        room.getUserList().remove(0);
        room.setPlayersCount(1);
        room.setMessage("Omar[2]");
        roomsRef.child(id).setValue(room);
        idle(1);
        assertEquals("Omar left the room", ShadowToast.getTextOfLatestToast());
        // With one player left the waiting panel is shown again.
        assertEquals(View.VISIBLE, controller.get().gameBinding.parentW.getVisibility());
        controller.destroy();
        // Destroying the game of the last player in the room deletes the room.
        assertNull(room(id));

        id = hostRoom("Omar", "112,114");
        join(id, "Ali");
        controller = game(id);
        // Removing the room node while a game watches it shows a toast and finishes the game.
        roomsRef.child(id).setValue(null);
        idle(1);
        assertEquals("The room was closed", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertNull(room(id));
    }

    @Test
    public void theResultsNameTheVerseOfARightAnswerInTheFirstSura() {
        // A question of sura 1 (setUp's range), answered right by this player.
        StaticElements.userData.getAlnovelUsers().setUserID("ali");
        Ques ques = RoomsActivity.getDataRoom(app, 0);
        ques.setUserID("ali");
        ques.setAnswered(true);
        // Picks the card whose text is the answer: 1, 2, else 3.
        ques.setAnswerID(ques.getAns1Text().equals(ques.getAnswer()) ? 1 : ques.getAns2Text().equals(ques.getAnswer()) ? 2 : 3);
        // The verse ID of the chosen card is what the results row must name after the sura.
        String verse = ques.getAnswerID() == 1 ? ques.getAnswer1VerseID() : ques.getAnswerID() == 2 ? ques.getAnswer2VerseID() : ques.getAnswer3VerseID();
        // As ExitSheetOutClickListener shows them.
        GameSheetDialog results = new GameSheetDialog(Robolectric.buildActivity(Activity.class).setup().get(), new ArrayList<>(Arrays.asList(ques)));
        results.setContentView(R.layout.dialog_game);
        results.show();
        RecyclerView list = results.findViewById(R.id.gameList);
        layout(list);
        // Index 0 is sura 1, the range from setUp.
        assertEquals(name(0) + ": " + verse, ((TextView) list.getChildAt(0).findViewById(R.id.suraName3)).getText().toString());
    }

    /** A room as TestsRoomRunnable writes it on the host's device. */
    private String hostRoom(String host, String range) {
        // A push key is taken first so the room can store its own ID inside itself.
        String key = roomsRef.push().getKey();
        String[] r = range.split(",");
        // getDataRoom reads the static range, so it is set from the room name for one call and
        // then restored, and the static question list is nulled again, leaving the state setUp
        // made.
        int from = StaticElements.SuraIDForm, to = StaticElements.SuraIDTo;
        StaticElements.SuraIDForm = Integer.parseInt(r[0]);
        StaticElements.SuraIDTo = Integer.parseInt(r[1]);
        Ques ques = RoomsActivity.getDataRoom(app, 0);
        RoomsActivity.quesList = null;
        StaticElements.SuraIDForm = from;
        StaticElements.SuraIDTo = to;
        List<User> users = new ArrayList<>(Arrays.asList(new User(host.toLowerCase(), host, 0, 0, 0)));
        // The room starts with the host in seat one, an empty second seat, one player, the host's
        // user entry and a single question.
        roomsRef.child(key).setValue(new Rooms(key, range, host, "", 1, 2, "Room created", 1, users,
                new ArrayList<>(Arrays.asList(ques)), 0, 0, 0, 1));
        return key;
    }

    /** A second player seated as RoomsActivity.joinRoom does on its device. */
    private void join(String id, String player) {
        Rooms room = room(id);
        room.setPlayersCount(2);
        room.setPlayer2(player);
        room.setMessage(player + "[3]");
        // When the joiner is this device's player, its entry uses the app's own user ID so the
        // game treats it as the local player; any other joiner gets its lowercased name.
        room.getUserList().add(1, new User(player.equals("Ali") ? StaticElements.userData.getAlnovelUsers().getUserID() : player.toLowerCase(), player, 0, 0, 0));
        roomsRef.child(id).setValue(room);
    }

    private ActivityController<GameActivity> game(String id) {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class,
                new Intent(app, GameActivity.class).putExtra("roomID", id)).setup();
        idle(1);
        return controller;
    }

    private Rooms room(String id) {
        // get().getResult() reads the task's value straight away, so it relies on the read being
        // complete when called; a missing room gives null.
        return roomsRef.child(id).get().getResult().getValue(Rooms.class);
    }

    /** The answer card whose text is (or is not) the current question's answer. */
    private View answer(GameActivity activity, boolean right) {
        // The current question is the one at the room's question index in the game's static room.
        Ques ques = GameActivity.rooms.getQuesList().get(GameActivity.rooms.getQuesID());
        TextView[] texts = {activity.gameBinding.a1, activity.gameBinding.a2, activity.gameBinding.a3};
        View[] cards = {activity.gameBinding.a1Layout, activity.gameBinding.a2Layout, activity.gameBinding.a3Layout};
        for (int i = 0; i < 3; i++) {
            // The equality is compared with the flag, so one loop serves both cases: the first
            // card matching (right) or the first not matching (not right).
            if (texts[i].getText().toString().equals(ques.getAnswer()) == right) {
                return cards[i];
            }
        }
        throw new AssertionError("no such answer card");
    }

    private View card(RoomsActivity lobby, int position) {
        // The list is laid out first so the card at the position has a view; assertNotNull fails
        // the test if it does not.
        layout(lobby.roomsBinding.roomsList);
        View card = lobby.roomsBinding.roomsList.getLayoutManager().findViewByPosition(position);
        assertNotNull(card);
        return card;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private String name(int index) {
        return dortania.model.sura.SuraNames.getSuraNames(app, index, false);
    }

    /** The text of the snackbar the screen shows. */
    private static String snackbar(Activity activity) {
        TextView text = find(activity.getWindow().getDecorView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView find(View view) {
        // Searches depth first from the given view and returns the first view with the snackbar
        // text ID, or null when none is shown.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void leavingTheLobbyDuringAJoinNeitherCrashesNorLosesTheRoomsQuestions() {
        String id = hostRoom("Omar", "110,112");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(2);
        // Closed before the room is read: nobody is seated.
        ActivityController<RoomsActivity> lobby = Robolectric.buildActivity(RoomsActivity.class).setup();
        idle(1);
        card(lobby.get(), 0).performClick();
        lobby.destroy();
        idle(1);
        assertEquals("", room(id).getPlayer2());
        // Closed after the seat is written: the questions are written and the game opens.
        lobby = Robolectric.buildActivity(RoomsActivity.class).setup();
        idle(1);
        card(lobby.get(), 0).performClick();
        // Main-looper tasks run one at a time until the loading card appears, so the lobby is
        // destroyed after the seat is written; the join must still write the 11 questions, spend
        // the ticket and start the game.
        while (RoomsActivity.roomsBinding.loadingCard.getVisibility() != View.VISIBLE) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        lobby.destroy();
        idle(1);
        Rooms room = room(id);
        assertEquals("Ali", room.getPlayer2());
        assertEquals(11, room.getQuesList().size());
        assertEquals(1, StaticElements.userData.getMaterial().getTickets());
        assertEquals(GameActivity.class.getName(), shadowOf(lobby.get()).getNextStartedActivity().getComponent().getClassName());
        main.destroy();
    }

    @Test
    public void leavingTheGameRightAfterAnAnswerPassesNoTurn() {
        String id = hostRoom("Ali", "112,114");
        join(id, "Omar");
        ActivityController<GameActivity> controller = game(id);
        // The local player hosts and holds turn 1, answers right, then leaves through the exit
        // sheet and the results dialog before the three-second turn handoff.
        answer(controller.get(), true).performClick();
        controller.get().gameBinding.back.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.out).performClick();
        controller.destroy();
        // Four seconds pass the point where the turn would have passed; the room must keep turn 1
        // and question 0, with the other player moved to the first seat.
        idle(4);
        Rooms room = room(id);
        assertEquals("Omar", room.getPlayer1());
        assertEquals(1, room.getTurn());
        assertEquals(0, room.getQuesID());
    }
}
