/*
 * Delayed step that moves an online game to the next question and passes the turn, then writes the
 * whole room object back to the database.
 */
package dortania.ui.testView.Online;

public final class GameActivityNextQuestionRunnable implements Runnable {
    public final GameActivity activity;

    public GameActivityNextQuestionRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A game left within the 3 s has left the room: there is no turn to pass.
        if (activity.gameBinding == null) return;
        activity.rooms.setAnswerID(0);
        activity.rooms.setQuesID(activity.rooms.getQuesID() + 1);
        // The new question is inserted at the incremented index: if quesID was 2, it goes in at
        // index 3, so the list must already hold at least three entries.
        activity.rooms.getQuesList().add(activity.rooms.getQuesID(), RoomsActivity.getDataRoom(activity.mCtx, activity.rooms.getTestID()));
        activity.message = activity.role + "[1]";
        // Turn 1 becomes 2, and any other value, 2 included, becomes 1.
        activity.rooms.setTurn(activity.rooms.getTurn() == 1 ? 2 : 1);
        activity.cRoomRef.setValue(activity.rooms);
        activity.quesList = activity.rooms.getQuesList();
    }
}
