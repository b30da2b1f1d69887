// Stand-in for Firebase Auth (not served by any registry): the signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid, displayName, email;

    FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
