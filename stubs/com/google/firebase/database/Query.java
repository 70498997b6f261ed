// Stand-in for com.google.firebase.database.Query (firebase-realtime-database), which no registry here serves.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/** A location of the in-memory database, optionally narrowed to children whose field equals a value. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final Object equalTo;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    /**
     * On its own this narrows nothing; the result keeps key order, whereas the real client sorts
     * children by this child's value.
     */
    public Query orderByChild(String childKey) {
        return new Query(database, path, childKey, equalTo);
    }

    /** Keeps the children whose ordering child (or own value, with no orderByChild) is this text. */
    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value);
    }

    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, value);
    }

    /** Calls the listener now (on the main thread) and again after each change of the result. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }

    /** Stops calling the listener; a change already posted to the main thread still arrives. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(this, listener);
    }

    String getKeyOfLocation() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The current value of the query, as a tree node (null when nothing is there). */
    Object evaluate() {
        Object node = database.read(path);
        if (equalTo == null || !(node instanceof Map)) return equalTo == null ? node : null;
        TreeMap<String, Object> matches = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        FirebaseDatabase.asTree(node).forEach((key, child) -> {
            Object field = orderByChild == null ? child
                    : child instanceof Map ? ((Map<?, ?>) child).get(orderByChild) : null;
            if (Objects.equals(field, equalTo)) matches.put(key, child);
        });
        return matches.isEmpty() ? null : matches;
    }
}
