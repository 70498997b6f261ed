/*
 * Receives sound events, which SoundDetectorImpl posts when the average level exceeds the
 * sensitivity.
 */
package com.jalrelio.ui.presentation.camera.detectors.sound

interface SoundDetectionCallback {
    fun onSoundDetect()
}
