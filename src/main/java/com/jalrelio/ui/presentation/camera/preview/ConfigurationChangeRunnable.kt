/*
 * Restarts video capture after a configuration change by stopping it and, 1000 ms later,
 * restarting it. The restart uses the surface rotation and texture angle read when the delayed
 * block runs.
 */
package com.jalrelio.ui.presentation.camera.preview

import android.os.Handler

class ConfigurationChangeRunnable(private val activity : CameraPreviewActivity): Runnable {

    override fun run() {
        activity.videoCapture?.customStopCapture()
        Handler().postDelayed({
            activity.videoCapture?.customStartCaptureRotation(30, activity.viewModel.surfaceRotation.get(), activity.viewModel.angleForTextureView.get())
        }, 1000)
    }
}
