package com.jalrelio.ui.presentation.camera.capturer

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.SystemClock
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.presentation.camera.framehandlers.BaseFrameHandler
import com.jalrelio.ui.view.AutoFitTextureView
import com.quickblox.videochat.webrtc.QBRTCVideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import java.io.IOException

/**
 * The camera of the camera screen: shows the preview of an android.hardware.Camera on the
 * TextureView and hands every preview frame to the frame handler (motion detection) and, while a
 * call streams it, to the call's video sink. Still pictures for the previews go to the picture
 * callback. The opened camera is shared through the companion, so the recorder service can record
 * from it. Without a camera (open fails) the capture stays idle.
 */
@Suppress("DEPRECATION")
class CustomVideoCapture(
    private val context: Context,
    private val totalMemory: Int,
    private val frameHandler: BaseFrameHandler,
    private val captureStateListener: CaptureStateListener,
    private val textureView: TextureView,
    private var surfaceTexture: SurfaceTexture?,
    private val pictureCallback: Camera.PictureCallback
) : QBRTCVideoCapturer, Camera.PreviewCallback {

    companion object {
        private const val TAG = "CustomVideoCapture"
        /** Below this much RAM (MB) the preview is kept at VGA size. */
        private const val LOW_MEMORY_MB = 2048
        /**
         * Frames fill these buffers in turn; with none handed back, the camera drops frames.
         */
        private const val CALLBACK_BUFFERS = 3

        /** The opened camera, or null while none is open. */
        var camera: Camera? = null
            /**
             * Cleared by a capture's release only while it still holds that capture's camera.
             */
            private set

        /** Id of the camera in use; kept across captures, so a new capture opens the same side. */
        var currentCamera = -1
            /**
             * -1 until a camera has been chosen.
             */
            private set

        /** Degrees the picture must be turned to stand upright (the recording's orientation hint). */
        var rotation = 90
            private set

        fun changeRotation(degrees: Int) {
            rotation = degrees
        }
    }

    private var openedCamera: Camera? = null
    private var fps = 30
    private var previewWidth = 0
    private var previewHeight = 0
    private var bufferSize = 0
    /**
     * Blocks a second takePicture until resumePreview or the camera is released.
     */
    private var isTakingPicture = false
    private var isRotationOn = false
    private var isFlashOn = false
    private var isNightModeOn = false
    private var surfaceRotation: Int? = null
    private var angleForTextureView: Int? = null

    /**
     * Volatile, so a sink set or cleared from another thread is seen by onPreviewFrame.
     */
    @Volatile
    private var sink: VideoSink? = null

    /** Degrees the preview is turned on screen. */
    var displayOrientation = 0
        private set

    val isFrontCamera: Boolean
        get() = cameraInfo(currentCamera)?.facing == Camera.CameraInfo.CAMERA_FACING_FRONT

    fun customStartCapture(fps: Int) {
        this.fps = fps
        // With a camera already open only fps is stored; it takes effect at the next open.
        if (openedCamera != null) return
        // Without a back camera findCamera gives -1, coerced to camera 0; with no camera at all
        // the open below throws and the capture stays idle.
        if (currentCamera < 0) currentCamera = findCamera(Camera.CameraInfo.CAMERA_FACING_BACK).coerceAtLeast(0)
        try {
            val opened = Camera.open(currentCamera)
            openedCamera = opened
            camera = opened
            configure(opened)
            opened.setPreviewTexture(surfaceTexture)
            startFrames(opened)
            captureStateListener.captureStarted()
        } catch (e: RuntimeException) {
            showELog("camera $currentCamera not started: ${e.message}", TAG)
            // Undoes the partial open, so a later start opens the camera again.
            releaseCamera()
        } catch (e: IOException) {
            showELog("camera $currentCamera not started: ${e.message}", TAG)
            releaseCamera()
        }
    }

    /**
     * Starts again for the screen's new rotation ([Surface] ROTATION_ value) and its angle in
     * degrees, when they are known.
     */
    fun customStartCaptureRotation(fps: Int, surfaceRotation: Int?, angleForTextureView: Int?) {
        this.surfaceRotation = surfaceRotation
        this.angleForTextureView = angleForTextureView
        customStartCapture(fps)
    }

    fun customStopCapture() {
        // Nothing open: captureWillStop is not called.
        if (openedCamera == null) return
        captureStateListener.captureWillStop()
        releaseCamera()
    }

    /**
     * Takes a still picture for a preview; the callback gets the JPEG and must call
     * [resumePreview], since taking a picture stops the preview.
     */
    fun takePreview(callback: Camera.PictureCallback = pictureCallback) {
        val opened = openedCamera ?: return
        if (isTakingPicture) return
        isTakingPicture = true
        try {
            // Taking a picture stops the preview, so frames stop until resumePreview.
            opened.takePicture(null, null, callback)
        } catch (e: RuntimeException) {
            isTakingPicture = false
            showELog("picture not taken: ${e.message}", TAG)
        }
    }

    fun resumePreview() {
        // Cleared even when no camera is open.
        isTakingPicture = false
        openedCamera?.let {
            try {
                startFrames(it)
            } catch (e: RuntimeException) {
                showELog("preview not resumed: ${e.message}", TAG)
            }
        }
    }

    /**
     * The media recorder takes the camera over when a recording starts and gives it back when it
     * stops; the preview frames are asked for again each time, so detection and streaming go on.
     */
    fun reconnectWithMediaRecorder() {
        openedCamera?.let {
            try {
                // Only the callback and buffers are added again; the preview itself is not
                // restarted.
                addFrameBuffers(it)
            } catch (e: RuntimeException) {
                showELog("frames not reconnected: ${e.message}", TAG)
            }
        }
    }

    fun onSurfaceTextureChanged(surfaceTexture: SurfaceTexture?) {
        this.surfaceTexture = surfaceTexture
        // With no camera open the new surface starts the capture instead.
        val opened = openedCamera ?: return customStartCapture(fps)
        try {
            opened.stopPreview()
            opened.setPreviewTexture(surfaceTexture)
            updateDisplayOrientation(opened)
            startFrames(opened)
        } catch (e: Exception) {
            // On failure the camera stays open.
            showELog("preview not moved to the new surface: ${e.message}", TAG)
        }
    }

    /**
     * Changes between the back and the front camera (if the phone has both); [onSwitched] runs
     * once the other camera shows.
     */
    fun switchCamera(onSwitched: (() -> Unit)?) {
        val facing = if (isFrontCamera) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
        val next = findCamera(facing)
        // With only one facing, or the same id, nothing changes and onSwitched is not called.
        if (next < 0 || next == currentCamera) return
        customStopCapture()
        currentCamera = next
        customStartCapture(fps)
        // Runs even if the other camera failed to open, since customStartCapture catches that.
        onSwitched?.invoke()
    }

    /**
     * Turns the picture upside down, for a phone mounted the other way round.
     */
    fun switchRotation(isOn: Boolean) {
        isRotationOn = isOn
        openedCamera?.let { updateDisplayOrientation(it) }
    }

    fun switchNightMode(isOn: Boolean) {
        isNightModeOn = isOn
        updateModes()
    }

    fun switchFlashlight(isOn: Boolean) {
        isFlashOn = isOn
        updateModes()
    }

    fun dispose() {
        // The sink is cleared first, so no frame reaches the call while the camera stops.
        sink = null
        customStopCapture()
    }

    /**
     * width, height and framerate are ignored; the frame size comes from configure.
     */
    override fun startCapture(width: Int, height: Int, framerate: Int, sink: VideoSink) {
        this.sink = sink
    }

    override fun stopCapture() {
        sink = null
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null) return
        // The handler gets the camera's buffer itself, which is handed back below and refilled, so
        // it must not keep it.
        frameHandler.handleFrame(BaseFrameHandler.MOTION_DETECTION, data, previewWidth, previewHeight)
        // A copy goes to the call, since the buffer is refilled once returned. Rotation e.g. 270
        // with rotation on: 450 % 360 = 90.
        sink?.onFrame(
            VideoFrame(
                PreviewFrameBuffer(data.copyOf(), previewWidth, previewHeight),
                (rotation + if (isRotationOn) 180 else 0) % 360,
                SystemClock.elapsedRealtimeNanos()
            )
        )
        // Hands the buffer back; without this the three buffers run out and frames stop.
        camera?.addCallbackBuffer(data)
    }

    private fun configure(opened: Camera) {
        // A totalMemory of 0 or below counts as not low. E.g. 1536 caps at 640x480, 3072 at
        // 1280x720.
        val isLowMemory = totalMemory in 1 until LOW_MEMORY_MB
        val maxWidth = if (isLowMemory) 640 else 1280
        val maxHeight = if (isLowMemory) 480 else 720
        val wanted = opened.parameters
        // The largest supported size by area within the cap; if none fits, the camera's default
        // stays.
        wanted.supportedPreviewSizes
            ?.filter { it.width <= maxWidth && it.height <= maxHeight }
            ?.maxByOrNull { it.width * it.height }
            ?.let { wanted.setPreviewSize(it.width, it.height) }
        // Ranges are in thousandths of a frame per second: fps 30 needs 30000 in [min, max]; the
        // first match is taken.
        wanted.supportedPreviewFpsRange
            ?.firstOrNull { fps * 1000 in it[0]..it[1] }
            ?.let { wanted.setPreviewFpsRange(it[0], it[1]) }
        applyModes(wanted)
        try {
            // If rejected, the camera keeps its previous parameters; the sizes below are read
            // back, so they match what it uses.
            opened.parameters = wanted
        } catch (e: RuntimeException) {
            showELog("camera parameters not set: ${e.message}", TAG)
        }
        val params = opened.parameters
        previewWidth = params.previewSize?.width ?: 0
        previewHeight = params.previewSize?.height ?: 0
        // E.g. 1280x720 NV21 (12 bits per pixel) gives 1280 * 720 * 12 / 8 = 1382400 bytes.
        bufferSize = previewWidth * previewHeight * ImageFormat.getBitsPerPixel(params.previewFormat) / 8
        updateDisplayOrientation(opened)
    }

    private fun applyModes(params: Camera.Parameters) {
        // The flash mode is touched only where torch is supported.
        if (params.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true) {
            params.flashMode = if (isFlashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        }
        if (params.supportedSceneModes?.contains(Camera.Parameters.SCENE_MODE_NIGHT) == true) {
            params.sceneMode = if (isNightModeOn) Camera.Parameters.SCENE_MODE_NIGHT else Camera.Parameters.SCENE_MODE_AUTO
        } else {
            // Without a night scene mode, night mode raises exposure compensation to its maximum.
            params.exposureCompensation = if (isNightModeOn) params.maxExposureCompensation else 0
        }
    }

    private fun updateModes() {
        val opened = openedCamera ?: return
        try {
            val params = opened.parameters
            applyModes(params)
            opened.parameters = params
        } catch (e: RuntimeException) {
            showELog("camera mode not changed: ${e.message}", TAG)
        }
    }

    private fun startFrames(opened: Camera) {
        // Buffers are added before startPreview, so the first frames have somewhere to land.
        addFrameBuffers(opened)
        opened.startPreview()
    }

    private fun addFrameBuffers(opened: Camera) {
        // With the buffered callback, frames arrive only in added buffers and no array is made per
        // frame.
        opened.setPreviewCallbackWithBuffer(this)
        repeat(CALLBACK_BUFFERS) { opened.addCallbackBuffer(ByteArray(bufferSize)) }
    }

    private fun updateDisplayOrientation(opened: Camera) {
        // 90 is assumed when the camera info cannot be read.
        val sensorOrientation = cameraInfo(currentCamera)?.orientation ?: 90
        // angleForTextureView wins over surfaceRotation, which wins over the display's current
        // rotation.
        val degrees = angleForTextureView ?: when (surfaceRotation ?: displayRotation()) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // E.g. back sensor 90 at display 0 gives 90, at 90 gives 0; front sensor 270 at display 90
        // gives 0.
        val upright = if (isFrontCamera) (360 - (sensorOrientation + degrees) % 360) % 360
        else (sensorOrientation - degrees + 360) % 360
        displayOrientation = (upright + if (isRotationOn) 180 else 0) % 360
        opened.setDisplayOrientation(displayOrientation)
        (textureView as? AutoFitTextureView)?.let {
            // At 90 or 270 degrees width and height swap for the view's aspect ratio.
            if (displayOrientation % 180 == 0) it.setAspectRatio(previewWidth, previewHeight)
            else it.setAspectRatio(previewHeight, previewWidth)
        }
    }

    private fun displayRotation() =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

    private fun releaseCamera() {
        openedCamera?.let {
            try {
                // The callback is cleared first, so no frame comes in while the camera is stopped
                // and released.
                it.setPreviewCallbackWithBuffer(null)
                it.stopPreview()
            } catch (e: RuntimeException) {
                showELog("preview not stopped: ${e.message}", TAG)
            }
            // Released even if stopping the preview failed.
            it.release()
        }
        if (camera == openedCamera) camera = null
        openedCamera = null
        isTakingPicture = false
    }

    /**
     * -1 when no camera faces that way.
     */
    private fun findCamera(facing: Int): Int =
        (0 until Camera.getNumberOfCameras()).firstOrNull { cameraInfo(it)?.facing == facing } ?: -1

    /**
     * null for an id out of range, including -1.
     */
    private fun cameraInfo(id: Int): Camera.CameraInfo? =
        if (id in 0 until Camera.getNumberOfCameras()) Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }
        else null

    /**
     * A preview frame as the call's video takes it: the NV21 bytes and their size.
     */
    class PreviewFrameBuffer(val data: ByteArray, private val width: Int, private val height: Int) : VideoFrame.Buffer {
        override fun getWidth() = width

        override fun getHeight() = height
    }
}
