/*
 * Connects the camera preview fragment to VideoRecorderService. When the service binds, the
 * connection sets the fragment's bound flag, stores the service taken from the binder, attaches
 * the fragment's record state listener and prepares a recording in the user's directory.
 */
package com.jalrelio.ui.presentation.camera.preview.fragment

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService

class CameraPreviewServiceConnection(private val fragment: CameraPreviewFragment) : ServiceConnection {

    override fun onServiceDisconnected(name: ComponentName?) {
        // Only the flag is cleared, and videoRecorderService keeps its last reference.
        fragment.isRecorderServiceBound = false
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        fragment.isRecorderServiceBound = true
        fragment.videoRecorderService = (service as VideoRecorderService.VideoRecorderBinder).getService()
        fragment.videoRecorderService?.stateListener = fragment.recordStateListener
        // The listener is attached before prepareRecord, so any state callbacks that preparation
        // raises reach the fragment.
        fragment.videoRecorderService?.prepareRecord(fragment.viewModel.getUserDir(), 60000)
    }
}
