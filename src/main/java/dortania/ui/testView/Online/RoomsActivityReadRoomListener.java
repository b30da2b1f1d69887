/*
 * Chooses a seat after the lobby reads a room, then calls joinRoom with seat index 0 for player 1
 * or 1 for player 2. A player coming back to a seat they already hold, matched by both name and
 * user id, gets that seat again; otherwise the first free seat is taken.
 */
package dortania.ui.testView.Online;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

import dortania.model.online.Rooms;

public final class RoomsActivityReadRoomListener implements OnCompleteListener<DataSnapshot> {
    public final String roomId;

    public RoomsActivityReadRoomListener(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final void onComplete(Task<DataSnapshot> task) {
        // A failed read is only logged, and no join is attempted.
        if(!task.isSuccessful()){
            Log.e("readRoomData","Error getting data", task.getException());
        }else if(task.isSuccessful() && task.getResult()!=null && RoomsActivity.roomsBinding!=null) {
            // A lobby closed before the room was read joins nothing.
            if(task.getResult().getValue()!=null) {
                RoomsActivity.rooms = task.getResult().getValue(Rooms.class);
                if(RoomsActivity.rooms!=null) {
                    // A room without a user list keeps the lobby's previous list.
                    if (RoomsActivity.rooms.getUserList() != null) {
                        RoomsActivity.userList = RoomsActivity.rooms.getUserList();
                    }
                    if (RoomsActivity.rooms.getPlayer1().equals("") && RoomsActivity.rooms.getPlayer2().equals("")) {
                        // An empty room: take the first seat.
                        RoomsActivity.joinRoom(roomId, 0);
                    } else if (!RoomsActivity.rooms.getPlayer1().equals("") && (RoomsActivity.rooms.getPlayer1().equals(RoomsActivity.playerName) &&
                            RoomsActivity.rooms.getUserList().get(0) != null && RoomsActivity.rooms.getUserList().get(0).getUserID().equals(RoomsActivity.userID))) {
                        // Rejoin seat 0 when player 1's name and the first user entry's id both
                        // match this player.
                        RoomsActivity.joinRoom(roomId, 0);
                    } else if (!RoomsActivity.rooms.getPlayer2().equals("") && (RoomsActivity.rooms.getPlayer2().equals(RoomsActivity.playerName) &&
                            RoomsActivity.rooms.getUserList().get(1) != null && RoomsActivity.rooms.getUserList().get(1).getUserID().equals(RoomsActivity.userID))) {
                        // The same rejoin check for seat 1, against the second user entry.
                        RoomsActivity.joinRoom(roomId, 1);
                    } else if (RoomsActivity.rooms.getPlayer1().equals("")) {
                        // Player 2 is held by someone else, so the free first seat is used.
                        RoomsActivity.joinRoom(roomId, 0);
                    } else if (RoomsActivity.rooms.getPlayer2().equals("")) {
                        // Only the second seat is free.
                        RoomsActivity.joinRoom(roomId, 1);
                    } else {
                        // Both seats taken by others: joinRoom refuses with its room-full message.
                        RoomsActivity.joinRoom(roomId, 1);
                    }
                    Log.d("readRoomData", RoomsActivity.rooms.getPlayer1() + " " + RoomsActivity.rooms.getPlayer2());
                }
            }else Log.d("readRoomData","null ");
        }
    }
}
