// Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

/** Makes credentials from a Facebook login; the account is keyed by the access token. */
public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID) {
            @Override
            String identity(FirebaseAuth auth) {
                // Accepts any token, and each new token makes a new account, unlike Firebase,
                // which keys by the Facebook user.
                return accessToken;
            }
        };
    }
}
