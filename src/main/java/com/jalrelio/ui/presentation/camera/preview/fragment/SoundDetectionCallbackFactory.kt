/*
 * Builds the sound detection callback for the camera preview fragment. On each detected sound it
 * sends a SOUND_DETECTED event and shows a toast. It does this only when no streaming session is
 * active, no tips are showing and the view model allows the notification.
 */
package com.jalrelio.ui.presentation.camera.preview.fragment

import com.jalrelio.R
import com.jalrelio.domain.models.EventType
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetectionCallback

internal class SoundDetectionCallbackFactory(private val fragment: CameraPreviewFragment) : (() -> SoundDetectionCallback) {

    override fun invoke(): SoundDetectionCallback {
        return object : SoundDetectionCallback {
            override fun onSoundDetect() {
                val streamingSession = fragment.streamSessionManager.currentSession
                // A session that exists but is not active counts as not streaming.
                val isStreaming = streamingSession != null && streamingSession.isActive()
                val showingTips = fragment.showingTipsChecker.isShowingTips()
                val canNotifySoundDetection = fragment.viewModel.canNotifySoundDetection()
                if (!isStreaming && !showingTips && canNotifySoundDetection) {
                    fragment.viewModel.sendEvent(EventType.SOUND_DETECTED)
                    fragment.showToast(R.string.preview_camera_sound_detection)
                }
            }
        }
    }
}
