// Part of the QuickBlox stand-in (quickblox-android-sdk-*, which no registry here serves): the in-process
// QuickBlox server. It keeps the users (with ids) and, for each client, the signed-in session user.
// A "client" is one device's SDK: a test can run a camera client and a monitor client in one process,
// switching which one the SDK's singletons (QBChatService, QBRTCClient, sessions) belong to with
// useClientForTest. Without that call everything runs as the client "default".
package com.quickblox.core.server;

import android.os.Handler;
import android.os.Looper;

import com.quickblox.chat.QBChatService;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCClient;

import java.util.HashMap;
import java.util.Map;

public final class LocalServer {
    public static final String DEFAULT_CLIENT = "default";

    private static final Map<Integer, QBUser> USERS = new HashMap<>();
    private static final Map<String, QBUser> SESSIONS = new HashMap<>();
    private static int nextUserId = 1;
    private static String currentClient = DEFAULT_CLIENT;

    private LocalServer() {
    }

    /** Test hook: the SDK calls that follow act for the client (device) {@code name}. */
    public static synchronized void useClientForTest(String name) {
        currentClient = name;
    }

    /** Test hook: no users, no sessions, no chat logins, no call clients; the client is "default". */
    public static void resetForTest() {
        synchronized (LocalServer.class) {
            USERS.clear();
            SESSIONS.clear();
            nextUserId = 1;
            currentClient = DEFAULT_CLIENT;
        }
        QBChatService.destroyAll();
        QBRTCClient.destroyAll();
    }

    public static synchronized String currentClient() {
        return currentClient;
    }

    /** Registers a new user; the login must be free. Returns the stored user with its new id. */
    public static synchronized QBUser signUp(String login, String password) throws QBResponseException {
        if (login == null || login.isEmpty() || password == null || password.isEmpty()) {
            throw new QBResponseException("login and password are required");
        }
        if (findByLogin(login) != null) throw new QBResponseException("login has already been taken");
        QBUser stored = new QBUser(login, password);
        stored.setId(nextUserId++);
        USERS.put(stored.getId(), stored);
        return copyOf(stored);
    }

    /** The user with this login and password, or "Unauthorized". */
    public static synchronized QBUser authenticate(String login, String password) throws QBResponseException {
        QBUser stored = login == null ? null : findByLogin(login);
        if (stored == null || !stored.getPassword().equals(password)) {
            throw new QBResponseException("Unauthorized");
        }
        return copyOf(stored);
    }

    public static synchronized boolean userExists(Integer id) {
        return id != null && USERS.containsKey(id);
    }

    /** Opens (or with null closes) the current client's session. */
    public static synchronized void setSessionUser(QBUser user) {
        if (user == null) SESSIONS.remove(currentClient); else SESSIONS.put(currentClient, user);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static QBUser findByLogin(String login) {
        for (QBUser user : USERS.values()) {
            if (user.getLogin().equals(login)) return user;
        }
        return null;
    }

    private static QBUser copyOf(QBUser stored) {
        QBUser copy = new QBUser(stored.getLogin(), stored.getPassword());
        copy.setId(stored.getId());
        return copy;
    }
}
