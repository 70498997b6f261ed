/*
 * Builds a second phone of the same account inside the test process, with every step done in the
 * constructor. It signs up on LocalServer, then logs in, listens for system messages and prepares
 * the RTC client while the "monitor" client is selected. Last, it writes its device record under
 * the account in Firebase. Each SDK call it makes goes through asMonitor, which switches
 * LocalServer to the monitor client and always switches back to the default one, so camera-side
 * calls that follow run as the camera. After construction it only gathers what arrives: message
 * bodies in `messages`, and the frames of accepted calls in `frames`.
 */
package com.jalrelio.camera

import android.os.Bundle
import com.google.firebase.database.FirebaseDatabase
import com.quickblox.chat.QBChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBSystemMessageListener
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.server.LocalServer
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import org.robolectric.RuntimeEnvironment
import org.webrtc.VideoFrame

/**
 * The other phone of the account, a monitor, as its QuickBlox client "monitor" in this process: it
 * is listed under the account with its QuickBlox id, takes the camera's calls and keeps what
 * reaches it (system messages, video frames). Its SDK calls run as its client; the camera's as the
 * default one.
 */
class MonitorPhone(uid: String) : QBRTCClientSessionCallbacks {
    companion object {
        /**
         * Written as the fcmToken of the monitor's device record; it is public so tests can
         * compare against it.
         */
        const val TOKEN = "monitor-token"
    }

    /**
     * Appended from the system message listener, in the order the messages arrive.
     */
    val messages = mutableListOf<String>()
    /**
     * Filled by the renderer attached to each remote video track, one entry per rendered frame,
     * and never cleared.
     */
    val frames = mutableListOf<VideoFrame>()
    /**
     * The id the sign-up returns; it is also written as qbUserID in the device record, which links
     * the Firebase device to this QuickBlox user.
     */
    val qbId: Int

    init {
        // Called before asMonitor, directly on LocalServer; only the login and the later calls run
        // as the monitor client.
        val qbUser = LocalServer.signUp("monitor-phone", "monitor-pw")
        qbId = qbUser.id
        asMonitor {
            // Uses the same name and password the sign-up just created; the login callbacks do
            // nothing with the result.
            QBChatService.getInstance().login(QBUser("monitor-phone", "monitor-pw"), object : QBEntityCallback<QBUser> {
                override fun onSuccess(user: QBUser?, params: Bundle?) {}
                override fun onError(e: QBResponseException?) {}
            })
            QBChatService.getInstance().systemMessagesManager.addSystemMessageListener(object : QBSystemMessageListener {
                override fun processMessage(message: QBChatMessage) { messages += message.body }
                override fun processError(e: QBChatException?, message: QBChatMessage?) {}
            })
            // The RTC client is taken while the monitor client is selected. This object is
            // registered for session callbacks before prepareToProcessCalls, so incoming calls
            // reach onReceiveNewSession.
            QBRTCClient.getInstance(RuntimeEnvironment.getApplication()).run {
                addSessionCallbacksListener(this@MonitorPhone)
                prepareToProcessCalls()
            }
        }
        // Runs after asMonitor has restored the default client. A single updateChildren writes
        // both the device record and the user's index entry for it.
        val root = FirebaseDatabase.getInstance().reference
        // A fixed id, so a second MonitorPhone in the same test would write over the same device
        // record.
        val uuid = "monitor-device"
        root.updateChildren(mapOf(
            "devices/$uuid" to mapOf("owner" to uid, "deviceType" to "monitor", "qbUserID" to qbId, "fcmToken" to TOKEN,
                "cameraSettings" to mapOf("name" to "Desk")),
            "users/$uid/devices/$uuid" to true))
    }

    /** Sends a system message to the camera's QuickBlox user. */
    fun send(body: String, to: Int) = asMonitor {
        // `to` is the recipient's QuickBlox user id, such as the camera's.
        QBChatService.getInstance().systemMessagesManager.sendSystemMessage(QBChatMessage().apply {
            recipientId = to
            this.body = body
        })
    }

    private fun asMonitor(action: () -> Unit) {
        // Selects the monitor client; the finally block restores the default client even if
        // `action` throws.
        LocalServer.useClientForTest("monitor")
        try {
            action()
        } finally {
            LocalServer.useClientForTest(LocalServer.DEFAULT_CLIENT)
        }
    }

    override fun onReceiveNewSession(session: QBRTCSession) {
        // The track listener is added before acceptCall, so it is in place when the remote track
        // arrives.
        session.addVideoTrackCallbacksListener(object : QBRTCClientVideoTracksCallbacks<QBRTCSession> {
            override fun onLocalVideoTrackReceive(session: QBRTCSession?, track: QBRTCVideoTrack?) {}
            override fun onRemoteVideoTrackReceive(session: QBRTCSession?, track: QBRTCVideoTrack?, userId: Int?) {
                // Every frame rendered from the remote track is appended to `frames`.
                track!!.addRenderer { frames += it }
            }
        })
        // Every incoming call is accepted, with an empty user-info map.
        session.acceptCall(HashMap())
    }

    /**
     * The remaining session events are ignored; only new sessions matter to this phone.
     */
    override fun onUserNotAnswer(session: QBRTCSession?, userId: Int?) {}
    override fun onCallRejectByUser(session: QBRTCSession?, userId: Int?, info: Map<String?, String?>?) {}
    override fun onCallAcceptByUser(session: QBRTCSession?, userId: Int?, info: Map<String?, String?>?) {}
    override fun onReceiveHangUpFromUser(session: QBRTCSession?, userId: Int?, info: Map<String?, String?>?) {}
    override fun onSessionClosed(session: QBRTCSession?) {}
}
