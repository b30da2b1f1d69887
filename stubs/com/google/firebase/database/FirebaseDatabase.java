// Stand-in for Firebase Realtime Database (not served by any registry): an in-memory JSON tree in this process, whose listeners fire on each change at or below their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonElement root = new JsonObject();

    FirebaseDatabase() {
        // A fixed 0 offset kept as ordinary data, so a read of the root shows it; Firebase keeps
        // .info outside the tree.
        write(".info/serverTimeOffset", 0L);
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path(path));
    }

    static String path(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return String.join("/", segments);
    }

    synchronized String pushKey() {
        char[] key = new char[20];
        long now = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--, now /= 64) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
        }
        // Fresh random tails each time, so keys pushed in one millisecond may not sort in push
        // order; Firebase bumps the previous key's tail instead.
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(random.nextInt(64));
        }
        return new String(key);
    }

    synchronized DataSnapshot read(String path) {
        return new DataSnapshot(this, path, at(root, path));
    }

    /** Stores a value (null removes it) and tells each listener whose value it changed. */
    synchronized void write(String path, Object value) {
        JsonElement before = root;
        JsonElement tree = value == null ? null : stored(gson.toJsonTree(value));
        root = with(root, path.isEmpty() ? new String[0] : path.split("/"), 0, tree);
        if (root == null) {
            root = new JsonObject();
        }
        for (Map.Entry<ValueEventListener, String> entry : listeners.entrySet()) {
            String at = entry.getValue();
            if (!Objects.equals(at(before, at), at(root, at))) {
                notify(entry.getKey(), at, false);
            }
        }
    }

    synchronized void addListener(ValueEventListener listener, String path, boolean single) {
        if (!single) {
            // Keyed by listener, so adding one listener at a second path drops its first path;
            // Firebase keeps each registration.
            listeners.put(listener, path);
        }
        notify(listener, path, single);
    }

    synchronized void removeListener(ValueEventListener listener, String path) {
        listeners.remove(listener, path);
    }

    /** Hands the listener the value at its path now, on the main thread, unless it was removed meanwhile. */
    private void notify(ValueEventListener listener, String path, boolean single) {
        DataSnapshot snapshot = read(path);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!single && !path.equals(listeners.get(listener))) {
                    return;
                }
            }
            listener.onDataChange(snapshot);
        });
    }

    private static JsonElement at(JsonElement node, String path) {
        for (String segment : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
        }
        return node;
    }

    /** A copy of node with value put at the path; empty objects are dropped, as the database keeps none. */
    private static JsonElement with(JsonElement node, String[] segments, int i, JsonElement value) {
        if (i == segments.length) {
            return value;
        }
        JsonObject copy = new JsonObject();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), entry.getValue());
            }
        }
        JsonElement child = with(copy.get(segments[i]), segments, i + 1, value);
        if (child == null) {
            copy.remove(segments[i]);
        } else {
            copy.add(segments[i], child);
        }
        return copy.size() == 0 ? null : copy;
    }

    /** The stored form: lists become objects keyed by index, nulls and empty objects go. */
    private static JsonElement stored(JsonElement value) {
        if (value.isJsonArray()) {
            JsonObject object = new JsonObject();
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                object.add(String.valueOf(i), array.get(i));
            }
            value = object;
        }
        if (!value.isJsonObject()) {
            return value.isJsonNull() ? null : value;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
            JsonElement child = stored(entry.getValue());
            if (child != null) {
                object.add(entry.getKey(), child);
            }
        }
        return object.size() == 0 ? null : object;
    }

    /** The read form: an object keyed only by indexes is a list again. */
    static JsonElement listed(JsonElement value) {
        if (value == null || !value.isJsonObject()) {
            return value;
        }
        JsonObject object = value.getAsJsonObject();
        boolean indexed = true;
        int max = -1;
        for (String key : object.keySet()) {
            indexed &= key.matches("0|[1-9][0-9]{0,8}");
            max = indexed ? Math.max(max, Integer.parseInt(key)) : max;
        }
        // Any index-only object becomes a list, however sparse: keys 0 and 5 give six items;
        // Firebase keeps that an object, as only two of six indexes are filled.
        if (indexed) {
            JsonArray array = new JsonArray();
            for (int i = 0; i <= max; i++) {
                array.add(object.has(String.valueOf(i)) ? listed(object.get(String.valueOf(i))) : JsonNull.INSTANCE);
            }
            return array;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.add(entry.getKey(), listed(entry.getValue()));
        }
        return copy;
    }
}
