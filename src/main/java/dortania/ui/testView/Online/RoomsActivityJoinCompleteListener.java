/*
 * Completes a room join started from the lobby: it hides the loading card, and on success takes
 * one ticket from the cached user data, updates the main screen's count and opens the game for the
 * stored room id. A failure shows a network snackbar only while the lobby is still open.
 */
package dortania.ui.testView.Online;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import alnovel.dortania.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dortania.app.App;
import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;

public final class RoomsActivityJoinCompleteListener implements OnCompleteListener {
    public final String roomId;

    public RoomsActivityJoinCompleteListener(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final void onComplete(Task task) {
        // Hidden before the result is checked, so the loading card never stays up after either
        // outcome. A lobby closed meanwhile has no card: the game still opens.
        if (RoomsActivity.roomsBinding != null) RoomsActivity.roomsBinding.loadingCard.setVisibility(View.GONE);
        if(task.isSuccessful()){
            // The ticket is subtracted only in the locally cached user data, and only when it is
            // loaded; the main screen's counter is then refreshed to match.
            if(StaticElements.userData!=null && StaticElements.userData.getMaterial()!=null){
                StaticElements.userData.getMaterial().setTickets(StaticElements.userData.getMaterial().getTickets()-1);
                MainActivity.mainBinding.tickets.setText(String.valueOf(StaticElements.userData.getMaterial().getTickets()));
            }
            Intent intent = new Intent(RoomsActivity.mCtx, GameActivity.class);
            intent.putExtra("roomID",roomId);
            RoomsActivity.mCtx.startActivity(intent);
        }else if(RoomsActivity.roomsBinding != null) {
            Context ctx = RoomsActivity.mCtx;
            App.showSnackBar(ctx,ctx.getString(R.string.check_network), R.drawable.wifi,RoomsActivity.roomsBinding.loadingCard);
        }
    }
}
