/*
 * Handles the one-time read of the room when the game screen opens: it decodes the room, picks
 * this player's role, and only then calls setData to fill the screen.
 */
package dortania.ui.testView.Online;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

import dortania.model.online.Rooms;

public final class GameActivityReadRoomListener implements OnCompleteListener<DataSnapshot> {
    public final GameActivity activity;

    public GameActivityReadRoomListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<DataSnapshot> task) {
        if(task.isSuccessful()){
            // A missing value or an empty-string value means there is no room to show, so nothing
            // is set and the screen stays unfilled.
            if(task.getResult()!=null && task.getResult().getValue()!=null && !task.getResult().getValue().equals("")) {
                activity.rooms = task.getResult().getValue(Rooms.class);
                if(activity.rooms!=null) {
                    // The role falls back to player 2 whenever the name is not player 1's, even if
                    // it matches neither player.
                    if (activity.rooms.getPlayer1().equals(activity.playerName)) {
                        activity.role = activity.rooms.getPlayer1();
                    } else activity.role = activity.rooms.getPlayer2();
                    activity.setData();
                    Log.d("readRoomData", activity.rooms.getPlayer1() + " " + activity.rooms.getPlayer2());
                }
            }
        }else {
            Log.e("readRoomData","room not found",task.getException());
        }
    }
}
