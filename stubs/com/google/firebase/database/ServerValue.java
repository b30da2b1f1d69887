// Stand-in for Firebase Realtime Database (not served by any registry): the server-time placeholder.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    // Written as this placeholder, stored as the server's clock (this machine's) in ms.
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
