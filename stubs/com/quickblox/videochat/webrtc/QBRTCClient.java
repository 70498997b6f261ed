// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves. The call client of one client (see LocalServer); it calls as, and is called as, the
// user its client is logged in to chat with. Calls go in-process to the client that is logged in as
// the opponent and called prepareToProcessCalls(); all callbacks run on the main thread.
package com.quickblox.videochat.webrtc;

import android.content.Context;

import com.quickblox.chat.QBChatService;
import com.quickblox.core.server.LocalServer;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBRTCClient {
    private static final Map<String, QBRTCClient> INSTANCES = new HashMap<>();

    private final String clientName;
    private final List<QBRTCSessionEventsCallback> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean processingCalls;

    private QBRTCClient(String clientName) {
        this.clientName = clientName;
    }

    /** The call client of the current client. */
    public static QBRTCClient getInstance(Context context) {
        synchronized (QBRTCClient.class) {
            String client = LocalServer.currentClient();
            QBRTCClient rtcClient = INSTANCES.get(client);
            if (rtcClient == null) {
                rtcClient = new QBRTCClient(client);
                INSTANCES.put(client, rtcClient);
            }
            return rtcClient;
        }
    }

    public static synchronized void destroyAll() {
        for (QBRTCClient rtcClient : INSTANCES.values()) {
            rtcClient.processingCalls = false;
            rtcClient.listeners.clear();
        }
        INSTANCES.clear();
    }

    /** A listener that is a QBRTCClientSessionCallbacks also hears of incoming calls. */
    public void addSessionCallbacksListener(QBRTCSessionEventsCallback listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSessionCallbacksListener(QBRTCSessionEventsCallback listener) {
        listeners.remove(listener);
    }

    /** From now on this client can be called. */
    public void prepareToProcessCalls() {
        processingCalls = true;
    }

    /** A new outgoing call from this client's chat user; startCall() places it. */
    public QBRTCSession createNewSessionWithOpponents(List<Integer> opponents, QBRTCTypes.QBConferenceType type) {
        Integer me = userId();
        if (me == null) throw new IllegalStateException("Log in to chat before making a call");
        return new QBRTCSession(this, UUID.randomUUID().toString(), me, me, opponents, type, null, null);
    }

    List<QBRTCSessionEventsCallback> listeners() {
        return listeners;
    }

    private Integer userId() {
        QBChatService chat = QBChatService.ofClient(clientName);
        QBUser user = chat == null ? null : chat.getUser();
        return user == null ? null : user.getId();
    }

    /** The client that takes calls for the user, or null when none is ready to. */
    static synchronized QBRTCClient answering(Integer userId) {
        for (QBRTCClient rtcClient : INSTANCES.values()) {
            if (rtcClient.processingCalls && userId.equals(rtcClient.userId())) return rtcClient;
        }
        return null;
    }
}
