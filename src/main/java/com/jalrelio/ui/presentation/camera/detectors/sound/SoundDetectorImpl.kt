/*
 * Records 16-bit mono audio at 8000 Hz from the camcorder source on a background thread. It
 * reports, through a Handler, every pass whose average sample magnitude is above the sensitivity.
 * startSoundDetection builds a thread whose start sizes the buffer, opens and starts the
 * AudioRecord, and sets a 5 s delay. The run loop then reads, averages and sleeps 10 ms until
 * stopDetection clears its flag. The worker reads sensitivity on every pass, so setSensitivity
 * takes effect without a restart.
 */
package com.jalrelio.ui.presentation.camera.detectors.sound

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class SoundDetectorImpl(private val soundDetectorCallback: SoundDetectionCallback): SoundDetector {
    private companion object {
        const val STARTING_DELAY = 5000L
        const val THREAD_DELAY = 10
        const val SAMPLE_RATE = 8000
    }

    /**
     * Bound to the Looper of the thread that builds this object; onSoundDetect runs there.
     */
    private val handler: Handler = Handler()
    private var worker: SoundDetectorThread? = null
    /**
     * With the default 0, any pass whose average is at least 1 triggers the callback.
     */
    var sensitivity: AtomicInteger = AtomicInteger(0)

    override fun setSensitivity(sensitivity: Int) {
        this.sensitivity.set(sensitivity)
    }

    override fun startSoundDetection() {
        // Makes a new thread each time; an earlier worker that was not stopped is stopped first.
        worker?.stopDetection()
        worker = SoundDetectorThread()
        worker?.start()
    }

    override fun stopSoundDetection() {
        worker?.stopDetection()
        worker = null
    }

    inner class SoundDetectorThread(): Thread() {
        private val isRunning = AtomicBoolean()
        private val endStartDelay = AtomicLong()
        private var lastLevel = AtomicInteger(0)
        private var bufferSize = AtomicInteger(0)
        private var audioRecorder: AudioRecord? = null

        override fun start() {
            // Runs on the caller's thread before the worker exists; the buffer size must be set
            // first because the AudioRecord constructor takes it.
            initBufferSize()
            initAudioRecord()
            doStartDelay(STARTING_DELAY)
            isRunning.set(true)
            super.start()
        }

        override fun run() {
            while (isRunning.get()) {
                try {
                    // During the start delay, continue also skips the sleep below.
                    if (isPause()) continue

                    val buffer = ShortArray(bufferSize.get())
                    // A null recorder skips the pass; otherwise the result is the count of samples
                    // read, or a negative error code.
                    val bufferReadResult = audioRecorder?.read(buffer, 0, bufferSize.get()) ?: continue

                    // Analyze Sound.
                    var sumLevel = 0.0
                    // Averages the samples' magnitudes, so positive and negative swings both count
                    // towards the loudness.
                    for (i in 0 until bufferReadResult) sumLevel += Math.abs(buffer[i].toInt())
                    // Example: samples 100, -300, 200, -400 sum to 1000 and average 250. A zero or
                    // negative count gives NaN or -0.0, which becomes 0 and never exceeds a
                    // non-negative sensitivity.
                    lastLevel.set(Math.abs(sumLevel / bufferReadResult).toInt())

                    // Rechecking isRunning stops a callback from being posted after stopDetection.
                    if ((lastLevel.get() > sensitivity.get()) && isRunning.get()) {
                        handler.post { soundDetectorCallback.onSoundDetect() }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    sleep(THREAD_DELAY.toLong())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // Released here, once run is out of read, so no read runs on a released recorder.
            audioRecorder?.release()
        }

        fun stopDetection() {
            isRunning.set(false)
            // Only stops recording; the worker releases the recorder once its loop ends.
            audioRecorder?.stop()
        }

        private fun doStartDelay(time: Long) {
            endStartDelay.set(System.currentTimeMillis() + time)
        }

        private fun initBufferSize() {
            try {
                // The minimum size for these settings serves as both the recorder buffer and each
                // read length.
                bufferSize.set(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun initAudioRecord() {
            audioRecorder = AudioRecord(
                MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize.get())
            audioRecorder?.startRecording();
        }

        private fun isPause(): Boolean {
            // True until STARTING_DELAY has passed since start.
            return System.currentTimeMillis() < endStartDelay.get()
        }
    }
}
