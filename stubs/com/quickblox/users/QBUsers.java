// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-users), which no registry here serves:
// users are kept by the in-process LocalServer.
package com.quickblox.users;

import com.quickblox.core.server.LocalServer;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

public final class QBUsers {
    private QBUsers() {
    }

    /** Registers the user; the result carries its new id. */
    public static Performer<QBUser> signUp(final QBUser user) {
        return () -> LocalServer.signUp(user.getLogin(), user.getPassword());
    }

    /** Signs the user in, opening the current client's session ("Unauthorized" on a bad password). */
    public static Performer<QBUser> signIn(final QBUser user) {
        return () -> {
            QBUser signedIn = LocalServer.authenticate(user.getLogin(), user.getPassword());
            LocalServer.setSessionUser(signedIn);
            return signedIn;
        };
    }

    /** Closes the current client's session. */
    public static Performer<Void> signOut() {
        return () -> {
            LocalServer.setSessionUser(null);
            return null;
        };
    }
}
