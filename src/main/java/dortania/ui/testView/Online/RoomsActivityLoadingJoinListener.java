/*
 * Completes a room join started behind the loading dialog: it dismisses the dialog, and on success
 * deducts one ticket from the cached user data and opens the game for the room id, using the
 * context it was given. On failure it shows a network snackbar anchored to the lobby's app bar.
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

public final class RoomsActivityLoadingJoinListener implements OnCompleteListener {
    public final Context context;
    public final String roomId;

    public RoomsActivityLoadingJoinListener(Context context, String roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    public final void onComplete(Task task) {
        LoadingDialog.hideProgressBar();
        // Unlike the loading-card path, this one starts the game from the stored context instead
        // of the lobby's static one.
        if (task.isSuccessful()) {
            if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null) {
                StaticElements.userData.getMaterial().setTickets(StaticElements.userData.getMaterial().getTickets() - 1);
                MainActivity.mainBinding.tickets.setText(String.valueOf(StaticElements.userData.getMaterial().getTickets()));
            }
            Intent intent = new Intent(context, GameActivity.class);
            intent.putExtra("roomID", roomId);
            context.startActivity(intent);
        } else {
            App.showSnackBar(context, context.getString(R.string.check_network), R.drawable.wifi, RoomsActivity.roomsBinding.appbar);
        }
    }
}
