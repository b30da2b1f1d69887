/*
 * Handles the result of writing a new online room. On success, it takes one ticket from the user's
 * materials, shows the new count on the main screen and opens GameActivity with the room id. On
 * failure, it shows a network snack bar anchored to the main screen's ticket view. The loading
 * dialog is hidden in both cases.
 */
package dortania.ui.testView.Online;

import android.content.Context;
import android.content.Intent;

import alnovel.dortania.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;

/**
 * Runs when the new room is written: the creator pays one ticket and enters the game.
 */
public final class RoomCreatedListener implements OnCompleteListener<Void> {
    public final Context context;
    public final String roomId;

    public RoomCreatedListener(Context context, String roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        LoadingDialog.hideProgressBar();
        if (task.isSuccessful()) {
            if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null) {
                // The ticket is deducted only when user data and materials exist; the game opens
                // either way. MainActivity.mainBinding must be set when this runs.
                StaticElements.userData.getMaterial().setTickets(StaticElements.userData.getMaterial().getTickets() - 1);
                MainActivity.mainBinding.tickets.setText(String.valueOf(StaticElements.userData.getMaterial().getTickets()));
            }
            Intent intent = new Intent(context, GameActivity.class);
            // The room id travels in the "roomID" extra, so the receiving screen has to read that
            // same key.
            intent.putExtra("roomID", roomId);
            context.startActivity(intent);
        } else {
            App.showSnackBar(context, context.getString(R.string.check_network), R.drawable.wifi, MainActivity.mainBinding.tickets);
        }
    }
}
