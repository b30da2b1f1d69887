/*
 * Lists the multiplayer rooms stored under the Firebase "rooms" node and lets the user take a seat
 * in one. onCreate attaches a live listener that rebuilds the adapter's list on every change, and
 * onDestroy detaches it and clears the shared statics. joinRoom works on static state (rooms,
 * userList, mCtx, roomsBinding) that must be set while the activity is alive. It writes the
 * updated room, builds questions from the local database through getDataRoom, and then writes them
 * under the room's quesList child. getDataRoom pairs each verse row with the next or previous row
 * as its answer and attaches up to three shuffled choices.
 */
package dortania.ui.testView.Online;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityRoomsBinding;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import dortania.adapter.rooms.RoomsAdapter;
import dortania.app.App;
import dortania.model.StaticElements;
import dortania.model.online.Ques;
import dortania.model.online.Rooms;
import dortania.model.online.User;
import dortania.model.test.Quran;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;

/**
 * The static members are public, so joinRoom and getDataRoom can run without an instance; the
 * instance fields serve only the lobby list.
 */
@SuppressLint("SetTextI18n")
public class RoomsActivity extends AnimationHelper {
    /**
     * roomRef names the same "rooms" path as roomsRef, and joinRoom builds child references from
     * it; cRoomRef ends at the quesList child of the last joined room.
     */
    public static DatabaseReference roomRef, cRoomRef;
    public static FirebaseDatabase database;

    /**
     * The room that joinRoom edits and writes; it must be non-null before joinRoom runs, since
     * every path past the ticket check reads it.
     */
    public static Rooms rooms;
    public static String roomID = "";
    public static String userID, playerName = "";
    /**
     * Counts consecutive empty question builds in getDataRoom; it goes back to 0 only after the
     * second empty result.
     */
    public static int timeR = 0;
    /**
     * Player entries of the room; joinRoom needs at least one entry here, since it inserts the
     * joiner at index 1 or replaces slot player once there are two.
     */
    public static List<User> userList;
    /**
     * Questions of the current room; null means getDataRoom has to build them again.
     */
    public static List<Ques> quesList;

    /**
     * Holds the activity so that the static joinRoom can load strings, show snackbars and open the
     * database.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;

    @SuppressLint("StaticFieldLeak")
    public static ActivityRoomsBinding roomsBinding;

    /**
     * Backing list handed to RoomsAdapter; the listener mutates it in place, so the adapter keeps
     * seeing the same instance.
     */
    public List<Rooms> roomsList;
    public DatabaseReference roomsRef;
    public ValueEventListener valueEventListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, RoomsActivityAdsInitListener.INSTANCE);

        setTheme(this, getTheme(this));
        setLanguage(this, getLanguage(this));
        mCtx = this;

        roomsBinding = ActivityRoomsBinding.inflate(getLayoutInflater());
        setContentView(roomsBinding.getRoot());

        database = FirebaseDatabase.getInstance();
        roomRef = database.getReference("rooms");

        // StaticElements.userData and its user record must already be loaded here; if either is
        // null, this line throws before the lobby is shown.
        userID = StaticElements.userData.getAlnovelUsers().getUserID();
        playerName = StaticElements.userData.getAlnovelUsers().getUserName();

        roomsList = new ArrayList<>();
        RoomsAdapter roomsAdapter = new RoomsAdapter(mCtx, roomsList);
        roomsBinding.roomsList.setAdapter(roomsAdapter);
        roomsBinding.roomsList.setLayoutManager(new LinearLayoutManager(mCtx));

        roomsRef = database.getReference("rooms");
        // Each change under "rooms" delivers the whole node, so the list is cleared and refilled
        // from all children, skipping any that map to null.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                roomsList.clear();
                for (DataSnapshot snap : snapshot.getChildren()) {
                    Rooms rooms = snap.getValue(Rooms.class);
                    if (rooms != null) {
                        roomsList.add(rooms);
                    }
                }
                roomsAdapter.notifyDataSetChanged();
            }

            // Errors are ignored, so the list keeps whatever it showed last.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        roomsRef.addValueEventListener(valueEventListener);
    }

    /**
     * Click handler for the back control: it plays the click sound before the usual back
     * navigation.
     */
    public void back(View view) {
        clickSound(this);
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener was added through roomsRef, and roomRef names the same "rooms" path; both
        // must be non-null, otherwise the listener stays attached.
        if (roomRef != null && valueEventListener != null) {
            roomRef.removeEventListener(valueEventListener);
            valueEventListener = null;
            roomRef = null;
            roomsRef = null;
        }
        // The shared room state is dropped with the screen, so a later getDataRoom call builds its
        // questions again instead of reusing quesList.
        rooms = null;
        userList = null;
        quesList = null;
        roomsBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is loaded again each time the screen returns to the foreground, into the
        // binding's parent view.
        App.loadBanner(roomsBinding.parent, this);
    }

    /**
     * Seats the user in the static room at slot player, or shows why not. Branches are tried in
     * order: no tickets, open seat, a full room held by others, empty name. Some cases match no
     * branch and show nothing, such as a room at its maximum that already lists this user.
     */
    public static void joinRoom(String roomId, int player) {
        // Only a ticket count of exactly 0 blocks joining; the message is formatted with 1 as the
        // number needed.
        if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getTickets() == 0) {
            App.showSnackBar(mCtx, mCtx.getString(R.string.need_key, 1), R.drawable.ticket, roomsBinding.appbar);
        } else if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null && !StaticElements.userData.getAlnovelUsers().getUserName().equals("") && rooms.getPlayersCount() < rooms.getPlayersMaxCount()) {
            // An open seat needs loaded user data, a non-empty name and a player count below the
            // room's maximum; the loading card is shown before any write.
            roomsBinding.loadingCard.setVisibility(View.VISIBLE);
            // Slot 0 sets the count to 1 and fills player1; any other slot sets it to 2 and fills
            // player2, so the count follows the slot rather than being incremented.
            if (player == 0) {
                rooms.setPlayersCount(1);
                rooms.setPlayer1(playerName);
            } else {
                rooms.setPlayersCount(2);
                rooms.setPlayer2(playerName);
            }
            rooms.setMessage(playerName + "[3]");

            // With two entries the joiner replaces the entry at index player, so player must be 0
            // or 1. Otherwise the joiner is inserted at index 1; for example, [host] becomes
            // [host, joiner].
            if (userList.size() == 2) {
                userList.set(player, new User(userID, playerName, 0, 0, 0));
            } else {
                userList.add(1, new User(userID, playerName, 0, 0, 0));
            }
            rooms.setUserList(userList);
            // The listener runs whether the room write succeeded or failed, so questions are
            // generated and written either way, also when the lobby was closed meanwhile: it keeps
            // the room and its reference, which onDestroy clears.
            Rooms room = rooms;
            // The path is rooms/<roomId>, and setValue replaces everything stored there with the
            // room object.
            DatabaseReference roomIdRef = roomRef.child(roomId);
            roomIdRef.setValue(room).addOnCompleteListener(task -> {
                try {
                    // The questions are built on the room's range, as GameActivity does for the next ones.
                    String[] rName = room.getRoomName().split(",");
                    // The room name holds the range as "from,to"; for example, "3,7" gives from 3
                    // and to 7. A name without two numeric parts throws and is caught below.
                    int from = Integer.parseInt(rName[0]), to = Integer.parseInt(rName[1]);
                    // testID selects the static range to set (0 Sura, 1 Juz, 2 Hezb, 3 Rub, 4
                    // Page), matching the cases in getDataRoom; any other ID sets none and yields
                    // no questions.
                    if (room.getTestID() == 0) {
                        StaticElements.SuraIDForm = from;
                        StaticElements.SuraIDTo = to;
                    } else if (room.getTestID() == 1) {
                        StaticElements.JuzIDForm = from;
                        StaticElements.JuzIDTo = to;
                    } else if (room.getTestID() == 2) {
                        StaticElements.HezbIDForm = from;
                        StaticElements.HezbIDTo = to;
                    } else if (room.getTestID() == 3) {
                        StaticElements.RubIDForm = from;
                        StaticElements.RubIDTo = to;
                    } else if (room.getTestID() == 4) {
                        StaticElements.PageIDForm = from;
                        StaticElements.PageIDTo = to;
                    }
                    // The list is reset first, so getDataRoom builds fresh questions for this
                    // range instead of returning the cached ones.
                    quesList = null;
                    // Only the effect on quesList is used here; the single question returned is
                    // discarded.
                    getDataRoom(mCtx, room.getTestID());
                } catch (Exception e) {
                    // If parsing the name fails, the reset above has not run yet, so quesList is
                    // written as it stood before this join.
                    Log.e("Err, ", "Error, " + e);
                }
                // The questions are written only after the room write completes, so this second
                // write lands after the room itself.
                cRoomRef = roomIdRef.child("quesList");
                // If quesList ended up null because no questions could be built, writing null
                // removes the room's questions in Firebase.
                cRoomRef.setValue(quesList).addOnCompleteListener(new RoomsActivityJoinCompleteListener(roomId));
            })
            ;
        } else if (rooms.getPlayersCount() == 2 && (!userID.equals(rooms.getUserList().get(0).getUserID()) && !userID.equals(rooms.getUserList().get(rooms.getUserList().size() > 1 ? 1 : 0).getUserID()))) {
            //show msg
            int userImage = StaticElements.userData.getAlnovelUsers().getUserImageRes(StaticElements.userData.getAlnovelUsers().getUserImage());
            // Reached when the room has two players and this user's ID matches neither of the
            // first two entries; with a single entry, index 0 is checked twice.
            App.showSnackBar(mCtx, mCtx.getString(R.string.roomFull), userImage, roomsBinding.loadingCard);
        } else if (StaticElements.userData.getAlnovelUsers().getUserName().equals("")) {
            //show msg
            int userImage = StaticElements.userData.getAlnovelUsers().getUserImageRes(StaticElements.userData.getAlnovelUsers().getUserImage());
            // Reached when the name is empty; the snackbar uses the user's image resource as its
            // icon.
            App.showSnackBar(mCtx, mCtx.getString(R.string.errorNameNon), userImage, roomsBinding.loadingCard);
        }
    }

    /**
     * Returns one question picked at random from the static quesList, building the list first when
     * it is null; returns null after two empty builds in a row.
     */
    public static Ques getDataRoom(Context mCtx, int testID) {
        // Questions are built only once per session. A non-null quesList is reused until onDestroy,
        // a join or the empty-result path resets it.
        if (quesList == null) {
            quesList = new ArrayList<>();
            List<Quran> quranList = new ArrayList<>();
            //Just Connect to the database.
            DBManager mDbManager = new DBManager(mCtx);
            mDbManager.open();
            // Only the Sura range is logged, whatever testID is.
            String SeRange = StaticElements.SuraIDForm + " " + StaticElements.SuraIDTo;
            Log.d("quranList", SeRange);

            try {
                // An unknown testID, or an exception in the query, leaves quranList as the empty
                // list created above, which ends in the empty-result path.
                switch (testID) {
                    case 0:
                        //Fetch SQL Database to fill the questionArray.
                        quranList = mDbManager.getSuraToSuraTests(StaticElements.SuraIDForm, StaticElements.SuraIDTo);
                        break;
                    case 1:
                        //Fetch SQL Database to fill the questionArray.
                        quranList = mDbManager.getJuzToJuzTests(StaticElements.JuzIDForm, StaticElements.JuzIDTo);
                        break;
                    case 2:
                        //Fetch SQL Database to fill the questionArray.
                        quranList = mDbManager.getHezbToHezbTests(StaticElements.HezbIDForm, StaticElements.HezbIDTo);
                        break;
                    case 3:
                        //Fetch SQL Database to fill the questionArray.
                        quranList = mDbManager.getRubToRubTests(StaticElements.RubIDForm, StaticElements.RubIDTo);
                        break;
                    case 4:
                        //Fetch SQL Database to fill the questionArray.
                        quranList = mDbManager.getPageToPageTests(StaticElements.PageIDForm, StaticElements.PageIDTo);
                        break;
                }
            } catch (Exception e) {
                Log.e("Error", "" + e.getMessage());
            }

            // There are two question types: type 1 takes the following row as the answer, type 2
            // the preceding row.
            List<Integer> tests = new ArrayList<>();
            tests.add(1);
            tests.add(2);
            Random rand = new Random();
            // index and index1 both start at 1 and grow with i, so each equals i + 1 on every
            // pass.
            int index = 1, index1 = 1;
            // The last row never becomes a question, and a list of 0 or 1 rows yields none.
            for (int i = 0; i < quranList.size() - 1; i++) {
                // The first question is always type 1, because row 0 has no preceding row for type
                // 2.
                int randomIndexTest = i > 0 ? rand.nextInt(tests.size()) : 0;
                Integer testType = tests.get(randomIndexTest);

                List<Quran> questionRandoms = new ArrayList<>();
                String qText = quranList.get(i).getAyahTextHafs();
                String qSuraName = quranList.get(i).getSuraID();
                String qAya = quranList.get(i).getVerseID();

                // These defaults (question row i, answer row i + 1) are kept for type 1 and for
                // the first question.
                String aText = quranList.get(index1).getAyahTextHafs();
                String aSuraName = quranList.get(index1).getSuraID();
                String aAya = quranList.get(index1).getVerseID();

                int sIndex = i - 1;
                // Since i < size - 1, the second test always holds, so this reduces to i > 0.
                if (sIndex != -1 && (i + 1) != quranList.size()) {
                    if (testType.equals(tests.get(0))) {
                        qText = quranList.get(i).getAyahTextHafs();
                        qSuraName = quranList.get(i).getSuraID();
                        qAya = quranList.get(i).getVerseID();

                        aText = quranList.get(index1).getAyahTextHafs();
                        aSuraName = quranList.get(index1).getSuraID();
                        aAya = quranList.get(index1).getVerseID();

                    } else if (testType.equals(tests.get(1))) {
                        qText = quranList.get(i).getAyahTextHafs();
                        qSuraName = quranList.get(i).getSuraID();
                        qAya = quranList.get(i).getVerseID();

                        // The answer for type 2 is row index1 - 2 = i - 1; for example, i = 4 asks
                        // row 4 with row 3 as its answer.
                        aText = quranList.get(index1 - 2).getAyahTextHafs();
                        aSuraName = quranList.get(index1 - 2).getSuraID();
                        aAya = quranList.get(index1 - 2).getVerseID();
                    }
                }

                // Choices come from the rows after i, at most three: rows i+1 to i+3 when more
                // than three follow, otherwise all the rest. With 5 rows, i = 0 takes rows 1 to 3,
                // and i = 3 takes only row 4.
                if (quranList.size() - index > 3) {
                    for (int ii = 0; ii < 3; ii++) {
                        // For type 2 the first pick is replaced by row i - 1, the answer, so the
                        // answer is always among the choices; for type 1, row i + 1 is already the
                        // first pick.
                        if (testType.equals(tests.get(1)) && ii == 0) {
                            if (sIndex != -1) {
                                questionRandoms.add(new Quran(quranList.get(index1 - 2).getID(), quranList.get(index1 - 2).getSuraID(),
                                        quranList.get(index1 - 2).getVerseID(), quranList.get(index1 - 2).getAyahTextHafs(),
                                        quranList.get(index1 - 2).getSuraNumber()));
                            } else
                                questionRandoms.add(new Quran(quranList.get(ii + index).getID(), quranList.get(ii + index).getSuraID(),
                                        quranList.get(ii + index).getVerseID(), quranList.get(ii + index).getAyahTextHafs(),
                                        quranList.get(ii + index).getSuraNumber()));
                        } else
                            questionRandoms.add(new Quran(quranList.get(ii + index).getID(), quranList.get(ii + index).getSuraID(),
                                    quranList.get(ii + index).getVerseID(), quranList.get(ii + index).getAyahTextHafs(),
                                    quranList.get(ii + index).getSuraNumber()));
                    }
                } else {
                    // The same selection over the three or fewer rows left, so questions near the
                    // end carry only one or two choices.
                    for (int ii = 0; ii < quranList.size() - index; ii++) {
                        if (testType.equals(tests.get(1)) && ii == 0) {
                            if (sIndex != -1)
                                questionRandoms.add(new Quran(quranList.get(index1 - 2).getID(), quranList.get(index1 - 2).getSuraID(),
                                        quranList.get(index1 - 2).getVerseID(), quranList.get(index1 - 2).getAyahTextHafs(),
                                        quranList.get(index1 - 2).getSuraNumber()));
                            else
                                questionRandoms.add(new Quran(quranList.get(ii + index).getID(), quranList.get(ii + index).getSuraID(),
                                        quranList.get(ii + index).getVerseID(), quranList.get(ii + index).getAyahTextHafs(),
                                        quranList.get(ii + index).getSuraNumber()));
                        } else
                            questionRandoms.add(new Quran(quranList.get(ii + index).getID(), quranList.get(ii + index).getSuraID(),
                                    quranList.get(ii + index).getVerseID(), quranList.get(ii + index).getAyahTextHafs(),
                                    quranList.get(ii + index).getSuraNumber()));
                    }
                }

                // Shuffling hides which position holds the answer.
                Collections.shuffle(questionRandoms);
                // Missing choices become empty strings, so every Ques has three choice slots.
                String rAyahText1 = questionRandoms.size() > 0 ? questionRandoms.get(0).getAyahTextHafs() : "";
                String rAyahText2 = questionRandoms.size() > 1 ? questionRandoms.get(1).getAyahTextHafs() : "";
                String rAyahText3 = questionRandoms.size() > 2 ? questionRandoms.get(2).getAyahTextHafs() : "";
                String rSuraName1 = questionRandoms.size() > 0 ? questionRandoms.get(0).getSuraID() : "";
                String rSuraName2 = questionRandoms.size() > 1 ? questionRandoms.get(1).getSuraID() : "";
                String rSuraName3 = questionRandoms.size() > 2 ? questionRandoms.get(2).getSuraID() : "";
                String rAya1 = questionRandoms.size() > 0 ? questionRandoms.get(0).getVerseID() : "";
                String rAya2 = questionRandoms.size() > 1 ? questionRandoms.get(1).getVerseID() : "";
                String rAya3 = questionRandoms.size() > 2 ? questionRandoms.get(2).getVerseID() : "";
                String rSurahNum1 = questionRandoms.size() > 0 ? questionRandoms.get(0).getSuraNumber() : "";
                String rSurahNum2 = questionRandoms.size() > 1 ? questionRandoms.get(1).getSuraNumber() : "";
                String rSurahNum3 = questionRandoms.size() > 2 ? questionRandoms.get(2).getSuraNumber() : "";

                // Each question carries its type, the question verse, three choice texts, the
                // answer, and the choices' sura, verse and sura number; the remaining arguments
                // are fixed at 0, "" or false.
                quesList.add(new Ques(0, testType, "",
                        qSuraName, qAya, qText,
                        rAyahText1, rAyahText2, rAyahText3,
                        aText, aSuraName, aAya,
                        rSuraName1, rAya1,
                        rSuraName2, rAya2,
                        rSuraName3, rAya3,
                        rSurahNum1, rSurahNum2, rSurahNum3, 0, false));
                index1++;
                index++;
            }
        }

        // Any index in the list can be returned; for example, with 12 questions, any of 0 to 11.
        int b = quesList.size();
        if (b > 0) {
            Log.d("size",""+b);
            Random rand = new Random();
            int rr = rand.nextInt(b); //Random test selection.
            return quesList.get(rr);
        } else {
            // A first empty build sets timeR to 1 and retries. A second one sets it to 2, resets
            // it to 0 and returns null, with quesList still null.
            timeR++;
            quesList = null;
            // An empty result is retried once before giving up.
            if (timeR < 2)
                return getDataRoom(mCtx, testID);
            else
                timeR = 0;
        }
        // Reached only after the second empty build in a row.
        return null;
    }
}
