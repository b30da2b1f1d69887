/*
 * Runs one client's side of a two-player, turn-based quiz room stored in Firebase Realtime
 * Database under "rooms/<roomID>". onCreate reads the room id from the intent, reads the room once
 * and attaches a value listener. Each change replaces the static room object, and setData and
 * changeBtn redraw the question, the answer cards, the scores and whose turn it is; the cards are
 * enabled only on this player's turn. A card tap goes through checkAnswer, which records the
 * choice and the score, writes the whole room back and schedules a runnable 3000 ms later.
 * ExitRoom takes this player out of the room, deletes an empty room and detaches the listener; it
 * runs on destroy and when the room node disappears.
 */
package dortania.ui.testView.Online;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityGameBinding;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import dortania.app.App;
import dortania.dialog.test.ExitSheetDialog;
import dortania.model.StaticElements;
import dortania.model.online.Ques;
import dortania.model.online.Rooms;
import dortania.model.online.User;
import dortania.utils.AnimationHelper;

public class GameActivity extends AnimationHelper {
    public ActivityGameBinding gameBinding;
    public Context mCtx;

    /**
     * These fields are static, so they are reachable from the static ExitRoom. message holds the
     * last event text, built as role plus a marker "[1]", "[2]" or "[3]" that onDataChange swaps
     * for a localized string.
     */
    public static String roomID = "", playerName = "", role = "", message = "";
    /**
     * Latest snapshot of the room; it is replaced whole on every onDataChange and set to null when
     * the room node is gone.
     */
    public static Rooms rooms;
    /**
     * Points at rooms/<roomID>; ExitRoom sets it to null once the listener is detached.
     */
    public static DatabaseReference cRoomRef;
    public FirebaseDatabase database;
    /**
     * Kept static so the static ExitRoom can remove it from cRoomRef.
     */
    public static ValueEventListener valueEventListener;

    /**
     * Reset to an empty list in onCreate; the question shown on screen is read from the room's own
     * question list instead.
     */
    public static List<Ques> quesList;

    /**
     * Removes this player from the room. If player1 leaves while player2 is present, player2 moves
     * up to slot 1, so the first slot stays filled; e.g. player1 "A", player2 "B", playerName "A"
     * gives player1 "B", player2 "" and a user list holding only B's entry at index 0. When
     * playerName matches neither slot, no name or list entry changes, but the count and the
     * message are still written.
     */
    public static void ExitRoom() {
        if (rooms != null && cRoomRef != null) {
            if (!rooms.getPlayer1().equals("") && rooms.getPlayer1().equals(playerName)) {
                if (!rooms.getPlayer2().equals("")) {
                    rooms.setPlayer1(rooms.getPlayer2());
                    rooms.setPlayer2("");
                } else {
                    rooms.setPlayer1("");
                }

                // Index 0 of the user list pairs with player1, so removing it keeps the remaining
                // user at index 0, next to the name promoted into slot 1.
                rooms.getUserList().remove(0);
            } else if (!rooms.getPlayer2().equals("") && rooms.getPlayer2().equals(playerName)) {
                rooms.getUserList().remove(1);
                rooms.setPlayer2("");
            }
            // At most one player remains after a leave; when none remains, the node is deleted
            // just below anyway.
            rooms.setPlayersCount(1);

            // The "[2]" marker is shown to the remaining player as the player-out string.
            message = role + "[2]";
            rooms.setMessage(message);

            // The room is written first so the remaining client receives the message; only when
            // both slots are empty is the node removed by writing null.
            cRoomRef.setValue(rooms);

            if (rooms.getPlayer1().equals("")
                    && rooms.getPlayer2().equals("")) {
                cRoomRef.setValue(null);
            }
        }
        // The reference is cleared only together with the listener. After the room is deleted,
        // onDataChange nulls rooms and calls ExitRoom, which only detaches here; the later
        // onDestroy call then finds both fields null and does nothing.
        if (cRoomRef != null) {
            if (valueEventListener != null) {
                cRoomRef.removeEventListener(valueEventListener);
                valueEventListener = null;
                cRoomRef = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of closing the activity directly.
        ExitSheetDialog exitSheetDialog = new ExitSheetDialog((Activity) mCtx, 6, 0);
        exitSheetDialog.setContentView(R.layout.dialog_exit);
        exitSheetDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, GameActivityAdsInitListener.INSTANCE);

        // Theme and language are applied before the layout is inflated, because views take their
        // theme when they are created.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));

        //////////////////////////////////////////////////////////////////////////

        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        // Context used by the listener and the helpers for strings, colors, drawables, sounds and
        // vibration.
        mCtx = this;

        ////////////////////////////////////////////////////////////////////////

        gameBinding = ActivityGameBinding.inflate(getLayoutInflater());

        setContentView(gameBinding.getRoot());

        quesList = new ArrayList<>();

        // The cards start disabled; changeBtn enables them only when it is this player's turn and
        // the current question has no answer yet.
        gameBinding.a1Layout.setEnabled(false);
        gameBinding.a2Layout.setEnabled(false);
        gameBinding.a3Layout.setEnabled(false);

        ////////////////////////////////////////////////////////////////////////

        database = FirebaseDatabase.getInstance();

        // This name is compared for equality with the room's player1 and player2 slots to decide
        // this player's slot, turn and scores.
        playerName = StaticElements.userData.getAlnovelUsers().getUserName();

        // Expects a "roomID" extra; with no extras, getExtras() returns null and this line throws.
        roomID = getIntent().getExtras().getString("roomID");

        // Both the one-time read and the live listener use this reference.
        cRoomRef = database.getReference("rooms").child(roomID);

        // Fetch the room once
        cRoomRef.get().addOnCompleteListener(new GameActivityReadRoomListener(this));

        ////////////////////////////////////////////////////////////////////////

        gameBinding.a1Layout.setOnClickListener(new GameActivityAnswerOneClickListener(this));
        gameBinding.a2Layout.setOnClickListener(new GameActivityAnswerTwoClickListener(this));
        gameBinding.a3Layout.setOnClickListener(new GameActivityAnswerThreeClickListener(this));

        gameBinding.back.setOnClickListener(new GameActivityBackClickListener(this));

        ////////////////////////////////////////////////////////////////////////////
        // Read from database

        valueEventListener = new ValueEventListener() {
            // Runs on every change to the room, including this client's own writes. setData must
            // run first, because changeBtn's answered branch compares the card texts that setData
            // has just set.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    rooms = snapshot.getValue(Rooms.class);

                    ////////////////////////////////////////////////////////////////////////

                    // SetData
                    setData();

                    ///////////////////////////////////////////////////////////////////////

                    if (rooms.getPlayersCount() == 2) {
                        // && binds tighter than ||, so this reads as (slot 1 and turn 1) or (slot
                        // 2 and turn 2); e.g. playerName "B" in slot 2 with turn 2 enables the
                        // cards.
                        if (rooms.getPlayer1().equals(playerName) && rooms.getTurn() == 1
                                || rooms.getPlayer2().equals(playerName) && rooms.getTurn() == 2) {
                            changeBtn(true);

                            // The toast is skipped for an empty message and for one whose text
                            // contains this player's name.
                            if (!rooms.getMessage().equals("") && !rooms.getMessage().contains(playerName)) {
                                message = rooms.getMessage();

                                // Only the first marker found, checked in the order [1], [2], [3],
                                // is replaced with its localized string.
                                if (message.contains("[1]")) {
                                    message = message.replace("[1]", mCtx.getString(R.string.tookTurn));
                                } else if (message.contains("[2]")) {
                                    message = message.replace("[2]", mCtx.getString(R.string.playerOut));
                                } else if (message.contains("[3]")) {
                                    message = message.replace("[3]", mCtx.getString(R.string.joinedRoom));
                                }

                                Toast.makeText(GameActivity.this, message, Toast.LENGTH_SHORT).show();
                                vibratePhone(mCtx);
                            }
                        } else {
                            changeBtn(false);
                        }
                    } else {
                        // With fewer than two players no one may answer, and any non-empty message
                        // is shown without the name check; e.g. after the partner leaves, a
                        // message ending in "[2]" shows the player-out string.
                        changeBtn(false);

                        if (!rooms.getMessage().equals("")) {
                            message = rooms.getMessage();

                            if (message.contains("[1]")) {
                                message = message.replace("[1]", mCtx.getString(R.string.tookTurn));
                            } else if (message.contains("[2]")) {
                                message = message.replace("[2]", mCtx.getString(R.string.playerOut));
                            } else if (message.contains("[3]")) {
                                message = message.replace("[3]", mCtx.getString(R.string.joinedRoom));
                            }

                            Toast.makeText(GameActivity.this, message, Toast.LENGTH_SHORT).show();
                            vibratePhone(mCtx);
                        }
                    }
                } else {
                    // A null snapshot means the room node was deleted, for example by the last
                    // player's ExitRoom. rooms is cleared first, so ExitRoom skips its write and
                    // only detaches the listener before the activity finishes.
                    Toast.makeText(GameActivity.this, mCtx.getString(R.string.roomDeleted), Toast.LENGTH_SHORT).show();

                    rooms = null;

                    ExitRoom();
                    GameActivity.this.finish();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On cancellation the current static message is written to the room's "message"
                // child and the error is logged.
                cRoomRef.child("message").setValue(message);

                Log.e("addRoomEventListener", error.getMessage());
            }
        };

        cRoomRef.addValueEventListener(valueEventListener);
    }

    // Check Answer and send data to FireBase
    public void checkAnswer(String answer, int btn) {
        // The room name is expected as "from,to", e.g. "2,5" with testID 1 sets JuzIDForm 2 and
        // JuzIDTo 5. A name without a comma throws on rName[1], non-numeric parts throw
        // NumberFormatException, and a testID outside 0 to 4 leaves the range fields unchanged.
        String[] rName = rooms.getRoomName().split(",");

        if (rooms.getTestID() == 0) {
            StaticElements.SuraIDForm = Integer.parseInt(rName[0]);
            StaticElements.SuraIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 1) {
            StaticElements.JuzIDForm = Integer.parseInt(rName[0]);
            StaticElements.JuzIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 2) {
            StaticElements.HezbIDForm = Integer.parseInt(rName[0]);
            StaticElements.HezbIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 3) {
            StaticElements.RubIDForm = Integer.parseInt(rName[0]);
            StaticElements.RubIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 4) {
            StaticElements.PageIDForm = Integer.parseInt(rName[0]);
            StaticElements.PageIDTo = Integer.parseInt(rName[1]);
        }

        // The cards are disabled at once, so a second tap cannot answer again before the room
        // write comes back.
        gameBinding.a1Layout.setEnabled(false);
        gameBinding.a2Layout.setEnabled(false);
        gameBinding.a3Layout.setEnabled(false);

        int userReadyID = 0;

        // The slot is found by the name at user list index 0, which ExitRoom keeps paired with
        // player1; setData reaches the same index by checking the player1 name.
        if (rooms.getUserList().get(0).getUserName().equals(playerName)) {
            userReadyID = 0;
        } else {
            userReadyID = 1;
        }

        // The counters are changed on the entry taken from the room's user list and are written
        // together with the room below.
        User userReady = rooms.getUserList().get(userReadyID);

        // btn 1 to 3 picks the card; answerID is stored on the room and on the current question so
        // that the other client's changeBtn can color the same card. Correctness is decided by
        // exact string equality with the question's answer.
        if (btn == 1) {
            rooms.setAnswerID(1);
            rooms.getQuesList().get(rooms.getQuesID()).setAnswerID(rooms.getAnswerID());

            if (answer.equals(rooms.getQuesList().get(rooms.getQuesID()).getAnswer())) {
                userReady.setTotalRight(userReady.getTotalRight() + 1);
                trueAnswer(gameBinding.a1Layout, true);
            } else {
                userReady.setTotalWrong(userReady.getTotalWrong() + 1);
                falseAnswer(gameBinding.a1Layout, true);
            }
        }

        if (btn == 2) {
            rooms.setAnswerID(2);
            rooms.getQuesList().get(rooms.getQuesID()).setAnswerID(rooms.getAnswerID());

            if (answer.equals(rooms.getQuesList().get(rooms.getQuesID()).getAnswer())) {
                userReady.setTotalRight(userReady.getTotalRight() + 1);
                trueAnswer(gameBinding.a2Layout, true);
            } else {
                userReady.setTotalWrong(userReady.getTotalWrong() + 1);
                falseAnswer(gameBinding.a2Layout, true);
            }
        }

        if (btn == 3) {
            rooms.setAnswerID(3);
            rooms.getQuesList().get(rooms.getQuesID()).setAnswerID(rooms.getAnswerID());

            if (answer.equals(rooms.getQuesList().get(rooms.getQuesID()).getAnswer())) {
                userReady.setTotalRight(userReady.getTotalRight() + 1);
                trueAnswer(gameBinding.a3Layout, true);
            } else {
                userReady.setTotalWrong(userReady.getTotalWrong() + 1);
                falseAnswer(gameBinding.a3Layout, true);
            }
        }

        // The "[1]" marker reaches the other player as the took-turn string.
        message = role + "[1]";
        rooms.setMessage(message);

        // The whole room is written; the listener then fires on this client too and, with answerID
        // now non-zero, changeBtn redraws the chosen card.
        cRoomRef.setValue(rooms);

        // After 3 s the next question is added and the turn goes to the other player.
        new Handler(getMainLooper()).postDelayed(new GameActivityNextQuestionRunnable(this), 3000);
    }

    /**
     * Colors the card red and marks the current question unanswered, recording the local user's
     * id. The sound plays only for a local tap (isOption true); changeBtn passes false when it
     * redraws a choice.
     */
    public void falseAnswer(CardView cardView, boolean isOption) {
        if (isOption) {
            wrongSound(mCtx);
        }

        cardView.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.red));

        rooms.getQuesList().get(rooms.getQuesID()).setAnswered(false);
        rooms.getQuesList().get(rooms.getQuesID()).setUserID(StaticElements.userData.getAlnovelUsers().getUserID());
    }

    /**
     * Same as falseAnswer, but with the green color and the correct sound, and it marks the
     * current question as answered.
     */
    public void trueAnswer(CardView cardView, boolean isOption) {
        if (isOption) {
            correctSound(mCtx);
        }

        cardView.setCardBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));

        rooms.getQuesList().get(rooms.getQuesID()).setAnswered(true);
        rooms.getQuesList().get(rooms.getQuesID()).setUserID(StaticElements.userData.getAlnovelUsers().getUserID());
    }

    /**
     * Redraws the player panels, the turn highlight and the question header. With answerID 0 it
     * resets the cards for a fresh question and enables them as clickable says; otherwise it shows
     * which card was chosen and whether it was right.
     */
    public void changeBtn(boolean clickable) {
        String[] rName = rooms.getRoomName().split(",");

        if (rooms.getTestID() == 0) {
            StaticElements.SuraIDForm = Integer.parseInt(rName[0]);
            StaticElements.SuraIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 1) {
            StaticElements.JuzIDForm = Integer.parseInt(rName[0]);
            StaticElements.JuzIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 2) {
            StaticElements.HezbIDForm = Integer.parseInt(rName[0]);
            StaticElements.HezbIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 3) {
            StaticElements.RubIDForm = Integer.parseInt(rName[0]);
            StaticElements.RubIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 4) {
            StaticElements.PageIDForm = Integer.parseInt(rName[0]);
            StaticElements.PageIDTo = Integer.parseInt(rName[1]);
        }

        // An empty slot name hides that player's panel instead of showing a blank name.
        gameBinding.player1Layout.setVisibility(rooms.getPlayer1().equals("") ? View.INVISIBLE : View.VISIBLE);
        gameBinding.player2Layout.setVisibility(rooms.getPlayer2().equals("") ? View.INVISIBLE : View.VISIBLE);
        gameBinding.player1Name.setText(rooms.getPlayer1());
        gameBinding.player2Name.setText(rooms.getPlayer2());

        // p1 and p2 are shown only with two players; parentW is shown instead while fewer than two
        // are in the room.
        gameBinding.p1.setVisibility(rooms.getPlayersCount() == 2 ? View.VISIBLE : View.GONE);
        gameBinding.p2.setVisibility(rooms.getPlayersCount() == 2 ? View.VISIBLE : View.GONE);

        gameBinding.parentW.setVisibility(rooms.getPlayersCount() == 2 ? View.GONE : View.VISIBLE);

        // The player whose turn it is gets a blue2 border and name, and that avatar blinks only
        // while two players are present. A turn value other than 1 or 2 leaves the previous
        // styling in place.
        if (rooms.getTurn() == 1) {
            gameBinding.player1Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.blue2));
            gameBinding.player2Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.white));

            gameBinding.player1Name.setTextColor(ContextCompat.getColor(mCtx, R.color.blue2));
            gameBinding.player2Name.setTextColor(StaticElements.isDay ? Color.BLACK : Color.WHITE);

            if (rooms.getPlayersCount() == 2) {
                startBlink(gameBinding.player1Image);
            } else {
                stopBlink(gameBinding.player1Image);
            }
            stopBlink(gameBinding.player2Image);

        } else if (rooms.getTurn() == 2) {
            gameBinding.player1Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.white));
            gameBinding.player2Image.setBorderColor(ContextCompat.getColor(mCtx, R.color.blue2));

            gameBinding.player1Name.setTextColor(StaticElements.isDay ? Color.BLACK : Color.WHITE);
            gameBinding.player2Name.setTextColor(ContextCompat.getColor(mCtx, R.color.blue2));

            if (rooms.getPlayersCount() == 2) {
                startBlink(gameBinding.player2Image);
            } else {
                stopBlink(gameBinding.player2Image);
            }
            stopBlink(gameBinding.player1Image);
        }

        // Only question types 1 and 2 set the header; any other type keeps whatever text the
        // header already had.
        if (rooms.getQuesList().get(rooms.getQuesID()).getQuesType() == 1) { // Next Verse
            gameBinding.quesTest.setText(mCtx.getString(R.string.what_next));
        } else if (rooms.getQuesList().get(rooms.getQuesID()).getQuesType() == 2) { // Previous Verse
            gameBinding.quesTest.setText(mCtx.getString(R.string.what_before));
        }

        // answerID 0 means the current question is still open. The card texts, colors and number
        // badges are reset to the day or dark theme, so the highlight from the last answer does
        // not carry over.
        if (rooms.getAnswerID() == 0) {
            gameBinding.a1Layout.setEnabled(clickable);
            gameBinding.a2Layout.setEnabled(clickable);
            gameBinding.a3Layout.setEnabled(clickable);

            gameBinding.ques.setText(rooms.getQuesList().get(rooms.getQuesID()).getQuesText());

            String ans1, ans2, ans3;

            ans1 = rooms.getQuesList().get(rooms.getQuesID()).getAns1Text();
            ans2 = rooms.getQuesList().get(rooms.getQuesID()).getAns2Text();
            ans3 = rooms.getQuesList().get(rooms.getQuesID()).getAns3Text();

            gameBinding.a1.setText(ans1);
            gameBinding.a2.setText(ans2);
            gameBinding.a3.setText(ans3);

            gameBinding.a1Layout.setCardBackgroundColor(ContextCompat.getColor(this, StaticElements.isDay ? R.color.white : R.color.dark_them2));
            gameBinding.a2Layout.setCardBackgroundColor(ContextCompat.getColor(this, StaticElements.isDay ? R.color.white : R.color.dark_them2));
            gameBinding.a3Layout.setCardBackgroundColor(ContextCompat.getColor(this, StaticElements.isDay ? R.color.white : R.color.dark_them2));

            // A blank second or third answer hides that card, so a question can offer fewer than
            // three choices.
            gameBinding.a2Layout.setVisibility(ans2.equals("") ? View.GONE : View.VISIBLE);
            gameBinding.a3Layout.setVisibility(ans3.equals("") ? View.GONE : View.VISIBLE);

            gameBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
            gameBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
            gameBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));

            gameBinding.a1.setTextColor(StaticElements.isDay ? Color.BLACK : Color.WHITE);
            gameBinding.a2.setTextColor(StaticElements.isDay ? Color.BLACK : Color.WHITE);
            gameBinding.a3.setTextColor(StaticElements.isDay ? Color.BLACK : Color.WHITE);
        } else {
            // An answer exists, so correctness is recomputed locally from the card text that
            // setData set. For question type 3 that text is the answer verse id field, so the
            // answer is compared with that value.
            if (rooms.getAnswerID() == 1) {
                gameBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));

                gameBinding.a1.setTextColor(Color.WHITE);

                if (gameBinding.a1.getText().toString().equals(rooms.getQuesList().get(rooms.getQuesID()).getAnswer())) {
                    trueAnswer(gameBinding.a1Layout, false);
                } else {
                    falseAnswer(gameBinding.a1Layout, false);
                }
            }

            if (rooms.getAnswerID() == 2) {
                gameBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));

                gameBinding.a2.setTextColor(Color.WHITE);

                if (gameBinding.a2.getText().toString().equals(rooms.getQuesList().get(rooms.getQuesID()).getAnswer())) {
                    trueAnswer(gameBinding.a2Layout, false);
                } else {
                    falseAnswer(gameBinding.a2Layout, false);
                }
            }

            if (rooms.getAnswerID() == 3) {
                gameBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));

                gameBinding.a3.setTextColor(Color.WHITE);

                if (gameBinding.a3.getText().toString().equals(rooms.getQuesList().get(rooms.getQuesID()).getAnswer())) {
                    trueAnswer(gameBinding.a3Layout, false);
                } else {
                    falseAnswer(gameBinding.a3Layout, false);
                }
            }
        }
    }

    /**
     * Fills in the question, the answer texts and this player's right and wrong counts from the
     * room. For question type 3 the cards show the three answer verse id fields instead of the
     * answer texts.
     */
    public void setData() {
        String[] rName = rooms.getRoomName().split(",");

        if (rooms.getTestID() == 0) {
            StaticElements.SuraIDForm = Integer.parseInt(rName[0]);
            StaticElements.SuraIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 1) {
            StaticElements.JuzIDForm = Integer.parseInt(rName[0]);
            StaticElements.JuzIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 2) {
            StaticElements.HezbIDForm = Integer.parseInt(rName[0]);
            StaticElements.HezbIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 3) {
            StaticElements.RubIDForm = Integer.parseInt(rName[0]);
            StaticElements.RubIDTo = Integer.parseInt(rName[1]);
        } else if (rooms.getTestID() == 4) {
            StaticElements.PageIDForm = Integer.parseInt(rName[0]);
            StaticElements.PageIDTo = Integer.parseInt(rName[1]);
        }

        if (rooms.getQuesList().get(rooms.getQuesID()).getQuesType() == 1) { // Next Verse
            gameBinding.quesTest.setText(mCtx.getString(R.string.what_next));
        } else if (rooms.getQuesList().get(rooms.getQuesID()).getQuesType() == 2) { // Previous Verse
            gameBinding.quesTest.setText(mCtx.getString(R.string.what_before));
        }

        gameBinding.ques.setText(rooms.getQuesList().get(rooms.getQuesID()).getQuesText());

        String ans1, ans2, ans3;

        ans1 = rooms.getQuesList().get(rooms.getQuesID()).getQuesType() == 3 ? rooms.getQuesList().get(rooms.getQuesID()).getAnswer1VerseID() :
                rooms.getQuesList().get(rooms.getQuesID()).getAns1Text();
        ans2 = rooms.getQuesList().get(rooms.getQuesID()).getQuesType() == 3 ? rooms.getQuesList().get(rooms.getQuesID()).getAnswer2VerseID() :
                rooms.getQuesList().get(rooms.getQuesID()).getAns2Text();
        ans3 = rooms.getQuesList().get(rooms.getQuesID()).getQuesType() == 3 ? rooms.getQuesList().get(rooms.getQuesID()).getAnswer3VerseID() :
                rooms.getQuesList().get(rooms.getQuesID()).getAns3Text();

        gameBinding.a1.setText(ans1);
        gameBinding.a2.setText(ans2);
        gameBinding.a3.setText(ans3);

        // Visibility is read back from the text just set, so a blank second or third option hides
        // its card.
        gameBinding.a2Layout.setVisibility(gameBinding.a2.getText().toString().equals("") ? View.GONE : View.VISIBLE);
        gameBinding.a3Layout.setVisibility(gameBinding.a3.getText().toString().equals("") ? View.GONE : View.VISIBLE);

        int userReadyID;

        // The score index comes from the player1 slot: index 0 when this player is player1,
        // otherwise index 1.
        if (rooms.getPlayer1().equals(playerName)) {
            userReadyID = 0;
        } else {
            userReadyID = 1;
        }

        gameBinding.txtTrue.setText(String.valueOf(rooms.getUserList().get(userReadyID).getTotalRight()));
        gameBinding.txtFalse.setText(String.valueOf(rooms.getUserList().get(userReadyID).getTotalWrong()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the activity always takes this player out of the room and detaches the
        // listener before the binding is released.
        ExitRoom();

        // Cleared after ExitRoom, which may still write the room but does not touch the views.
        gameBinding = null;

        App.getInterstitialAd(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        App.loadBanner(gameBinding.parentG, this);

        App.setInterstitialAd(this);
    }
}
