/*
 * Contract for starting, stopping and tuning sound detection, as SoundDetectorImpl implements it.
 */
package com.jalrelio.ui.presentation.camera.detectors.sound

interface SoundDetector {
    fun startSoundDetection()
    fun stopSoundDetection()
    fun setSensitivity(sensitivity: Int)
}
