/*
 * A stateless listener that ignores every audio device change, for AppRTCAudioManager calls that
 * require one.
 */
package com.jalrelio.ui.presentation.monitor.stream

import com.quickblox.videochat.webrtc.AppRTCAudioManager

internal object QuickbloxAudioManagerEvents: AppRTCAudioManager.AudioManagerEvents {
    override fun onAudioDeviceChanged(selectedAudioDevice: AppRTCAudioManager.AudioDevice?, availableAudioDevices: MutableSet<out AppRTCAudioManager.AudioDevice>?) {
        // Audio device changes are ignored
    }
}
