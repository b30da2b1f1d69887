package dortania.ui.subscription;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

/**
 * Holds the database reference of the server time node.
 */
public class ServerTime {

    public final DatabaseReference db;

    public ServerTime(DatabaseReference db) {
        this.db = db.child("serverTime");
    }

    /**
     * Stamps the server time node with the server's clock, then reads it once and hands the value
     * (ms) to the listener.
     */
    public void getOffset(OnTimeRetrievedListener listener) {
        db.setValue(ServerValue.TIMESTAMP);
        db.addListenerForSingleValueEvent(new ServerTimeListener(this, listener));
    }


    public interface OnTimeRetrievedListener {

        void onTimeRetrieved(Long offset);

    }

}
