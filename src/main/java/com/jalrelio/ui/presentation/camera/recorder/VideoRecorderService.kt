package com.jalrelio.ui.presentation.camera.recorder

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.media.AudioManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.StatFs
import android.util.SparseIntArray
import android.view.Surface
import com.jalrelio.extentions.showVLog
import com.jalrelio.ui.presentation.camera.capturer.CustomVideoCapture
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bound service that records from the camera opened by CustomVideoCapture, writing one timestamped
 * mp4 per start into the directory given to prepareRecord.
 */
class VideoRecorderService : Service() {
    companion object {
        const val TAG = "VideoRecorderService"
        const val DATE_PATTERN = "yyyy-MM-dd HH-mm-ss"
        const val LIMIT_WITHOUT_DETECT = 11000L

        private const val MAX_VIDEO_WIDTH = 1280
        private const val MAX_VIDEO_HEIGHT = 720
        private const val MAX_VIDEO_WIDTH_KITKAT = 700
        private const val MAX_VIDEO_HEIGHT_KITKAT = 500
    }

    var stateListener: RecordStateListener? = null

    private var mediaRecorder: MediaRecorder? = null
    private var camera: Camera? = null
    private var video: File? = null
    private var dir: File? = null
    private var timeLimit: Int = 0

    /**
     * Fires reachedTimeLimit after LIMIT_WITHOUT_DETECT milliseconds unless
     * startOrUpdateLimitTimer restarts it first.
     */
    private var countDownTimer: CountDownTimer = Timer(LIMIT_WITHOUT_DETECT)

    private var audioManager: AudioManager? = null
    private var audioStreams: IntArray? = null
    private var audioStreamVolumes: IntArray? = null

    private val binder = VideoRecorderBinder()
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    private var cameraId = -1
    private var sensorOrientation = 0

    override fun onDestroy() {
        // The timer holds a reference to this service, so it is cancelled before teardown to keep
        // it from calling the listener afterwards.
        countDownTimer.cancel()
        showVLog("stopRecordOnDestroy", "==>VideoService:")
        stopRecord()
        super.onDestroy()
    }

    /**
     * A timeLimit of 0 means no maximum duration is set and the storage check asks for zero bytes.
     */
    fun prepareRecord(dir: File?, timeLimit: Int = 0) {
        this.dir = dir
        this.timeLimit = timeLimit
        startRecord()
        showVLog("prepareRecord", "==>VideoService")
    }

    fun resumeRecord() {
        // Starts again two seconds later on the calling thread's looper, so the call must come
        // from a thread with a Looper.
        Handler().postDelayed({
            showVLog("resumeRecord", "==>VideoService")

            startRecord()
        }, 2000)
    }

    fun startRecord() {
        camera = CustomVideoCapture.camera
        cameraId = CustomVideoCapture.currentCamera
        val profile = getProfile(camera?.parameters)

        // Combined bits per second of video and audio, used to estimate the file size.
        val fullBitrate = profile.videoBitRate + profile.audioBitRate

        if (!isEnoughStorageSpace(
                dir?.absolutePath,
                fullBitrate,
                timeLimit
            )
        ) {
            stateListener?.onNeedMoreStorageSpace(
                needMoreStorageSpace(
                    timeLimit, fullBitrate
                )
            )
            return
        }

        // Names have one-second precision, so two starts within the same second share a file name.
        val timeStamp = SimpleDateFormat(DATE_PATTERN, Locale.US).format(Calendar.getInstance().time)
        video = File(dir, "$timeStamp.mp4")

        mediaRecorder = MediaRecorder()
        // The camera must be unlocked before MediaRecorder can take it; stopRecord locks it again.
        camera?.unlock()

        showVLog("profile videoFrameWidth: " + profile.videoFrameWidth + " height:" + profile.videoFrameHeight, "==>VideoService")

        showVLog("path: ${video?.absolutePath}", "==>VideoService")

        val rotation = CustomVideoCapture.rotation
        showVLog("rotation: $rotation", "==>VideoService")

        mediaRecorder?.apply {
            setCamera(camera)

            setOrientationHint(rotation)

            setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            setVideoSource(MediaRecorder.VideoSource.CAMERA)
            setProfile(profile)

            setOutputFile(video?.absolutePath)
            // MediaRecorder treats this value as milliseconds.
            if (timeLimit > 0) setMaxDuration(timeLimit)

            setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stateListener?.reachedTimeLimit()
                }
            }

            // prepare and start throw RuntimeException on a bad configuration; the partly written
            // file is then deleted and the failure reported.
            try {
                prepare()
                start()

                stateListener?.recordStarted()
            } catch (e: RuntimeException) {
                e.printStackTrace()
                showVLog("stopRecordRunTimeException", "==>VideoService:")
                stopRecord()
                deleteFailedVideoFile()
                stateListener?.recordFailed(e.message)
            }
        }
    }

    fun stopRecord() {
        showVLog("VideoRecorderService stopRecord init", "==>VideoService")

        // stop throws when no valid data was recorded, such as right after start; the recorder is
        // still reset and released.
        mediaRecorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            reset()
            release()
        }

        mediaRecorder = null

        try {
            camera?.lock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        camera = null

        video?.let { showVLog("stopRecord File Size: ${it.length() / 1024}", "==>VideoService") }

        // Reports the file even when it is null after a failed start.
        stateListener?.recordStopped(video)
    }


    private fun getAudioManagerStreams() {
        audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioStreams = intArrayOf(
            AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_ALARM,
            AudioManager.STREAM_DTMF,
            AudioManager.STREAM_MUSIC,
            AudioManager.STREAM_RING,
            AudioManager.STREAM_SYSTEM
        )
        // Stores the current volume of each stream so unMuteAll can restore it; must run before
        // setMuteAll or unMuteAll.
        audioStreamVolumes = IntArray(audioStreams!!.size)
        for (i in audioStreams!!.indices) {
            audioStreamVolumes!![i] = audioManager!!.getStreamVolume(
                audioStreams!![i]
            )
            showVLog("Volume for stream $i is ${audioStreamVolumes!![i]}", TAG)
        }
    }

    private fun setMuteAll() {
        showVLog("Muting sounds", TAG)
        for (i in audioStreams!!.indices) {
            audioManager!!.setStreamVolume(
                audioStreams!![i],
                0,
                0
            )
        }
    }

    private fun unMuteAll() {
        showVLog("Re-enabling sounds", TAG)
        for (i in audioStreams!!.indices) {
            showVLog("resetting volume for stream " + i + " to " + audioStreamVolumes!![i], TAG)
            audioManager!!.setStreamVolume(
                audioStreams!![i],
                audioStreamVolumes!![i],
                0
            )
        }
    }

    /**
     * Each call restarts the full countdown, so reachedTimeLimit fires only after a whole quiet
     * interval.
     */
    fun startOrUpdateLimitTimer() {
        countDownTimer.cancel()
        countDownTimer = Timer(LIMIT_WITHOUT_DETECT)
        countDownTimer.start()
    }

    private fun deleteFailedVideoFile() {
        video?.delete()
        video = null
    }

    private fun getProfile(camParams: Camera.Parameters?): CamcorderProfile {
        // Devices that report no separate video sizes return null here, so preview sizes are used
        // in their place.
        val supportedVideoSizes = camParams?.supportedVideoSizes
            ?: camParams?.supportedPreviewSizes

        return if (supportedVideoSizes != null) {
            // Before Lollipop the size is capped lower and quality 0, the QUALITY_LOW constant, is
            // used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                getProfileByMaxParams(
                    supportedVideoSizes,
                    MAX_VIDEO_WIDTH_KITKAT,
                    MAX_VIDEO_HEIGHT_KITKAT,
                    0
                )
            } else {
                getProfileByMaxParams(
                    supportedVideoSizes,
                    MAX_VIDEO_WIDTH,
                    MAX_VIDEO_HEIGHT,
                    getVideoQuality()
                )
            }
        } else {
            // Reached when there are no camera parameters at all.
            CamcorderProfile.get(CamcorderProfile.QUALITY_LOW)
        }
    }

    private fun getProfileByMaxParams(
        supportedSizes: List<Camera.Size>,
        maxWidth: Int,
        maxHeight: Int,
        quality: Int
    ): CamcorderProfile {
        var width = 0
        var height = 0
        for (i in supportedSizes) {
            // Keeps the last size that is at least as wide and as tall as the current pick and
            // within both caps. From 640x480, 1280x720 and 1920x1080 with a 1280x720 cap, the
            // result is 1280x720. If none fit, the size stays 0x0.
            if (width <= i.width && maxWidth >= i.width && height <= i.height && maxHeight >= i.height) {
                width = i.width
                height = i.height
            }
        }
        showVLog("getProfileByMaxParams width: $width height: $height", "==>VideoService")

        // Only the frame size is replaced; bitrates and codecs remain those of the chosen quality.
        return CamcorderProfile.get(quality).apply {
            videoFrameWidth = width
            videoFrameHeight = height
        }
    }

    private fun getVideoQuality(): Int {
        // Checks qualities from lowest to highest, so the lowest profile the camera supports is
        // picked before QUALITY_HIGH.
        return if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_CIF)) {
            CamcorderProfile.QUALITY_CIF
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)) {
            CamcorderProfile.QUALITY_480P
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)) {
            CamcorderProfile.QUALITY_720P
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_1080P)) {
            CamcorderProfile.QUALITY_1080P
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH)) {
            CamcorderProfile.QUALITY_HIGH
        } else {
            CamcorderProfile.QUALITY_LOW
        }
    }

    private fun isEnoughStorageSpace(path: String?, bitrate: Int, timeLimit: Int): Boolean {
        val stat = StatFs(path)
        val bytesAvailable = stat.availableBytes
        val memForRecord = needMoreStorageSpace(timeLimit, bitrate)
        // Free space must be strictly greater than the estimate.
        return bytesAvailable > memForRecord
    }

    private fun needMoreStorageSpace(timeLimit: Int, bitrate: Int): Int {
        // Bits per second divided by 8 gives bytes per second, times the limit in seconds (the
        // limit is in milliseconds, as MediaRecorder takes it).
        return timeLimit / 1000 * (bitrate / 8)
    }

    private val SENSOR_ORIENTATION_DEFAULT_DEGREES = 90
    private val SENSOR_ORIENTATION_INVERSE_DEGREES = 270
    /**
     * Maps display rotation to orientation hint for a sensor mounted at 90 degrees;
     * INVERSE_ORIENTATIONS covers 270.
     */
    private val DEFAULT_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }
    private val INVERSE_ORIENTATIONS = SparseIntArray().apply {
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 180)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 0)
    }

    private fun setUpMediaRecorder() {
        mediaRecorder = MediaRecorder()
        val profile = getProfile(camera?.parameters)

        val timeStamp = SimpleDateFormat(DATE_PATTERN, Locale.US).format(Calendar.getInstance().time)
        video = File(dir, "$timeStamp.mp4")

        val rotation = CustomVideoCapture.rotation

        // For any other sensorOrientation no hint is set.
        when (sensorOrientation) {
            SENSOR_ORIENTATION_DEFAULT_DEGREES ->
                mediaRecorder?.setOrientationHint(DEFAULT_ORIENTATIONS.get(rotation))
            SENSOR_ORIENTATION_INVERSE_DEGREES ->
                mediaRecorder?.setOrientationHint(INVERSE_ORIENTATIONS.get(rotation))
        }

        mediaRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            // A SURFACE source takes frames from the recorder's input surface rather than from a
            // Camera object.
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(video?.absolutePath)
            setVideoEncodingBitRate(10000000)
            setVideoFrameRate(30)
            // With a 0x0 size from getProfileByMaxParams, prepare is given an invalid size.
            setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            prepare()
        }
    }

    private inner class Timer(value: Long) : CountDownTimer(value, 1000) {
        override fun onFinish() { stateListener?.reachedTimeLimit() }
        override fun onTick(millisUntilFinished: Long) { }
    }

    inner class VideoRecorderBinder : Binder() {
        fun getService(): VideoRecorderService {
            return this@VideoRecorderService
        }
    }
}
