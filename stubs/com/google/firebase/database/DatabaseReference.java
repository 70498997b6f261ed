// Stand-in for com.google.firebase.database.DatabaseReference (firebase-realtime-database), which no registry here serves.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A location in the in-memory database. Writes change the tree at once; the returned Task
 * completes afterwards on the main thread, as the real one does when the server confirms.
 */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null);
    }

    /** A child location; the path may hold several keys separated by '/'. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A child with a new unique key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public String getKey() {
        return getKeyOfLocation();
    }

    public FirebaseDatabase getDatabase() {
        return database;
    }

    /** Replaces the value here: a scalar, a map, a list or an object (by its getters); null removes it. */
    public Task<Void> setValue(Object value) {
        return write(Collections.singletonMap(path, value));
    }

    /** Sets each key (a child name or a '/' path below here) to its value, in one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        // Overlapping paths apply in map order; Firebase rejects a path that is an ancestor of
        // another.
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(split(entry.getKey()));
            values.put(childPath, entry.getValue());
        }
        return write(values);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /**
     * Reads the value here at once, without a listener, for the server-side stand-ins (Cloud
     * Functions) and for tests that check what the app stored.
     */
    public DataSnapshot readNow() {
        return new DataSnapshot(getKey(), evaluate());
    }

    private Task<Void> write(Map<List<String>, Object> values) {
        database.write(values);
        return FirebaseApp.taskOnMainThread(() -> null);
    }

    /**
     * Keys with '.', '#', '$', '[' or ']' pass here; Firebase rejects them.
     */
    private static List<String> split(String pathString) {
        if (pathString == null) throw new DatabaseException("A child path cannot be null");
        List<String> keys = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys;
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastRandom.length - 1;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        } else {
            for (int i = 0; i < lastRandom.length; i++) lastRandom[i] = RANDOM.nextInt(64);
        }
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now >>>= 6) key[i] = PUSH_CHARS.charAt((int) (now & 63));
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(key);
    }
}
