// Stand-in for com.google.firebase.database.DatabaseException (firebase-database), which no registry here serves.
package com.google.firebase.database;

/** A database operation that cannot be done, e.g. a value of a type the tree cannot hold. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
