// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-core), which no registry here serves:
// sessions are opened on the in-process LocalServer.
package com.quickblox.auth;

import com.quickblox.auth.session.QBSession;
import com.quickblox.core.server.LocalServer;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

import java.util.UUID;

public final class QBAuth {
    private QBAuth() {
    }

    /** Opens a session for the user's login and password ("Unauthorized" when they do not match). */
    public static Performer<QBSession> createSession(final QBUser user) {
        return () -> {
            QBUser signedIn = LocalServer.authenticate(user.getLogin(), user.getPassword());
            LocalServer.setSessionUser(signedIn);
            return new QBSession(UUID.randomUUID().toString(), signedIn.getId());
        };
    }
}
