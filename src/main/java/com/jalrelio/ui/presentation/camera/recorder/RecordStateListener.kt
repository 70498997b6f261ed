package com.jalrelio.ui.presentation.camera.recorder

import java.io.File

/**
 * Callbacks from VideoRecorderService about the recording lifecycle; every call is optional since
 * the service holds the listener as nullable.
 */
interface RecordStateListener {
    fun reachedTimeLimit()
    fun recordFailed(error: String?)
    fun recordStopped(video: File?)
    fun recordStarted()
    fun onNeedMoreStorageSpace(bytesCount: Int)
}
