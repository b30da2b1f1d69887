// Stand-in for Firebase Realtime Database (not served by any registry): a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Unlike Firebase, keys holding . # $ [ or ] are not rejected here.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.path(path + "/" + pathString));
    }

    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Only a top-level TIMESTAMP is resolved here; Firebase resolves it nested too.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value == ServerValue.TIMESTAMP ? (Object) System.currentTimeMillis() : value);
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(database.read(path));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(listener, path, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(listener, path, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener, path);
    }
}
