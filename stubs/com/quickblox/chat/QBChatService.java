// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-chat), which no registry here serves.
// The chat connection of one client (see LocalServer): a login makes the client's user reachable by
// system messages from the other clients of this process.
package com.quickblox.chat;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.LocalServer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QBChatService {
    private static final Map<String, QBChatService> INSTANCES = new HashMap<>();

    final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager(this);
    private volatile QBUser user;
    private boolean reconnectionAllowed;

    private QBChatService() {
    }

    /** The chat service of the current client. */
    public static QBChatService getInstance() {
        // One instance per LocalServer client; QuickBlox keeps a single one per process.
        synchronized (QBChatService.class) {
            String client = LocalServer.currentClient();
            QBChatService service = INSTANCES.get(client);
            if (service == null) {
                service = new QBChatService();
                INSTANCES.put(client, service);
            }
            return service;
        }
    }

    /** The chat service of a client, or null when that client never used chat. */
    public static synchronized QBChatService ofClient(String client) {
        return INSTANCES.get(client);
    }

    /** The chat services logged in as the user right now. */
    static synchronized List<QBChatService> loggedInAs(Integer userId) {
        List<QBChatService> found = new ArrayList<>();
        for (QBChatService service : INSTANCES.values()) {
            QBUser loggedIn = service.user;
            if (loggedIn != null && loggedIn.getId().equals(userId)) found.add(service);
        }
        return found;
    }

    public static synchronized void destroyAll() {
        for (QBChatService service : INSTANCES.values()) service.user = null;
        INSTANCES.clear();
    }

    public void setReconnectionAllowed(boolean allowed) {
        // Stored but never read; QuickBlox uses it to reconnect a dropped chat connection.
        reconnectionAllowed = allowed;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    /** The logged-in chat user, or null. */
    public QBUser getUser() {
        return user;
    }

    /** Logs in with the user's login and password; the callback runs on the main thread. */
    public void login(QBUser credentials, final QBEntityCallback<QBUser> callback) {
        try {
            final QBUser loggedIn = LocalServer.authenticate(credentials.getLogin(), credentials.getPassword());
            user = loggedIn;
            LocalServer.post(() -> callback.onSuccess(loggedIn, new Bundle()));
        } catch (final QBResponseException e) {
            LocalServer.post(() -> callback.onError(e));
        }
    }

    public void logout() {
        user = null;
    }

    /** Logs out and drops this client's chat service with its listeners; getInstance() makes a new one. */
    public void destroy() {
        user = null;
        synchronized (QBChatService.class) {
            INSTANCES.values().remove(this);
        }
    }

    /** Null while not logged in. */
    public QBSystemMessagesManager getSystemMessagesManager() {
        return user == null ? null : systemMessagesManager;
    }
}
