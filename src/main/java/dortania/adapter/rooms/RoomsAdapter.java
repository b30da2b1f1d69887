/*
 * Lists online rooms in a RecyclerView, one card per Rooms entry. Views are found and wrapped in
 * an ItemRoomBinding as rows are created. On bind, a display name is built from the room's
 * comma-separated name and its test ID, and the host, player count and row number are shown. A
 * click stores the room and user in RoomsActivity's static fields and starts an asynchronous
 * Firebase read of that room, whose result goes to a RoomsActivityReadRoomListener.
 */
package dortania.adapter.rooms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemRoomBinding;

import com.google.android.gms.tasks.Task;
import dortania.utils.AnimationHelper;
import com.google.firebase.database.DataSnapshot;

import java.util.List;
import java.util.Locale;

import dortania.model.StaticElements;
import dortania.model.online.Rooms;
import dortania.model.sura.SuraNames;
import dortania.ui.testView.Online.RoomsActivity;
import dortania.ui.testView.Online.RoomsActivityReadRoomListener;

public class RoomsAdapter extends RecyclerView.Adapter {

    public final Context mCtx;
    public List<Rooms> roomsList;

    public RoomsAdapter(Context mCtx, List<Rooms> roomsList) {
        this.mCtx = mCtx;
        this.roomsList = roomsList;
    }

    @Override
    public int getItemCount() {
        return roomsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room, parent, false);
        // The card is the root view of item_room
        CardView card = (CardView) root;
        TextView host = root.findViewById(R.id.host);
        TextView num = root.findViewById(R.id.num);
        LinearLayout numLayout = root.findViewById(R.id.numLayout);
        TextView playerCount = root.findViewById(R.id.playerCount);
        TextView text = root.findViewById(R.id.text);
        // Report the first required view that the layout lacks
        int missingId = 0;
        if (host == null) missingId = R.id.host;
        else if (num == null) missingId = R.id.num;
        else if (numLayout == null) missingId = R.id.numLayout;
        else if (playerCount == null) missingId = R.id.playerCount;
        else if (text == null) missingId = R.id.text;
        if (missingId != 0)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // The card is passed twice, once as the binding's root and once as its card field, the
        // view that later gets the click listener.
        return new ViewHolder(new ItemRoomBinding(card, card, host, num, numLayout, playerCount, text));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        final Rooms room = roomsList.get(position);
        // Indexed by test ID; each entry is a template whose placeholders are filled below.
        String[] testsName = mCtx.getResources().getStringArray(R.array.roomName);
        // A null room leaves the holder's views as they were.
        if (room != null) {
            String name = "";
            if (room.getRoomName() != null) {
                // The name holds two comma-separated parts, t[0] and t[1]; fewer than two parts
                // throws ArrayIndexOutOfBoundsException below.
                String[] t = room.getRoomName().split(",");
                if (room.getTestID() == 0) {
                    // For test 0 both parts are 1-based sura IDs; "2,3" puts the names at indices
                    // 1 and 2 into the first and then every remaining %s.
                    name = testsName[0]
                            .replaceFirst("%s", SuraNames.getSuraNames(mCtx, Integer.parseInt(t[0]) - 1, false))
                            .replace("%s", SuraNames.getSuraNames(mCtx, Integer.parseInt(t[1]) - 1, false));
                } else if (room.getTestID() == 1) {
                    // Tests 1 to 4 insert the raw parts as text into the %d placeholders; any
                    // other test ID leaves the name empty.
                    name = testsName[1]
                            .replaceFirst("%d", t[0])
                            .replace("%d", t[1]);
                } else if (room.getTestID() == 2) {
                    name = testsName[2]
                            .replaceFirst("%d", t[0])
                            .replace("%d", t[1]);
                } else if (room.getTestID() == 3) {
                    name = testsName[3]
                            .replaceFirst("%d", t[0])
                            .replace("%d", t[1]);
                } else if (room.getTestID() == 4) {
                    name = testsName[4]
                            .replaceFirst("%d", t[0])
                            .replace("%d", t[1]);
                }

            }
            holder1.binding.text.setText(name);
            holder1.binding.host.setText(mCtx.getString(R.string.host, room.getPlayer1()));
            // The locale comes from the stored language, so digits follow the user's language; two
            // of two players shows as 2/2.
            String playerCount = String.format(new Locale(AnimationHelper.getLanguage(mCtx)), "%d/%d", room.getPlayersCount(), room.getPlayersMaxCount());
            holder1.binding.playerCount.setText(playerCount);
            // Red only when exactly two players are in the room, blue otherwise.
            holder1.binding.playerCount.setTextColor(ContextCompat.getColor(mCtx, room.getPlayersCount() == 2 ? R.color.red : R.color.blue1));
            holder1.binding.num.setText(String.valueOf(position + 1));
            // The room ID is read from roomsList at click time using the position captured at
            // bind.
            holder1.binding.card.setOnClickListener(view -> {
                AnimationHelper.clickSound(mCtx);
                String roomID = roomsList.get(position).getRoomID();
                RoomsActivity.roomID = roomID;
                Log.e("readRoomData", "roomID:" + roomID);
                // StaticElements.userData must already hold the signed-in user's data, or this
                // line throws.
                RoomsActivity.userID = StaticElements.userData.getAlnovelUsers().getUserID();
                // cRoomRef must be set before get() is called on it; the read completes later and
                // its listener gets the room ID directly.
                RoomsActivity.cRoomRef = RoomsActivity.roomRef.child(roomID);
                Task<DataSnapshot> dataSnapshotTask = RoomsActivity.cRoomRef.get();
                dataSnapshotTask.addOnCompleteListener(new RoomsActivityReadRoomListener(roomID));
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemRoomBinding binding;

        public ViewHolder(@NonNull ItemRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
