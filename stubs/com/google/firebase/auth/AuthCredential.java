// Stand-in for Firebase Auth (not served by any registry): a sign-in credential: a Google id token.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken, accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
