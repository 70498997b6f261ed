// Stand-in for the Facebook Android SDK (com.facebook:facebook-login): the token a Facebook login grants.
package com.facebook;

import java.util.Set;

public class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Set<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /** The permissions the user granted with this token (e.g. "email", "public_profile"). */
    public Set<String> getPermissions() {
        return permissions;
    }

    /** The token of the Facebook user logged in now, or null after a logout. */
    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * Only stores the token; the real SDK also caches it and notifies access token trackers.
     */
    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
