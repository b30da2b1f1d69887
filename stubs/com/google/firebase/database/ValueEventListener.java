// Stand-in for Firebase Realtime Database (not served by any registry): told of the value at a path, and again on each change of it.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
