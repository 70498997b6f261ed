// Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** A refused sign-in or account change; the message is meant to be shown to the user. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
