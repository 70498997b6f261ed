// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-core), which no registry here serves.
package com.quickblox.auth.session;

/** A signed-in API session of one user. */
public class QBSession {
    private final String token;
    private final Integer userId;

    public QBSession(String token, Integer userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserId() {
        return userId;
    }
}
