/*
 * Adapts a one-shot Firebase read of the server time node to ServerTime.OnTimeRetrievedListener by
 * passing the node's value on as a Long. The ServerTime argument is not stored, and a cancelled
 * read calls nothing.
 */
package dortania.ui.subscription;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ServerTimeListener implements ValueEventListener {

    private final ServerTime.OnTimeRetrievedListener listener;

    public ServerTimeListener(ServerTime serverTime, ServerTime.OnTimeRetrievedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        final Long offset = dataSnapshot.getValue(Long.class);
        this.listener.onTimeRetrieved(offset);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }
}
