// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

/** Proof of an identity at a sign-in provider, handed to FirebaseAuth.signInWithCredential. */
public abstract class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    /** The identity at the provider that the account is kept under; null if the proof fails. */
    abstract String identity(FirebaseAuth auth);
}
