/*
 * Audio-manager events listener for the QuickBlox WebRTC audio manager whose device-change
 * callback ignores every change.
 */
package com.jalrelio.ui.presentation.camera.preview

import com.quickblox.videochat.webrtc.AppRTCAudioManager

internal object QuickbloxAudioEvents : AppRTCAudioManager.AudioManagerEvents {
    override fun onAudioDeviceChanged(selectedAudioDevice: AppRTCAudioManager.AudioDevice?, availableAudioDevices: MutableSet<AppRTCAudioManager.AudioDevice>?) {
    }
}
