// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

/** Makes credentials from a Google sign-in; the account is keyed by the ID token. */
public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Both null passes here; Firebase throws.
        String identity = idToken != null ? idToken : accessToken;
        return new AuthCredential(PROVIDER_ID) {
            @Override
            String identity(FirebaseAuth auth) {
                return identity;
            }
        };
    }
}
