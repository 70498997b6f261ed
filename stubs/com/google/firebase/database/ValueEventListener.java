// Stand-in for com.google.firebase.database.ValueEventListener (firebase-database), which no registry here serves.
package com.google.firebase.database;

/** Receives the value at a location (or query) when a listener is added and on each change. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
