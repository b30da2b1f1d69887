/*
 * Holds the state of one online room: its id and name, two player strings, the player count and
 * limit, whose turn it is, a message, the lists of users and questions, and the current question,
 * answer and test identifiers. Firebase maps this object through the no-argument constructor and
 * the get/set pairs. @IgnoreExtraProperties makes it skip database keys that have no matching
 * property instead of warning about them. The nested User and Ques lists are mapped the same way.
 */
package dortania.model.online;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@SuppressWarnings("WeakerAccess")
@IgnoreExtraProperties
public class Rooms {
    private String roomID, roomName;
    private String player1, player2, message;
    /**
     * playersCount and playersMaxCount are independent ints; nothing here stops the count from
     * going above the limit.
     */
    private int playersCount, playersMaxCount;
    private int turn;
    /**
     * Both lists stay null after the no-argument constructor until a setter or the database fills
     * them.
     */
    private List<User> userList;
    private List<Ques> quesList;
    private int quesID, answerID;
    private int testID, testType;

    /**
     * Firebase needs this public no-argument constructor to build a room before it applies the
     * stored values.
     */
    public Rooms() {
    }

    public int getAnswerID() {
        return answerID;
    }

    public String getMessage() {
        return message;
    }

    public String getPlayer1() {
        return player1;
    }

    public String getPlayer2() {
        return player2;
    }

    public int getPlayersCount() {
        return playersCount;
    }

    public int getPlayersMaxCount() {
        return playersMaxCount;
    }

    public int getQuesID() {
        return quesID;
    }

    /**
     * Returns the stored list itself without copying it, so changes made by the caller show up in
     * this room.
     */
    public List<Ques> getQuesList() {
        return quesList;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getTestID() {
        return testID;
    }

    public int getTestType() {
        return testType;
    }

    public int getTurn() {
        return turn;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setAnswerID(int answerID) {
        this.answerID = answerID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlayer1(String player1) {
        this.player1 = player1;
    }

    public void setPlayer2(String player2) {
        this.player2 = player2;
    }

    public void setPlayersCount(int playersCount) {
        this.playersCount = playersCount;
    }

    public void setPlayersMaxCount(int playersMaxCount) {
        this.playersMaxCount = playersMaxCount;
    }

    public void setQuesID(int quesID) {
        this.quesID = quesID;
    }

    public void setQuesList(List<Ques> quesList) {
        this.quesList = quesList;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTestID(int testID) {
        this.testID = testID;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    /**
     * The order differs from the field declarations, because message comes after the two counts.
     * Lists passed in are stored by reference.
     */
    public Rooms(String roomID, String roomName, String player1, String player2, int playersCount, int playersMaxCount, String message, int turn, List<User> userList, List<Ques> quesList, int quesID, int answerID, int testID, int testType) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.player1 = player1;
        this.player2 = player2;
        this.playersCount = playersCount;
        this.playersMaxCount = playersMaxCount;
        this.message = message;
        this.turn = turn;
        this.userList = userList;
        this.quesList = quesList;
        this.quesID = quesID;
        this.answerID = answerID;
        this.testID = testID;
        this.testType = testType;
    }
}
