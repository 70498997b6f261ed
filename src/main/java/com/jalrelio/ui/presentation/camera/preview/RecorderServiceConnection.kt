/*
 * Tracks the recorder service's bind state in the activity's isRecorderServiceBound flag. On
 * connect it keeps the service instance, attaches the activity's record-state listener and
 * prepares recording into the user directory. On disconnect it only clears the flag and keeps the
 * service reference.
 */
package com.jalrelio.ui.presentation.camera.preview

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.jalrelio.extentions.showVLog
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService

class RecorderServiceConnection(private val activity : CameraPreviewActivity): ServiceConnection {

    override fun onServiceDisconnected(name : ComponentName?) {
        activity.isRecorderServiceBound = false
        showVLog(this, "onServiceDisconnected", "==>CameraPreview:")
    }

    override fun onServiceConnected(name : ComponentName?, service : IBinder?) {
        activity.isRecorderServiceBound = true
        // Throws if the binder is null or not a VideoRecorderBinder.
        val binder = service as VideoRecorderService.VideoRecorderBinder
        activity.videoRecorderService = binder.getService()
        // Set before prepareRecord so states raised while preparing can reach the activity.
        activity.videoRecorderService?.stateListener = activity.recordStateListener
        activity.videoRecorderService?.prepareRecord(activity.viewModel.getUserDir(), 60000)
        showVLog(this, "prepareRecord", "==>CameraPreview:")
        showVLog(this, "onServiceConnected", "==>CameraPreview:")
    }
}
