/*
 * Supplies a no-op handler for QuickBlox AppRTCAudioManager audio device changes, so selection and
 * availability updates are ignored.
 */
package com.jalrelio.ui.presentation.camera.preview.fragment

import com.quickblox.videochat.webrtc.AppRTCAudioManager

internal object QuickbloxAudioManagerEvents : AppRTCAudioManager.AudioManagerEvents {

    override fun onAudioDeviceChanged(
        selectedAudioDevice: AppRTCAudioManager.AudioDevice?,
        availableAudioDevices: Set<AppRTCAudioManager.AudioDevice?>?
    ) {
    }
}
