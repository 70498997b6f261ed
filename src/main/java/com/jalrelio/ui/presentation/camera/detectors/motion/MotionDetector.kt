/*
 * Passes camera preview frames from the caller to a background worker, which decodes them to luma
 * and runs motion detection on them. When motion is found, the worker posts a callback through a
 * Handler. Frames travel through the shared atomic slots nextData, nextWidth and nextHeight:
 * consumeForMotionDetection writes them, and the worker reads the latest values on each pass.
 * start launches a worker, stop ends it so that a later start can make a fresh one, and pause
 * delays detection while clearing incoming frames.
 */
package com.jalrelio.ui.presentation.camera.detectors.motion

import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class MotionDetector(private val motionDetectorCallback: MotionDetectorCallback) {
    private companion object {
        const val STARTING_DELAY = 5000L
    }

    private var detector: AggregateLumaMotionDetection
    /**
     * Handler() binds to the Looper of the thread that builds this object, so callbacks run on
     * that thread.
     */
    private val handler: Handler = Handler()
    private var worker: MotionDetectorThread? = null
    private val nextData: AtomicReference<ByteArray> = AtomicReference()
    private val nextWidth: AtomicInteger = AtomicInteger()
    private val nextHeight: AtomicInteger = AtomicInteger()

    init {
        detector = AggregateLumaMotionDetection()
    }

    /**
     * Only later assignments call setLeniency; the initial 25 is never passed to detector.
     */
    var sensitivity: Int = 25
        set(sensitivity) {
            field = sensitivity
            detector.setLeniency(sensitivity)
        }

    inner class MotionDetectorThread: Thread() {
        private val isRunning = AtomicBoolean()
        private val endPause = AtomicLong()

        fun stopDetection() {
            isRunning.set(false)
        }

        fun pause(time: Long) {
            endPause.set(System.currentTimeMillis() + time)
        }

        override fun start() {
            // The worker skips detection for the first 5000 ms after starting.
            pause(STARTING_DELAY)
            isRunning.set(true)
            super.start()
        }

        override fun run() {
            while (isRunning.get()) {
                if (isPause() || nextData.get() == null) continue

                try {
                    // The three slots are read one at a time, not as a unit, so a frame may meet
                    // another call's size or a slot cleared meanwhile; the catches below drop such
                    // a pass.
                    val img = ImageProcessing.decodeYUV420SPtoLuma(nextData.get(), nextWidth.get(), nextHeight.get())
                    if (detector.detect(img, nextWidth.get(), nextHeight.get())) {
                        // Checked again after detect, so that no callback is posted once
                        // stopDetection has run during a detection.
                        if (!isRunning.get()) break

                        handler.post { motionDetectorCallback.onMotionDetected() }
                    }
                } catch (ex: NullPointerException) { } catch (ex2: ArrayIndexOutOfBoundsException) { }

                try {
                    sleep(10)
                } catch (ex2: InterruptedException) { }
            }
        }

        fun isPause(): Boolean {
            return System.currentTimeMillis() < endPause.get()
        }
    }

    /**
     * Does nothing if a worker already exists, since a Thread can only be started once.
     */
    fun start() {
        if (worker != null) {
            return
        }
        worker = MotionDetectorThread()

        setDefault()
        worker?.start()
    }

    fun pause(timeSec: Long) {
        // Converts seconds to milliseconds from now; for example, 3 ends the pause 3000 ms later.
        worker?.pause(timeSec * 1000)
    }

    fun stop() {
        worker?.stopDetection()
        // The old thread exits at its next loop check, and a null worker lets start build a new
        // one.
        worker = null
    }

    fun consumeForMotionDetection(data: ByteArray, width: Int, height: Int) {
        // Clearing the slot while paused keeps a stale frame from being processed when the pause
        // ends; the size slots keep their old values.
        if (worker?.isPause() == true) {
            nextData.set(null)
        } else {
            nextData.set(data)
            nextWidth.set(width)
            nextHeight.set(height)
        }
    }

    private fun setDefault() {
        // Runs before the worker starts, so no frame from an earlier run is left waiting in
        // nextData.
        detector.resetPrevious()
        nextData.set(null)
    }
}
