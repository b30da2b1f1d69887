// Stand-in for Firebase Realtime Database (not served by any registry): an error a listener is told of (the in-memory tree has none to report).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
