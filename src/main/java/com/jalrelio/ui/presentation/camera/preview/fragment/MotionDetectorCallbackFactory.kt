/*
 * Builds the motion detector callback that drives the camera preview fragment's response to
 * motion. While tips are shown, the callback does nothing. While the recorder service is bound, it
 * only extends the recording timer. Otherwise, if the view model allows it, the callback sends a
 * MOTION_DETECTED event and shows a toast. Then, if no streaming session is active and recording
 * by motion is enabled, it stops sound detection and binds VideoRecorderService through the
 * fragment's service connection.
 */
package com.jalrelio.ui.presentation.camera.preview.fragment

import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import com.jalrelio.R
import com.jalrelio.domain.models.EventType
import com.jalrelio.ui.presentation.camera.detectors.motion.MotionDetectorCallback
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService

internal class MotionDetectorCallbackFactory(private val fragment: CameraPreviewFragment) : (() -> MotionDetectorCallback) {

    override fun invoke(): MotionDetectorCallback {
        return object : MotionDetectorCallback {
            override fun onMotionDetected() {
                if (fragment.showingTipsChecker.isShowingTips()) return
                // Once bound, further motion calls only startOrUpdateLimitTimer, with no new
                // event, toast or binding.
                if (fragment.isRecorderServiceBound) {
                    fragment.videoRecorderService?.startOrUpdateLimitTimer()
                } else
                    if (fragment.viewModel.canNotifyAndRecordMotion()) {
                        fragment.viewModel.sendEvent(EventType.MOTION_DETECTED)
                        fragment.showToast(R.string.preview_camera_motion_detection)
                        val streamingSession = fragment.streamSessionManager.currentSession
                        val isStreaming = streamingSession != null && streamingSession.isActive()
                        if (!isStreaming && fragment.viewModel.isRecordingByMotion.get()) {
                            if (fragment.viewModel.isSoundDetectionOn.get()) fragment.soundDetector.stopSoundDetection()
                            // When the fragment is detached, activity is null and no binding
                            // happens.
                            fragment.activity?.let { activity ->
                                activity.bindService(
                                    Intent(activity, VideoRecorderService::class.java),
                                    fragment.serviceConnection,
                                    BIND_AUTO_CREATE
                                )
                            }
                        }
                    }
            }
        }
    }
}
