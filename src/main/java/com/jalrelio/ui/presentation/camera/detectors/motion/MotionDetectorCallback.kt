/*
 * Receives motion events, which MotionDetector posts through its Handler.
 */
package com.jalrelio.ui.presentation.camera.detectors.motion

interface MotionDetectorCallback {
    fun onMotionDetected()
}
