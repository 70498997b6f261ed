/*
 * Builds the sound-detection callback for the preview activity. Each detection is dropped while
 * tips are showing or when the view model's notify gate refuses. Otherwise it sends a sound event
 * and shows a toast.
 */
package com.jalrelio.ui.presentation.camera.preview

import com.jalrelio.R
import com.jalrelio.domain.models.EventType
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetectionCallback

internal class SoundDetectionCallbackFactory(private val activity : CameraPreviewActivity): () -> SoundDetectionCallback {

    override fun invoke(): SoundDetectionCallback = object : SoundDetectionCallback {

        override fun onSoundDetect() {
            val currentSession = activity.streamSessionManager.currentSession
            val isActiveSession = currentSession != null && currentSession.isActive()
            val isShowingTips = activity.showingTipsChecker.isShowingTips()
            // All checks run before the early return, so canNotifySoundDetection is called even
            // while tips are showing.
            val isTimeToNotify = activity.viewModel.canNotifySoundDetection()
            if (isShowingTips || !isTimeToNotify) {
                return
            }

            activity.viewModel.sendEvent(EventType.SOUND_DETECTED)
            activity.showToast(R.string.preview_camera_sound_detection)
        }
    }
}
