// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

/** What a successful sign-in gives: the signed-in user. */
public interface AuthResult {
    FirebaseUser getUser();
}
