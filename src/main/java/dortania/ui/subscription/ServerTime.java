package dortania.ui.subscription;

import com.google.firebase.database.DatabaseReference;

/**
 * Holds the database reference of the server time node.
 */
public class ServerTime {

    public final DatabaseReference db;

    public ServerTime(DatabaseReference db) {
        this.db = db.child("serverTime");
    }


    public interface OnTimeRetrievedListener {

        void onTimeRetrieved(Long offset);

    }

}
