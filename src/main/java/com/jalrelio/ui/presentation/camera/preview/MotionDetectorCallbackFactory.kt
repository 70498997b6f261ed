/*
 * Builds the motion callback for the preview activity; detections are ignored while tips are
 * showing. If the recorder service is bound, motion only extends its limit timer. Otherwise, past
 * the view model's notify gate, it sends a motion event and toast when detection is on. If no
 * stream session is active and motion recording is enabled, it then binds the recorder service.
 */
package com.jalrelio.ui.presentation.camera.preview

import android.content.Context
import android.content.Intent
import com.jalrelio.R
import com.jalrelio.domain.models.EventType
import com.jalrelio.ui.presentation.camera.detectors.motion.MotionDetectorCallback
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService

class MotionDetectorCallbackFactory(private val activity : CameraPreviewActivity): () -> MotionDetectorCallback {

    override fun invoke(): MotionDetectorCallback = object : MotionDetectorCallback{
        override fun onMotionDetected() {
            if (activity.showingTipsChecker.isShowingTips()) {
                return
            }

            if (activity.isRecorderServiceBound) {
                activity.videoRecorderService?.startOrUpdateLimitTimer()
            } else {
                // The gate is checked only on the unbound path, so a bound recorder keeps
                // extending its timer regardless of it.
                if (!activity.viewModel.canNotifyAndRecordMotion()) {
                    return
                }

                if (activity.viewModel.isMotionDetectionOn.get()) {
                    activity.viewModel.sendEvent(EventType.MOTION_DETECTED)
                    activity.showToast(R.string.preview_camera_motion_detection)
                }

                val currentSession = activity.streamSessionManager.currentSession
                // A null session counts as inactive, so recording can start when nothing is
                // streaming.
                if (currentSession == null || !currentSession.isActive()) {
                    if (activity.viewModel.isRecordingByMotion.get()) {
                        // Sound detection is stopped only if it is on, before the bind request.
                        if (activity.viewModel.isSoundDetectionOn.get()){
                            activity.soundDetector.stopSoundDetection()
                        }
                        val intent = Intent(activity, VideoRecorderService::class.java)
                        activity.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE)
                    }
                }
            }
        }
    }
}
