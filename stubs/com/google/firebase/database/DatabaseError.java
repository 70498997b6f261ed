// Stand-in for com.google.firebase.database.DatabaseError (firebase-database), which no registry here serves.
package com.google.firebase.database;

/** Why a listener was cancelled. */
public class DatabaseError {
    private final String message;
    private final String details;

    public DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
