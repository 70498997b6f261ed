// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves. One side of a call: the caller's session (made by createNewSessionWithOpponents) or an
// opponent's (handed to its QBRTCClientSessionCallbacks.onReceiveNewSession). Video frames the caller's
// capturer produces go, as plain objects, to the local video track and to the connected opponents'
// remote video tracks. Every callback runs on the main thread.
package com.quickblox.videochat.webrtc;

import com.quickblox.core.server.LocalServer;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientAudioTracksCallback;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCMediaCapturerCallback;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback;
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import org.webrtc.VideoFrame;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBRTCSession extends BaseSession {
    private static final Object LOCK = QBRTCClient.class;

    private final QBRTCClient client;
    private final String sessionId;
    private final Integer callerId;
    private final Integer userId;
    private final List<Integer> opponents;
    private final QBRTCTypes.QBConferenceType conferenceType;
    /** On an opponent's session: the caller's session; null on the caller's. */
    private final QBRTCSession caller;
    private final Map<String, String> userInfo;
    private final QBMediaStreamManager mediaStreamManager;
    /** Caller side: opponents called who have not answered yet, with their sessions. */
    private final Map<Integer, QBRTCSession> calling = new LinkedHashMap<>();
    /** The other sides this side is connected to (read without the lock by sendFrame). */
    private final Map<Integer, QBRTCSession> peers = new ConcurrentHashMap<>();
    private final List<QBRTCSessionStateCallback<QBRTCSession>> stateCallbacks = new CopyOnWriteArrayList<>();
    private final List<QBRTCClientAudioTracksCallback<QBRTCSession>> audioCallbacks = new CopyOnWriteArrayList<>();
    private final List<QBRTCClientVideoTracksCallbacks<QBRTCSession>> videoCallbacks = new CopyOnWriteArrayList<>();
    private volatile QBRTCMediaCapturerCallback mediaCapturerCallback;
    private volatile QBRTCSessionState state = QBRTCSessionState.QB_RTC_SESSION_NEW;

    QBRTCSession(QBRTCClient client, String sessionId, Integer callerId, Integer userId, List<Integer> opponents,
                 QBRTCTypes.QBConferenceType conferenceType, QBRTCSession caller, Map<String, String> userInfo) {
        this.client = client;
        this.sessionId = sessionId;
        this.callerId = callerId;
        this.userId = userId;
        this.opponents = new ArrayList<>(opponents);
        this.conferenceType = conferenceType;
        this.caller = caller;
        this.userInfo = userInfo;
        this.mediaStreamManager = new QBMediaStreamManager(this, conferenceType == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO);
    }

    public String getSessionID() {
        return sessionId;
    }

    public Integer getCallerID() {
        return callerId;
    }

    public List<Integer> getOpponents() {
        return opponents;
    }

    /** On an incoming call: the user info the caller passed to startCall. */
    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    @Override
    public QBRTCSessionState getState() {
        return state;
    }

    /** True from startCall (or an incoming call's arrival) until the session closes. */
    public boolean isActive() {
        return state == QBRTCSessionState.QB_RTC_SESSION_PENDING || state == QBRTCSessionState.QB_RTC_SESSION_CONNECTED;
    }

    public QBMediaStreamManager getMediaStreamManager() {
        return mediaStreamManager;
    }

    public void addSessionCallbacksListener(QBRTCSessionStateCallback<QBRTCSession> callback) {
        if (!stateCallbacks.contains(callback)) stateCallbacks.add(callback);
    }

    public void addAudioTrackCallbacksListener(QBRTCClientAudioTracksCallback<QBRTCSession> callback) {
        if (!audioCallbacks.contains(callback)) audioCallbacks.add(callback);
    }

    public void addVideoTrackCallbacksListener(QBRTCClientVideoTracksCallbacks<QBRTCSession> callback) {
        if (!videoCallbacks.contains(callback)) videoCallbacks.add(callback);
    }

    public void setMediaCapturerCallback(QBRTCMediaCapturerCallback callback) {
        mediaCapturerCallback = callback;
    }

    /**
     * Places the call: each opponent whose client takes calls gets the session offered; for any other
     * opponent this client hears onUserNotAnswer.
     */
    public void startCall(Map<String, String> userInfo) {
        synchronized (LOCK) {
            if (caller != null || state != QBRTCSessionState.QB_RTC_SESSION_NEW) {
                throw new IllegalStateException("Only a new outgoing call can be started");
            }
            setState(QBRTCSessionState.QB_RTC_SESSION_PENDING);
            openLocalStream();
            for (final Integer opponent : opponents) {
                QBRTCClient callee = QBRTCClient.answering(opponent);
                if (callee == null) {
                    // An opponent with no client ready to take calls gets onUserNotAnswer at once
                    // in this stub, while the QuickBlox SDK sends the offer over chat signalling
                    // and reports onUserNotAnswer only after the answer time has run out.
                    LocalServer.post(() -> {
                        for (QBRTCSessionEventsCallback l : client.listeners()) l.onUserNotAnswer(this, opponent);
                    });
                    continue;
                }
                // The opponent's session is built in this process and keeps a reference to this
                // caller session, while in the QuickBlox SDK the offer travels to the other
                // device, which builds its own session there.
                final QBRTCSession incoming = new QBRTCSession(callee, sessionId, callerId, opponent, opponents,
                        conferenceType, this, userInfo);
                incoming.state = QBRTCSessionState.QB_RTC_SESSION_PENDING;
                calling.put(opponent, incoming);
                LocalServer.post(() -> {
                    for (QBRTCSessionEventsCallback l : callee.listeners()) {
                        if (l instanceof QBRTCClientSessionCallbacks) ((QBRTCClientSessionCallbacks) l).onReceiveNewSession(incoming);
                    }
                });
            }
            closeIfAlone();
        }
    }

    /** An opponent takes the incoming call: both sides connect and get each other's tracks. */
    public void acceptCall(Map<String, String> userInfo) {
        synchronized (LOCK) {
            requireIncoming();
            caller.calling.remove(userId);
            openLocalStream();
            LocalServer.post(() -> {
                for (QBRTCSessionEventsCallback l : caller.client.listeners()) l.onCallAcceptByUser(caller, userId, userInfo);
            });
            // Both sides connect at once here and hear onConnectedToUser right after acceptance,
            // while with WebRTC the connection waits on ICE and SDP negotiation, so the SDK's
            // callbacks come later.
            caller.connect(userId, this);
            connect(callerId, caller);
        }
    }

    /** An opponent turns the incoming call down; its session closes. */
    public void rejectCall(Map<String, String> userInfo) {
        synchronized (LOCK) {
            requireIncoming();
            caller.calling.remove(userId);
            LocalServer.post(() -> {
                for (QBRTCSessionEventsCallback l : caller.client.listeners()) l.onCallRejectByUser(caller, userId, userInfo);
            });
            close();
            caller.closeIfAlone();
        }
    }

    /** Leaves the call: the other sides hear onReceiveHangUpFromUser, and this session closes. */
    public void hangUp(Map<String, String> userInfo) {
        synchronized (LOCK) {
            if (state == QBRTCSessionState.QB_RTC_SESSION_CLOSED) return;
            if (caller != null && state == QBRTCSessionState.QB_RTC_SESSION_PENDING) {
                rejectCall(userInfo);
                return;
            }
            List<QBRTCSession> others = new ArrayList<>(peers.values());
            others.addAll(calling.values());
            for (final Integer peerId : peers.keySet()) {
                LocalServer.post(() -> {
                    for (QBRTCSessionStateCallback<QBRTCSession> c : stateCallbacks) c.onConnectionClosedForUser(this, peerId);
                });
            }
            peers.clear();
            calling.clear();
            for (QBRTCSession other : others) other.peerLeft(userId, userInfo);
            close();
        }
    }

    /** Hands a frame of this side's capturer to the local video track and to the connected opponents. */
    void sendFrame(VideoFrame frame) {
        // Frames go straight to the receivers' track objects by a method call, with no encoding or
        // network transport, unlike WebRTC, which sends video over the peer connection.
        QBRTCVideoTrack local = mediaStreamManager.getLocalVideoTrack();
        if (local != null) local.onFrame(frame);
        for (QBRTCSession receiver : peers.values()) {
            QBRTCVideoTrack remote = receiver.mediaStreamManager.getVideoTrack(userId);
            if (remote != null) remote.onFrame(frame);
        }
    }

    private void requireIncoming() {
        if (caller == null || state != QBRTCSessionState.QB_RTC_SESSION_PENDING || !caller.calling.containsKey(userId)) {
            throw new IllegalStateException("No incoming call is waiting in this session");
        }
    }

    private void openLocalStream() {
        LocalServer.post(() -> {
            QBRTCMediaCapturerCallback capturerCallback = mediaCapturerCallback;
            if (capturerCallback != null) capturerCallback.onInitLocalMediaStream(mediaStreamManager.localStream());
            for (QBRTCClientAudioTracksCallback<QBRTCSession> c : audioCallbacks) {
                c.onLocalAudioTrackReceive(this, mediaStreamManager.getLocalAudioTrack());
            }
            QBRTCVideoTrack video = mediaStreamManager.getLocalVideoTrack();
            if (video == null) return;
            for (QBRTCClientVideoTracksCallbacks<QBRTCSession> c : videoCallbacks) c.onLocalVideoTrackReceive(this, video);
        });
    }

    private void connect(final Integer peerId, QBRTCSession peer) {
        peers.put(peerId, peer);
        final QBRTCAudioTrack audio = mediaStreamManager.addRemoteAudioTrack(peerId);
        final QBRTCVideoTrack video = mediaStreamManager.addRemoteVideoTrack(peerId);
        if (state != QBRTCSessionState.QB_RTC_SESSION_CONNECTED) setState(QBRTCSessionState.QB_RTC_SESSION_CONNECTED);
        LocalServer.post(() -> {
            for (QBRTCSessionStateCallback<QBRTCSession> c : stateCallbacks) c.onConnectedToUser(this, peerId);
            for (QBRTCClientAudioTracksCallback<QBRTCSession> c : audioCallbacks) c.onRemoteAudioTrackReceive(this, audio, peerId);
            if (video == null) return;
            for (QBRTCClientVideoTracksCallbacks<QBRTCSession> c : videoCallbacks) c.onRemoteVideoTrackReceive(this, video, peerId);
        });
    }

    private void peerLeft(final Integer peerId, final Map<String, String> userInfo) {
        final boolean wasConnected = peers.remove(peerId) != null;
        mediaStreamManager.removeRemoteTracks(peerId);
        LocalServer.post(() -> {
            for (QBRTCSessionEventsCallback l : client.listeners()) l.onReceiveHangUpFromUser(this, peerId, userInfo);
            if (!wasConnected) return;
            for (QBRTCSessionStateCallback<QBRTCSession> c : stateCallbacks) c.onConnectionClosedForUser(this, peerId);
        });
        if (caller != null && peerId.equals(callerId)) close(); else closeIfAlone();
    }

    private void closeIfAlone() {
        if (isActive() && peers.isEmpty() && calling.isEmpty()) close();
    }

    private void close() {
        if (state == QBRTCSessionState.QB_RTC_SESSION_CLOSED) return;
        setState(QBRTCSessionState.QB_RTC_SESSION_CLOSED);
        mediaStreamManager.stopCapture();
        LocalServer.post(() -> {
            for (QBRTCSessionEventsCallback l : client.listeners()) l.onSessionClosed(this);
        });
    }

    private void setState(final QBRTCSessionState newState) {
        state = newState;
        LocalServer.post(() -> {
            for (QBRTCSessionStateCallback<QBRTCSession> c : stateCallbacks) c.onStateChanged(this, newState);
        });
    }
}
