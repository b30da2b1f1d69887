// Stand-in for Firebase Realtime Database (not served by any registry): the value at a path at one moment.
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final FirebaseDatabase database;
    private final String path;
    private final JsonElement value;

    DataSnapshot(FirebaseDatabase database, String path, JsonElement value) {
        this.database = database;
        this.path = path;
        this.value = value;
    }

    public Object getValue() {
        return getValue(Object.class);
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : database.gson.fromJson(FirebaseDatabase.listed(value), valueType);
    }

    /** The children in the database's key order: index-like keys by number first, then the rest by text. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(database, FirebaseDatabase.path(path + "/" + entry.getKey()), entry.getValue()));
            }
        }
        children.sort((a, b) -> {
            String keyA = a.path.substring(a.path.lastIndexOf('/') + 1), keyB = b.path.substring(b.path.lastIndexOf('/') + 1);
            boolean numberA = keyA.matches("-?[0-9]{1,9}"), numberB = keyB.matches("-?[0-9]{1,9}");
            if (numberA && numberB) {
                return Integer.compare(Integer.parseInt(keyA), Integer.parseInt(keyB));
            }
            return numberA ? -1 : numberB ? 1 : keyA.compareTo(keyB);
        });
        return children;
    }
}
