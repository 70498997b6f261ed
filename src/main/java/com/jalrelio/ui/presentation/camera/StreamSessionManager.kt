/*
 * Holds one process-wide manager for the current QuickBlox video session, its list of opponent ids
 * and the user-info map sent when hanging up. Callers store a session in currentSession and later
 * call destroyStream to end it.
 */
package com.jalrelio.ui.presentation.camera

import com.jalrelio.extentions.showELog
import com.quickblox.videochat.webrtc.QBRTCSession

class StreamSessionManager private constructor(){
    private object Singleton {
        val instance = StreamSessionManager()
    }

    companion object {
        @JvmField val instance: StreamSessionManager = Singleton.instance

        fun getInstance() = instance
    }

    val opponents: MutableList<Int> = mutableListOf()
    var currentSession: QBRTCSession? = null
    val opponentsInfo: HashMap<String, String> = hashMapOf(
            "stream" to "camapp"
    );

    /**
     * Hangs up only when a session is set and reports itself active; a null or inactive session is
     * left alone.
     */
    fun destroyStream(){
        if(currentSession?.isActive == true) {
            showELog("${currentSession?.isActive} currentSession?.isActive", "TAG")
            currentSession?.hangUp(opponentsInfo);
        }
    }
}
