/*
 * Runs the camera side of a live monitoring screen: it owns the local camera capture, the motion
 * and sound detectors, a bound video recorder service and QuickBlox video calls that start when a
 * monitor sends a join system message. The view model holds the switches (motion, sound, flash,
 * night mode, rotation and more). Property callbacks registered in addObservers push each change
 * into CustomVideoCapture or the detectors, and removeObservers unregisters the same instances.
 * Capture starts once the preview TextureView has a surface; captureStateListener then resumes
 * recording and motion detection, rebuilds the orientation listener and takes a preview picture,
 * and PreviewTimer repeats that picture at the remote-config interval. onPause saves and disables
 * opponents' audio tracks and stops the detectors, onResume restores them, and onDestroyView tears
 * down capture, stream, chat service and audio routing.
 */
package com.jalrelio.ui.presentation.camera.preview.fragment

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.transition.TransitionManager
import android.view.OrientationEventListener
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrelio.R
import com.jalrelio.databinding.FragmentCameraPreviewBinding
import com.jalrelio.domain.models.MotionDetectionLevel
import com.jalrelio.domain.models.SoundDetectionLevel
import com.jalrelio.extentions.showELog
import com.jalrelio.extentions.showVLog
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.common.extensions.share
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.camera.GrantedCameraPermissionChecker
import com.jalrelio.ui.presentation.camera.ShowingTipsChecker
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.presentation.camera.capturer.CaptureStateListener
import com.jalrelio.ui.presentation.camera.capturer.CustomVideoCapture
import com.jalrelio.ui.presentation.camera.detectors.motion.MotionDetectorCallback
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetectionCallback
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetector
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetectorImpl
import com.jalrelio.ui.presentation.camera.framehandlers.BaseFrameHandler
import com.jalrelio.ui.presentation.camera.framehandlers.MotionDetectionFrameHandler
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.camera.recorder.RecordStateListener
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService
import com.jalrelio.ui.presentation.eventshistory.EventsHistoryActivity
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsActivity
import com.jalrelio.ui.presentation.settings.SettingsActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBSystemMessagesManager
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBSystemMessageListener
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.videochat.webrtc.AppRTCAudioManager
import com.quickblox.videochat.webrtc.BaseSession
import com.quickblox.videochat.webrtc.QBRTCAudioTrack
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCMediaStream
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.QBRTCVideoCapturer
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientAudioTracksCallback
import com.quickblox.videochat.webrtc.callbacks.QBRTCMediaCapturerCallback
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import java.io.File
import java.util.Timer
import org.webrtc.RendererCommon

/**
 * Implements the QuickBlox session, audio-track and session-state callbacks on itself; only the
 * hang-up and session-closed callbacks carry logic, and the rest have empty bodies. The
 * DEPRECATION suppression covers older APIs used below, such as Camera, ProgressDialog and
 * PackageInfo.versionCode.
 */
@Suppress("DEPRECATION")
class CameraPreviewFragment :
    ViewModelFragment<CameraPreviewFragmentViewModel, FragmentCameraPreviewBinding>(),
    QBRTCSessionEventsCallback,
    QBRTCClientAudioTracksCallback<QBRTCSession>,
    QBRTCSessionStateCallback<QBRTCSession> {
    /**
     * Assigned only in initQBClient, which runs from createStreamingSessionObserver; as a lateinit
     * it throws if read before that.
     */
    private lateinit var rtcClient: QBRTCClient
    /**
     * Set in onAttach from the host activity. Every camera, microphone and storage gate below
     * reads it, so it must be assigned before initViews or onResume run.
     */
    private lateinit var permissionChecker: GrantedCameraPermissionChecker
    /**
     * Process-wide session holder assigned in onViewCreated; it keeps the current QBRTCSession,
     * the opponent id list and the opponent info that the call methods below share.
     */
    lateinit var streamSessionManager: StreamSessionManager
    /**
     * Null until the preview surface first becomes available with camera permission granted;
     * initVideoCapture is the only place that creates it.
     */
    var videoCapture: CustomVideoCapture? = null
    /**
     * Recreated by setOrientationListeners on every captureStarted; most readers outside that path
     * check isInitialized first.
     */
    lateinit var cameraOrientationListener: CameraOrientationListener
    /**
     * Latest orientation bucket (0, 90, 180 or 270) written by the orientation listener and copied
     * into the view model's camera angle.
     */
    var currentNormalizedOrientation: Int = 0
    /**
     * Set when the user opens the device setup screen from ivChangeType, so removeDeviceObserver
     * does not launch that screen again.
     */
    private var isChangeType = false
    /**
     * Device RAM in megabytes, computed in onViewCreated and handed to CustomVideoCapture.
     */
    private var totalMemory: Int = 0
    /**
     * True between onPause and onResume. The motion and sound toggle listeners return early while
     * it is set, and onResume re-applies the current switches itself.
     */
    private var isPauseDetection = false
    /**
     * Guards each call into videoRecorderService; destroyRecordService clears it right after
     * unbinding.
     */
    var isRecorderServiceBound = false

    // timer that refreshes the "last updated" timestamp
    private var timer: Timer? = null
    /**
     * Host activity cast in onAttach.
     */
    lateinit var showingTipsChecker: ShowingTipsChecker

    override fun getModelClass(): Class<CameraPreviewFragmentViewModel> =
        CameraPreviewFragmentViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.fragment_camera_preview

    /**
     * Shown by the share button and dismissed by sharedWebLinkObserver or errorDataObserver,
     * whichever fires.
     */
    private var progressDialog: ProgressDialog? = null
    var videoRecorderService: VideoRecorderService? = null
    /**
     * Created once, on the first onResume that has storage permission, then cancelled and
     * restarted on every later resume.
     */
    private var previewTimer: PreviewTimer? = null
    /**
     * Created in initQuickblox; onDestroyView stops it and sets it to null.
     */
    private var audioManager: AppRTCAudioManager? = null
    /**
     * Cloned from clData in initViews. switchToFullscreen edits and reapplies this copy, so the
     * clone must happen before the first toggle.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Passed to CustomVideoCapture; it brackets each capture stop and start so that recording and
     * motion detection follow the camera.
     */
    private val captureStateListener = object : CaptureStateListener {
        override fun captureWillStop() {
            // Recording is stopped before the camera goes away, but only while the recorder
            // service is bound.
            if (isRecorderServiceBound)
                videoRecorderService?.stopRecord()
            if (viewModel.isMotionDetectionOn.get())
                (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.stopMotionDetection()
        }

        // Runs after every start of the capture, including restarts after a camera switch.
        override fun captureStarted() {
            if (isRecorderServiceBound)
                videoRecorderService?.resumeRecord()
            if (viewModel.isMotionDetectionOn.get())
                (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.startMotionDetection()
            // A fresh orientation listener is built each time; setOrientationListeners disables
            // the previous one.
            setOrientationListeners()
            // No preview is taken while a video records. The orientation is remembered first, so
            // previewCallback rotates the picture by the angle at capture time even if the device
            // turns before the callback fires.
            if (!viewModel.isVideoRecord.get()) {
                cameraOrientationListener.rememberOrientation()
                videoCapture?.takePreview()
            }
        }
    }
    /**
     * Built with this fragment; destroyRecordService unbinds using this same instance.
     */
    var serviceConnection: CameraPreviewServiceConnection = CameraPreviewServiceConnection(this)
    /**
     * Recorder callbacks. They keep isVideoRecord in step with the recorder and hand work back to
     * sound detection and the upload.
     */
    val recordStateListener = object : RecordStateListener {
        override fun recordStarted() {
            // Acts only while bound: marks recording, starts or refreshes the length-limit timer
            // and reconnects the capture to the media recorder.
            if (isRecorderServiceBound) {
                viewModel.isVideoRecord.set(true)
                videoRecorderService?.startOrUpdateLimitTimer()
                videoCapture?.reconnectWithMediaRecorder()
            }
        }

        // A null error shows nothing; sound detection is switched back on if its switch is set.
        override fun recordFailed(error: String?) {
            error?.let { showSnackBar(it) }
            if (viewModel.isSoundDetectionOn.get())
                soundDetector.startSoundDetection()
        }

        // Reconnects the capture, clears the recording flag and resets lastMotionNotification to
        // 0. It restarts sound detection when enabled and uploads the finished file; a null file
        // skips the upload.
        override fun recordStopped(video: File?) {
            videoCapture?.reconnectWithMediaRecorder()
            viewModel.isVideoRecord.set(false)
            viewModel.lastMotionNotification = 0L
            if (viewModel.isSoundDetectionOn.get())
                soundDetector.startSoundDetection()
            video?.let { viewModel.uploadVideo(it) }
        }

        // When the length limit is reached while bound, the service is unbound and isVideoRecord
        // is cleared here directly.
        override fun reachedTimeLimit() {
            if (isRecorderServiceBound) {
                destroyRecordService()
                viewModel.isVideoRecord.set(false)
            }
        }

        // Asks the view model to free bytesCount bytes in the user directory; getUserDir() must be
        // non-null or the !! throws. Recording restarts through releaseStorageSpaceObserver when
        // releaseMemoryEvent is posted.
        override fun onNeedMoreStorageSpace(bytesCount: Int) {
            viewModel.releaseStorageSpace(viewModel.getUserDir()!!, bytesCount)
        }
    }

    /**
     * Lazy, so it is built on first use by initVideoCapture or a listener, after the fragment is
     * fully constructed and motionDetectorCallback can be resolved.
     */
    val motionDetectionFrameHandler: BaseFrameHandler by lazy {
        MotionDetectionFrameHandler(
            motionDetectorCallback,
            1
        )
    }
    /**
     * Lazy delegate built from a factory that receives this fragment.
     */
    private val motionDetectorCallback: MotionDetectorCallback by lazy(MotionDetectorCallbackFactory(this))

    /**
     * Created on first access, together with its lazily built callback.
     */
    val soundDetector: SoundDetector by lazy {
        SoundDetectorImpl(
            soundDetectionCallback
        )
    }
    private val soundDetectionCallback: SoundDetectionCallback by lazy(
        SoundDetectionCallbackFactory(this)
    )

    /**
     * Sensor-driven listener. It pushes a camera rotation to CustomVideoCapture on every reading
     * and saves the orientation bucket to settings only when the 90-degree bucket changes.
     */
    inner class CameraOrientationListener(context: Context?, rate: Int = SensorManager.SENSOR_DELAY_NORMAL) : OrientationEventListener(context, rate) {
        // Starts at -1, which normalize never returns, so the first real reading always counts as
        // a change.
        var oldNormalizedOrientation = -1

        // Snapshot taken by rememberOrientation just before a preview picture; previewCallback
        // reads it.
        var rememberedNormalizedOrientation = 0

        override fun onOrientationChanged(orientation: Int) {
            orientation.let {
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN (device lying flat); such
                // readings are ignored.
                if (it != -1) {
                    currentNormalizedOrientation = normalize(it)
                    // Computed from the raw reading. For example, 30 degrees gives camera rotation
                    // 90 (or 270 with isRotateOn), while normalize gives 0.
                    var cameraRotationDegrees = newnormalize(orientation)
                    CustomVideoCapture.changeRotation(cameraRotationDegrees)
                    // Settings are saved only on a bucket change. Turning from 100 to 120 degrees
                    // stays in bucket 90 and saves nothing.
                    if (currentNormalizedOrientation != oldNormalizedOrientation) {
                        oldNormalizedOrientation = normalize(it)

                        viewModel._cameraAngle.set(currentNormalizedOrientation)
                        viewModel.saveNewSettings()
                    }
                }
            }
        }

        /**
         * Rounds orientation to 0, 90, 180, 270
         *
         * @param degrees input
         * @return 0, 90, 180 or 270
         */
        private fun normalize(degrees: Int): Int {
            // Buckets are 90 degrees wide and centred on each right angle. Values above 315 or up
            // to 45 wrap to 0, so 350 and 30 both give 0, and 46 gives 90.
            if (degrees > 315 || degrees <= 45) {
                return 0
            }
            if (degrees > 45 && degrees <= 135) {
                return 90
            }
            if (degrees > 135 && degrees <= 225) {
                return 180
            }
            if (degrees > 225 && degrees <= 315) {
                return 270
            }
            return 0
        }

        // Maps the same four buckets to a camera rotation, with the 0 and 180 buckets swapped
        // between 90 and 270 by isRotateOn. For example, 200 degrees gives 270 (90 with rotation
        // on), 100 gives 180, and 300 gives 0 either way.
        private fun newnormalize(degrees: Int): Int {
            if (degrees > 315 || degrees <= 45) {
                if (viewModel.isRotateOn.get()) {
                    return 270
                }
                return 90
            }
            if (degrees > 45 && degrees <= 135) {
                return 180
            }
            if (degrees > 135 && degrees <= 225) {
                if (viewModel.isRotateOn.get()) {
                    return 90
                }
                return 270
            }
            if (degrees > 225 && degrees <= 315) {
                return 0
            }
            return 0
        }

        // Called by captureStarted and PreviewTimer just before takePreview.
        fun rememberOrientation() {
            rememberedNormalizedOrientation = currentNormalizedOrientation
        }
    }

    companion object {
        const val TAG = "CameraPreviewSettings"
        /**
         * Message body that asks this camera to start a call with the sender.
         */
        private const val SYSTEM_MESSAGE_JOIN = "0"
        /**
         * Every call is created as a video conference.
         */
        private val CONFERENCE_TYPE = QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO
        /**
         * Pause passed to the motion handler whenever a camera setting changes.
         */
        private const val TIMEOUT_MOTION_DETECTION = 5L
        private const val RECORD_TIME_LIMIT = 60000
        /**
         * MIME type passed to the share helper for the web link.
         */
        private const val SEND_TYPE = "message/rfc822"

        fun newInstance(): CameraPreviewFragment {
            return CameraPreviewFragment()
        }
    }

    /**
     * Both casts target the host activity. If the first throws, the second is skipped and the
     * exception is only printed, so the lateinit fields stay unassigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            permissionChecker = context as CameraPreviewActivity
            showingTipsChecker = context as ShowingTipsChecker
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here because onResume, which follows, reads its opponents and session.
        streamSessionManager = StreamSessionManager.getInstance()
        viewModel.updateFcmToken()

        // total RAM of the device, passed to the video capture
        val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills memoryInfo in place. totalMem is in bytes, so 4294967296 becomes
        // 4096 after the division below.
        activityManager.getMemoryInfo(memoryInfo)

        // bytes to megabytes
        totalMemory = (memoryInfo.totalMem / 1048576.0).toInt()
    }

    override fun onResume() {
        super.onResume()

        isPauseDetection = false
        // Restores each opponent's audio track to the state saved in onPause. Opponents with no
        // session or track are skipped by continue, and any exception from a track is swallowed so
        // the loop goes on.
        if (streamSessionManager.opponents.isNotEmpty()) {
            for (opponentId in streamSessionManager.opponents) {
                val originOpponentId = opponentId.toInt()
                val callingSession = streamSessionManager.currentSession
                val audioTrack: QBRTCAudioTrack? =
                    callingSession?.mediaStreamManager?.getAudioTrack(originOpponentId) ?: continue
                val isMute = viewModel.opponentsAudioStateMap[originOpponentId]
                try {
                    // Applied only when a saved value exists: saved true with a disabled track
                    // re-enables it, and a null entry leaves the track alone. The map then gets
                    // the track's current state.
                    if (audioTrack?.enabled() != isMute && isMute != null) {
                        audioTrack?.setEnabled(isMute)
                    }
                    viewModel.opponentsAudioStateMap[originOpponentId] = audioTrack?.enabled() ?: continue
                } catch (e: Exception) {
                }
            }
        }

        if (viewModel.isMotionDetectionOn.get())
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.startMotionDetection()

        // Sound detection is not started while a call session is active; createCallWithMonitor
        // stops it for calls and onSessionClosed restarts it.
        if (viewModel.isSoundDetectionOn.get()) {
            if (streamSessionManager.currentSession?.isActive() != true) {
                soundDetector.startSoundDetection()
            }
        }

        // Preview pictures are scheduled only with storage permission. The remote value is
        // multiplied by 1000, so 30 becomes a 30000 ms timer, and cancel before start restarts the
        // countdown from the full interval.
        if (permissionChecker.isStoragePermissionGranted()) {
            if (previewTimer == null)
                previewTimer =
                    PreviewTimer((viewModel.remoteConfigRepository.previewUploadingInterval * 1000).toLong())
            previewTimer?.cancel()
            previewTimer?.start()
        }
    }

    override fun onPause() {
        isPauseDetection = true
        // Saves each track's enabled flag before disabling it so onResume can restore it; an
        // enabled track is stored as true and then turned off.
        if (streamSessionManager.opponents.isNotEmpty()) {
            for (opponentId in streamSessionManager.opponents) {
                val originOpponentId = opponentId.toInt()
                val callingSession = streamSessionManager.currentSession
                val audioTrack: QBRTCAudioTrack? =
                    callingSession?.mediaStreamManager?.getAudioTrack(originOpponentId) ?: continue
                try {
                    viewModel.opponentsAudioStateMap[originOpponentId] = audioTrack?.enabled() ?: continue
                    audioTrack?.setEnabled(false)
                } catch (e: Exception) {
                }
            }
        }

        if (viewModel.isMotionDetectionOn.get())
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.stopMotionDetection()

        // Mirrors onResume: the detector is left alone while a call session is active.
        if (viewModel.isSoundDetectionOn.get()) {
            if (streamSessionManager.currentSession?.isActive() != true) {
                soundDetector.stopSoundDetection()
            }
        }

        // Stops the periodic preview picture while paused; super.onPause runs last, after all
        // detectors are stopped.
        previewTimer?.cancel()
        super.onPause()
    }

    override fun initViews() {
        binding.viewModel = viewModel

        // Captures the layout's starting constraints, which switchToFullscreen later modifies.
        constraintSet.clone(binding.clData)
        binding.textEventHistory.setOnClickListener {
            getActivity()?.let { activity -> startActivity(EventsHistoryActivity.newIntent(activity)) }
        }

        binding.textCameraSettings.setOnClickListener {
            getActivity()?.let { activity -> startActivity(SettingsActivity.newIntent(activity)) }
        }

        // Shows a blocking dialog while the view model builds a web link from the Firebase project
        // id; the link or an error arrives through the observers below.
        binding.textShare.setOnClickListener {
            progressDialog = ProgressDialog.show(context, null, getString(R.string.share))
            val firebaseProjectId = getString(R.string.firebase_project_id)
            viewModel.shareViaWeb(firebaseProjectId)
        }

        binding.btnStopRecording.setOnClickListener {
            if (isRecorderServiceBound)
                destroyRecordService()
        }

        // Every option change in the options view is saved immediately.
        binding.viewOptions.optionClick = {
            viewModel.saveNewSettings()
        }

        binding.cameraPreview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture?,
                width: Int,
                height: Int
            ) {
                // The first available surface creates the capture; any later one is handed to the
                // existing capture.
                if (videoCapture == null)
                    initVideoCapture()
                else
                    videoCapture?.onSurfaceTextureChanged(binding.cameraPreview.surfaceTexture)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture?,
                width: Int,
                height: Int
            ) {
                // The display rotation is read only for logging.
                val rotation = activity!!.windowManager.defaultDisplay.rotation
                showVLog(this, "rotation {$rotation}", "log_tag")

                videoCapture?.onSurfaceTextureChanged(binding.cameraPreview.surfaceTexture)
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {}

            // Returning false leaves the SurfaceTexture unreleased after the view drops it;
            // onDestroyView releases it explicitly.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
                return false
            }
        }
        binding.ivChangeType.setOnClickListener {
            showELog(this@CameraPreviewFragment, "SettingUpDeviceActivity ivChangeType CameraPreview", "log_tag")
            // Lets removeDeviceObserver know the setup screen is already being opened from here.
            isChangeType = true
            startActivity(SettingUpDeviceActivity.newIntent(requireContext()))
        }
        binding.ivExpand.setOnClickListener {
            val behavior = BottomSheetBehavior.from(binding.bottomSheetView)
            // Toggles only between collapsed and expanded; dragging, settling and hidden states
            // are left unchanged.
            when (behavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.STATE_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        binding.textSettings.setOnClickListener {
            startActivity(MonitorSettingsActivity.newIntent(requireContext(), false))
        }
        binding.ivFullscreen.setOnClickListener { switchToFullscreen() }

        handleBottomBehavior()

        // Shows and logs the app version. If context is null the chain yields null and both parts
        // print as null.
        context?.packageManager?.getPackageInfo(context?.packageName,
            PackageManager.GET_ACTIVITIES)
            .let {
                binding.textAppVersion.text = "v${it?.versionName} (${it?.versionCode})"
                showELog(this@CameraPreviewFragment, "versionNumber ${it?.versionName} verCode ${it?.versionCode}", "log_tag")
            }

    }

    /**
     * Detaches the track's current renderer before attaching videoView, then fits the video to the
     * view without mirroring.
     */
    private fun fillVideoView(videoView: QBRTCSurfaceView, videoTrack: QBRTCVideoTrack) {
        videoTrack.removeRenderer(videoTrack.renderer)
        videoTrack.addRenderer(videoView)
        updateVideoView(videoView, false, RendererCommon.ScalingType.SCALE_ASPECT_FIT)
    }

    private fun updateVideoView(
        surfaceView: QBRTCSurfaceView,
        mirror: Boolean,
        scalingType: RendererCommon.ScalingType
    ) {
        // requestLayout lets the new scaling and mirroring take effect on the next layout pass.
        surfaceView.setScalingType(scalingType)
        surfaceView.setMirror(mirror)
        surfaceView.requestLayout()
    }

    /**
     * Only onSlide has logic. The isAdded check skips slide callbacks that arrive after the
     * fragment is detached, when binding is no longer usable.
     */
    private fun handleBottomBehavior() {
        val behavior = BottomSheetBehavior.from(binding.bottomSheetView)

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) { }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (!isAdded) return

                animateBottomSheetArrows(slideOffset)
            }
        })
    }

    /**
     * slideOffset runs from 0 (collapsed) to 1 (expanded). At 0.5 the arrow is rotated 90 degrees
     * and raised 5 px; at 1 it is flipped 180 degrees and raised 10 px.
     */
    private fun animateBottomSheetArrows(slideOffset: Float) {
        binding.ivExpand.rotation = (180 * slideOffset)
        binding.ivExpand.translationY = (-10 * slideOffset)
    }

    /**
     * LiveData observers follow this fragment's lifecycle, while the ObservableField callbacks
     * stay registered until removeObservers removes the same instances. Every entry here has a
     * matching removal there.
     */
    override fun addObservers() {
        viewModel.errorLiveData.observe(this, errorDataObserver)
        viewModel.createStreamingSessionSuccess.observe(this, createStreamingSessionObserver)
        viewModel.sharedWebLink.observe(this, sharedWebLinkObserver)
        viewModel.releaseMemoryEvent.observe(this, releaseStorageSpaceObserver)
        viewModel.removeDeviceEvent.observe(this, removeDeviceObserver)
        viewModel.isOnline.addOnPropertyChangedCallback(connectionStatusObserver)
        viewModel.isRotateOn.addOnPropertyChangedCallback(switchCameraListener)
        viewModel.isCaptureRotationOn.addOnPropertyChangedCallback(cameraRotationListener)
        viewModel.isNightModeOn.addOnPropertyChangedCallback(nightModeListener)
        viewModel.isFlashOn.addOnPropertyChangedCallback(flashListener)
        viewModel.isMotionDetectionOn.addOnPropertyChangedCallback(motionDetectionListener)
        viewModel.motionDetectionLevel.addOnPropertyChangedCallback(motionDetectionLevelListener)
        viewModel.isSoundDetectionOn.addOnPropertyChangedCallback(soundDetectionListener)
        viewModel.soundDetectionLevel.addOnPropertyChangedCallback(soundDetectionLevelListener)

        viewModel.successLogoutEvent.observe(this, logoutEventObserver)
        viewModel.needLogoutGoogleEvent.observe(this, needLogoutGoogleEventObserver)
        viewModel.updateTimeStampEvent.observe(this, updateTimeStampObserver)
    }

    override fun removeObservers() {
        viewModel.errorLiveData.removeObserver(errorDataObserver)
        viewModel.createStreamingSessionSuccess.removeObserver(createStreamingSessionObserver)
        viewModel.sharedWebLink.removeObserver(sharedWebLinkObserver)
        viewModel.releaseMemoryEvent.removeObserver(releaseStorageSpaceObserver)
        viewModel.removeDeviceEvent.removeObserver(removeDeviceObserver)
        viewModel.isOnline.removeOnPropertyChangedCallback(connectionStatusObserver)
        viewModel.isRotateOn.removeOnPropertyChangedCallback(switchCameraListener)
        viewModel.isCaptureRotationOn.removeOnPropertyChangedCallback(cameraRotationListener)
        viewModel.isNightModeOn.removeOnPropertyChangedCallback(nightModeListener)
        viewModel.isFlashOn.removeOnPropertyChangedCallback(flashListener)
        viewModel.isMotionDetectionOn.removeOnPropertyChangedCallback(motionDetectionListener)
        viewModel.motionDetectionLevel.removeOnPropertyChangedCallback(motionDetectionLevelListener)
        viewModel.isSoundDetectionOn.removeOnPropertyChangedCallback(soundDetectionListener)
        viewModel.soundDetectionLevel.removeOnPropertyChangedCallback(soundDetectionLevelListener)
        viewModel.successLogoutEvent.removeObserver(logoutEventObserver)
        viewModel.needLogoutGoogleEvent.removeObserver(needLogoutGoogleEventObserver)
        viewModel.updateTimeStampEvent.removeObserver(updateTimeStampObserver)
        // Also stops the timestamp timer, which only updateTimeStampObserver starts.
        stopTimer()
    }

    override fun onDestroyView() {
        // Tear-down order: unbind the recorder, dispose the camera capture, stop the orientation
        // sensor, end the stream and chat service, stop audio routing, then release the surface
        // texture kept by onSurfaceTextureDestroyed returning false.
        if (isRecorderServiceBound)
            destroyRecordService()
        videoCapture?.dispose()
        if (::cameraOrientationListener.isInitialized) cameraOrientationListener.disable()
        StreamSessionManager.getInstance().destroyStream()
        QBChatService.getInstance().destroy()
        audioManager?.stop()
        audioManager = null
        binding.cameraPreview.surfaceTexture?.release()
        stopTimer()
        super.onDestroyView()
    }

    // update the timer for the last updated timeframe
    private fun updateTimeStamp() {
        // A cancelled java.util.Timer cannot schedule again, so a new Timer replaces it. The task
        // first runs after 2000 ms and then repeats at the interval times 1000; for example, 30
        // gives every 30000 ms.
        timer?.cancel()
        timer = Timer()
        timer?.scheduleAtFixedRate(UpdateTimeStampTask(this),
                2000L,
                (viewModel.remoteConfigRepository.previewUploadingInterval * 1000).toLong())
    }

    // stop for the camera preview timer task
    fun stopTimer() {
        timer?.cancel()
    }

    // Without the camera permission the capture is not initialized
    fun initVideoCapture() {
        if (!permissionChecker.isCameraPermissionGranted()) return
        getContext()?.let {
            // The capture feeds frames to the motion handler, reports stop and start to
            // captureStateListener, and delivers still pictures to previewCallback.
            videoCapture = CustomVideoCapture(
                it,
                totalMemory,
                motionDetectionFrameHandler,
                captureStateListener,
                binding.cameraPreview,
                binding.cameraPreview.surfaceTexture,
                previewCallback)
        }
        videoCapture?.customStartCapture(30)
    }

    /**
     * Resumes the live preview after the still picture, then rotates it by display orientation
     * plus the orientation remembered before takePreview, modulo 360: 90 + 270 gives 0, and 90 +
     * 90 gives 180. videoCapture must be non-null here.
     */
    private val previewCallback = Camera.PictureCallback { bytes, _ ->
        videoCapture?.resumePreview()
        val resultAngle = (videoCapture!!.displayOrientation + cameraOrientationListener.rememberedNormalizedOrientation) % 360
        showELog(this@CameraPreviewFragment, "previewCallback createPreview called", "log_tag")
        viewModel.createPreview(bytes, resultAngle, videoCapture?.isFrontCamera ?: false)
    }

    private fun sendSharedLink(link: String) {
        activity?.apply {
            share(link, SEND_TYPE, R.string.share)
        }
    }

    private fun destroyRecordService() {
        // Clearing the flag after unbinding makes later recorder callbacks and listeners skip the
        // service.
        activity?.unbindService(serviceConnection)
        isRecorderServiceBound = false
    }

    fun setOrientationListeners() {
        // Disables the previous listener before replacing it, so only one sensor listener stays
        // registered; enable is skipped when the device cannot report orientation.
        if (::cameraOrientationListener.isInitialized) cameraOrientationListener.disable()
        cameraOrientationListener = CameraOrientationListener(activity)
        if (cameraOrientationListener.canDetectOrientation()) {
            cameraOrientationListener.enable()
        }
    }

    private val errorDataObserver = Observer<String> {
        // Null values are ignored; any error also closes a pending share dialog.
        if (it != null) {
            progressDialog?.dismiss()
            showSnackBar(it)
        }
    }

    private val createStreamingSessionObserver = Observer<Unit> {
        // Runs when the view model reports a streaming session: sets up QuickBlox, then saves the
        // current orientation bucket to settings. Skipped when the fragment has no context.
        if (context != null) {
            initQuickblox()
            viewModel._cameraAngle.set(currentNormalizedOrientation)
            viewModel.saveNewSettings()
        }
    }

    private val sharedWebLinkObserver = Observer<String> {
        if (it != null) {
            progressDialog?.dismiss()
            sendSharedLink(it)
        }
    }

    private val releaseStorageSpaceObserver = Observer<Unit> {
        // Restarts recording after storage was freed for onNeedMoreStorageSpace, but only while
        // the recorder is bound.
        if (isRecorderServiceBound)
            videoRecorderService?.startRecord()
    }

    private val removeDeviceObserver = Observer<Unit> {
        context?.apply {
                // On Android O and later a service started from here must use
                // startForegroundService; earlier versions use a plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, SubscriptionVerifyService.newIntent(this, true))
                } else {
                    val serviceIntent = SubscriptionVerifyService.newIntent(this, true)
                    activity?.startService(serviceIntent)
                }

                // Skipped when the user already opened the setup screen through ivChangeType.
                if (!isChangeType) {
                    showELog(this@CameraPreviewFragment, "SettingUpDeviceActivity removeDeviceObserver CameraPreview {${this@CameraPreviewFragment.isVisible}}", "log_tag")
                    this@CameraPreviewFragment.startActivity(SettingUpDeviceActivity.newIntent(this))
                }

                showELog(this@CameraPreviewFragment, "SubscriptionVerifyService removeDeviceObserver CPF")
        }
    }

    private val connectionStatusObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // Forwards the new online flag to the view model on every change.
            viewModel.updateConnectionStatus(viewModel.isOnline.get())
        }
    }

    // restarts the periodic timestamp update task
    private val updateTimeStampObserver = Observer<Unit> {
        showELog(this@CameraPreviewFragment, "updateTimeStampObserver", "log_tag")
        updateTimeStamp()
    }

    private val switchCameraListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // Each camera-setting listener returns early without camera permission and pauses
            // motion detection for TIMEOUT_MOTION_DETECTION before changing the capture.
            if (!permissionChecker.isCameraPermissionGranted()) return
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.pause(TIMEOUT_MOTION_DETECTION)
            // A camera switch also unbinds the recorder before switchCamera is called.
            if (isRecorderServiceBound)
                destroyRecordService()
            showVLog(this, "switchCameraListener onPropertyChanged", "log_tag")
            videoCapture?.switchCamera(null)
        }
    }

    private val cameraRotationListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (!permissionChecker.isCameraPermissionGranted()) return
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.pause(TIMEOUT_MOTION_DETECTION)
            videoCapture?.switchRotation(viewModel.isCaptureRotationOn.get())
        }
    }
    private val nightModeListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (!permissionChecker.isCameraPermissionGranted()) return
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.pause(TIMEOUT_MOTION_DETECTION)
            videoCapture?.switchNightMode(viewModel.isNightModeOn.get())
        }
    }

    private val flashListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (!permissionChecker.isCameraPermissionGranted()) return
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.pause(TIMEOUT_MOTION_DETECTION)
            videoCapture?.switchFlashlight(viewModel.isFlashOn.get())
        }
    }

    private val motionDetectionListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (!permissionChecker.isCameraPermissionGranted()) return
            // Ignored while paused; onResume applies the current value instead. Nothing happens if
            // the handler is not a MotionDetectionFrameHandler.
            if (isPauseDetection) return
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.run {
                if (viewModel.isMotionDetectionOn.get()) {
                    startMotionDetection()
                } else {
                    stopMotionDetection()
                }
            }
        }
    }

    private val motionDetectionLevelListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (!permissionChecker.isCameraPermissionGranted()) return
            // A null level falls back to level 0; detection is paused for the timeout before the
            // new sensitivity is applied.
            val sensitivity = MotionDetectionLevel.getByLevel(viewModel.motionDetectionLevel.get() ?: 0).sensitivity
            (motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.let {
                it.pause(TIMEOUT_MOTION_DETECTION)
                it.setSensitivity(sensitivity)
            }
        }
    }

    private val soundDetectionListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // Needs microphone permission and is ignored while paused, like the motion toggle.
            if (!permissionChecker.isMicrophonePermissionGranted()) return
            if (isPauseDetection) return
            if (viewModel.isSoundDetectionOn.get())
                soundDetector.startSoundDetection()
            else
                soundDetector.stopSoundDetection()
        }
    }

    private val soundDetectionLevelListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (!permissionChecker.isMicrophonePermissionGranted()) return
            // A null level falls back to level 0 before its sensitivity is passed to the detector.
            val sensitivity = SoundDetectionLevel.getByLevel(viewModel.soundDetectionLevel.get() ?: 0).sensitivity
            soundDetector.setSensitivity(sensitivity)
        }
    }

    private val needLogoutGoogleEventObserver = Observer<Unit> {
        logoutGoogle()
    }

    private val logoutEventObserver = Observer<Unit> {
        // Opens the auth screen and finishes the host activity, removing it from the back stack;
        // nothing happens without an attached activity.
        activity?.apply {
            this@CameraPreviewFragment.startActivity(AuthActivity.newIntent(this, true))
            finish()
        }
    }

    private fun onLogoutClick() {
        viewModel.logout()
    }

    /**
     * Builds a Google client with email and ID-token options and signs it out; nothing happens
     * without an attached activity.
     */
    private fun logoutGoogle() {
        activity?.apply {
            val gsoEmail: GoogleSignInOptions = GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(getString(R.string.default_web_client_id)).build()
            val mGoogleSignInClient = GoogleSignIn.getClient(this, gsoEmail)
            mGoogleSignInClient.signOut()
        }
    }

    override fun onReceiveHangUpFromUser(
        session: QBRTCSession?,
        monitorId: Int?,
        userInfo: Map<String?, String?>?
    ) {
        // Removes the hanging-up monitor from the opponents list, so later sessions and the resume
        // and pause loops skip it.
        monitorId?.let {
            if (streamSessionManager.opponents.contains(it)) streamSessionManager.opponents.remove(it)
        }
    }

    override fun onSessionClosed(session: QBRTCSession?) {
        // Only the close of the current session restarts sound detection, matching the stop in
        // createCallWithMonitor.
        if (session == streamSessionManager.currentSession && viewModel.isSoundDetectionOn.get())
            soundDetector.startSoundDetection()
    }

    override fun onLocalAudioTrackReceive(session: QBRTCSession?, audioTrack: QBRTCAudioTrack?) {
    }

    override fun onRemoteAudioTrackReceive(
        session: QBRTCSession?,
        audioTrack: QBRTCAudioTrack?,
        monitorId: Int?
    ) {
    }

    override fun onStateChanged(
        session: QBRTCSession?,
        state: BaseSession.QBRTCSessionState?
    ) {
    }

    override fun onConnectedToUser(session: QBRTCSession?, monitorId: Int?) {
    }

    override fun onConnectionClosedForUser(session: QBRTCSession?, monitorId: Int?) {
    }

    override fun onDisconnectedFromUser(session: QBRTCSession?, monitorId: Int?) {
    }

    override fun onCallAcceptByUser(
        session: QBRTCSession?,
        monitorId: Int?,
        userInfo: Map<String?, String?>?
    ) {
    }

    override fun onCallRejectByUser(
        session: QBRTCSession?,
        monitorId: Int?,
        userInfo: Map<String?, String?>?
    ) {
    }

    override fun onUserNotAnswer(session: QBRTCSession?, monitorId: Int?) {
    }

    /**
     * Order: listen for join messages, register call callbacks, then route audio to the speaker
     * phone. The manager is kept so onDestroyView can stop it.
     */
    private fun initQuickblox() {
        addSystemMessageListener()
        initQBClient()
        val audioManager: AppRTCAudioManager = AppRTCAudioManager.create(context)
        audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
        // audio device changes are ignored
        audioManager.start { _, _ -> }
        this.audioManager = audioManager
    }

    private fun addSystemMessageListener() {
        val systemMessagesManager: QBSystemMessagesManager? = QBChatService.getInstance().systemMessagesManager
        // A null manager means no listener is added. Only messages whose body equals
        // SYSTEM_MESSAGE_JOIN start a call, only with camera permission, and the sender id becomes
        // the monitor id.
        systemMessagesManager?.addSystemMessageListener(object : QBSystemMessageListener {
            override fun processMessage(qbChatMessage: QBChatMessage?) {
                if (qbChatMessage?.body == SYSTEM_MESSAGE_JOIN) {
                    if (!permissionChecker.isCameraPermissionGranted()) return
                    createCallWithMonitor(qbChatMessage.senderId)
                }
            }

            override fun processError(e: QBChatException?, qbChatMessage: QBChatMessage?) {
            }
        })
    }

    /**
     * Hangs up any active session, adds the monitor to the opponents list once, stops sound
     * detection, then opens a new video session with every opponent. The capturer callback is set
     * before startCall, and session and audio-track callbacks are attached to the new session.
     */
    private fun createCallWithMonitor(monitorId: Int) {
        streamSessionManager.currentSession?.takeIf { it.isActive() }?.let {
            streamSessionManager.currentSession?.hangUp(streamSessionManager.opponentsInfo)
        }
        if (!streamSessionManager.opponents.contains(monitorId)) streamSessionManager.opponents.add(
            monitorId
        )
        if (viewModel.isSoundDetectionOn.get())
            soundDetector.stopSoundDetection()

        streamSessionManager.currentSession =
            QBRTCClient.getInstance(context).createNewSessionWithOpponents(streamSessionManager.opponents, CONFERENCE_TYPE)
        setDefaultCameraCapture()
        prepareForVideoCall()
        streamSessionManager.currentSession?.startCall(streamSessionManager.opponentsInfo)
        streamSessionManager.currentSession?.addAudioTrackCallbacksListener(this)
    }

    private fun initQBClient() {
        // Registers this fragment for session callbacks on the shared client, then prepares the
        // client to process calls.
        rtcClient = QBRTCClient.getInstance(context)
        rtcClient.addSessionCallbacksListener(this)
        rtcClient.prepareToProcessCalls()
    }

    private fun prepareForVideoCall() {
        streamSessionManager.currentSession?.addSessionCallbacksListener(this)
    }

    private fun setDefaultCameraCapture() {
        // When the session initializes its local media stream, it is given videoCapture cast to
        // QBRTCVideoCapturer.
        streamSessionManager.currentSession?.setMediaCapturerCallback(object : QBRTCMediaCapturerCallback {
            override fun onInitLocalMediaStream(rtcMediaStream: QBRTCMediaStream?) {
                streamSessionManager.currentSession?.mediaStreamManager?.setVideoCapturer(
                    videoCapture as QBRTCVideoCapturer?
                )
            }
        })
    }

    /**
     * Toggles on isFullscreenActive, which is flipped at the end. Entering fullscreen hides the
     * header, pins the preview's four sides to the parent with height 0 so it fills the layout,
     * and hides the bottom sheet. Leaving shows the header, places the preview under it and
     * collapses the sheet as non-hideable.
     */
    private fun switchToFullscreen() {
        if (!viewModel.isFullscreenActive) {
            TransitionManager.beginDelayedTransition(binding.clData)
            constraintSet.setVisibility(R.id.clHeader, View.GONE)
            // clear drops every old constraint of the preview before the new ones are connected.
            constraintSet.clear(R.id.layoutPreview)
            constraintSet.constrainHeight(R.id.layoutPreview, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.clData)

            binding.ivFullscreen.setImageResource(R.drawable.icn_normalscreen)
            val behavior = BottomSheetBehavior.from(binding.bottomSheetView)
            // The sheet must be hideable before STATE_HIDDEN can be set.
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_HIDDEN

        } else {
            val behavior = BottomSheetBehavior.from(binding.bottomSheetView)
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED

            TransitionManager.beginDelayedTransition(binding.clData)
            constraintSet.setVisibility(R.id.clHeader, View.VISIBLE)
            constraintSet.clear(R.id.layoutPreview)
            constraintSet.constrainHeight(R.id.layoutPreview, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.TOP, R.id.clHeader, ConstraintSet.BOTTOM, 0)
            constraintSet.connect(R.id.layoutPreview, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.clData)

            binding.ivFullscreen.setImageResource(R.drawable.icn_fullscreen)
            val collapsedBehavior = BottomSheetBehavior.from(binding.bottomSheetView)
            collapsedBehavior.isHideable = false
            collapsedBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        viewModel.isFullscreenActive = !viewModel.isFullscreenActive
    }

    /**
     * Counts down one full preview interval, ticking every 1000 ms with no work per tick. onFinish
     * takes a preview unless a video is recording, then restarts the same timer, so it repeats
     * until onPause cancels it.
     */
    private inner class PreviewTimer internal constructor(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if (!viewModel.isVideoRecord.get()) {
                if (this@CameraPreviewFragment::cameraOrientationListener.isInitialized)
                    cameraOrientationListener.rememberOrientation()
                videoCapture?.takePreview()
            }
            previewTimer?.start()
        }
    }
}
