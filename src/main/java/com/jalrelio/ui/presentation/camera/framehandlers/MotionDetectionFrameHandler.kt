/*
 * Feeds camera frames into a MotionDetector while detection is on, and exposes start, stop, pause
 * and sensitivity controls for it. The detector is created lazily on the first start and kept
 * across stops. isOn gates both frame forwarding and repeated starts.
 */
package com.jalrelio.ui.presentation.camera.framehandlers

import com.jalrelio.ui.presentation.camera.detectors.motion.MotionDetector
import com.jalrelio.ui.presentation.camera.detectors.motion.MotionDetectorCallback

class MotionDetectionFrameHandler(private val motionDetectorCallback: MotionDetectorCallback,
                                  override var mask: Int
): BaseFrameHandler() {
    private var motionDetector: MotionDetector? = null
    private var isOn = false

    override fun handleFrame(data: ByteArray, width: Int, height: Int): ByteArray {
        if (!isOn) return data
        motionDetector?.consumeForMotionDetection(data, width, height)
        return data
    }

    fun startMotionDetection() {
        if (isOn) return

        // The detector is reused after stop, and its start makes a fresh worker thread.
        if (motionDetector == null) motionDetector = MotionDetector(motionDetectorCallback)
        motionDetector?.start()
        isOn = true
    }

    fun stopMotionDetection() {
        motionDetector?.stop()
        isOn = false
    }

    fun setSensitivity(sensitivity: Int) {
        // Has no effect before the first start, since the detector is still null.
        motionDetector?.sensitivity = sensitivity
    }

    fun pause(timeSec: Long) {
        motionDetector?.pause(timeSec)
    }
}
