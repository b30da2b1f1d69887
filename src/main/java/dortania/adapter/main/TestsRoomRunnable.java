/*
 * Creates an online room in the Firebase Realtime Database after the loading dialog has been
 * shown. It pushes a new key under "rooms" and seeds the room with the current user as its only
 * player and one question set for the current TestID. It then writes the room and passes the key
 * to RoomCreatedListener when the write completes. With no key or no question set, it hides the
 * dialog and writes nothing.
 */
package dortania.adapter.main;

import android.content.Context;

import alnovel.dortania.R;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.online.Ques;
import dortania.model.online.Rooms;
import dortania.model.online.User;
import dortania.ui.testView.Online.RoomCreatedListener;
import dortania.ui.testView.Online.RoomsActivity;

public final class TestsRoomRunnable implements Runnable {
    public final TestsAdapter.ViewHolder holder;

    public TestsRoomRunnable(TestsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Context ctx = holder.adapter.mCtx;
        DatabaseReference roomsReference = FirebaseDatabase.getInstance().getReference("rooms");
        String key = roomsReference.push().getKey();
        if (key != null) {
            ArrayList<User> users = new ArrayList<>();
            RoomsActivity.userID = StaticElements.userData.getAlnovelUsers().getUserID();
            RoomsActivity.playerName = StaticElements.userData.getAlnovelUsers().getUserName();
            users.add(0, new User(RoomsActivity.userID, RoomsActivity.playerName, 0, 0, 0));
            ArrayList<Ques> quesArrayList = new ArrayList<>();
            // A null question set ends the run here, so the dialog is hidden on this path as well.
            Ques ques = RoomsActivity.getDataRoom(ctx, StaticElements.TestID);
            if (ques == null) {
                LoadingDialog.hideProgressBar();
                return;
            }
            quesArrayList.add(ques);
            roomsReference.child(key).setValue(new Rooms(key, holder.roomName, RoomsActivity.playerName, "", 1, 2, ctx.getString(R.string.room_created), 1, users, quesArrayList, 0, 0, StaticElements.TestID, StaticElements.TestIDType)).addOnCompleteListener(new RoomCreatedListener(ctx, key));
            return;
        }
        LoadingDialog.hideProgressBar();
    }
}
