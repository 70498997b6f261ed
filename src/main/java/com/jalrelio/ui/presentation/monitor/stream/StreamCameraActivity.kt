/*
 * Ties the WebRTC client to the live camera screen. initViews copies the camera's ids from the
 * intent into the view model, registers for incoming sessions, starts the audio manager and then
 * starts or rejoins streaming. onReceiveNewSession keeps a single currentSession. Its track
 * callbacks attach the remote video to cameraPreview and enable audio from the view model's mic
 * and speaker flags, while its connection callbacks mark the camera online or offline.
 * onSessionClosed clears the session and schedules a reconnect while isReconnectRequire is set.
 * onDestroy clears that flag before tearing down.
 */
package com.jalrelio.ui.presentation.monitor.stream

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrelio.R
import com.jalrelio.databinding.ActivityStreamCameraBinding
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.common.extensions.share
import com.jalrelio.ui.presentation.eventshistory.EventsHistoryActivity
import com.jalrelio.ui.presentation.settings.SettingsActivity
import com.quickblox.videochat.webrtc.AppRTCAudioManager
import com.quickblox.videochat.webrtc.BaseSession
import com.quickblox.videochat.webrtc.QBRTCAudioTrack
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientAudioTracksCallback
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack

/**
 * Live view of one camera. The monitor logs in to chat, asks the camera to join with the system
 * message "0" (repeated until the stream is up), takes the call the camera then places and shows
 * its video on cameraPreview. Microphone and speaker switch the call's audio tracks; the option
 * buttons change the camera's settings remotely.
 */
class StreamCameraActivity : ViewModelActivity<StreamCameraViewModel, ActivityStreamCameraBinding>(),
    StreamCameraPermissionHelper,
    QBRTCClientSessionCallbacks,
    QBRTCSessionStateCallback<QBRTCSession>,
    QBRTCClientVideoTracksCallbacks<QBRTCSession>,
    QBRTCClientAudioTracksCallback<QBRTCSession> {

    companion object {
        /**
         * The request codes tell the microphone permission result apart from the subscription
         * screen's result.
         */
        private const val REQUEST_MICROPHONE = 1003
        private const val REQUEST_SUBSCRIPTION = 1002

        fun newIntent(context: Context) = Intent(context, StreamCameraActivity::class.java)
    }

    /**
     * Reset to false whenever the subscription screen returns, whatever its result.
     */
    var isSubscriptionCalled: Boolean? = false

    /**
     * Assigned in initViews before streaming starts; onDestroy uses it to remove the listener.
     */
    private lateinit var rtcClient: QBRTCClient
    /**
     * The one accepted call; it is replaced when a new session from the camera is accepted and set
     * to null when that session closes.
     */
    private var currentSession: QBRTCSession? = null
    /**
     * Held so the renderer can be taken off cameraPreview before another track replaces it, or
     * when the call ends.
     */
    private var remoteVideoTrack: QBRTCVideoTrack? = null
    private var audioManager: AppRTCAudioManager? = null

    override fun getModelClass() = StreamCameraViewModel::class.java

    override fun getLayoutId() = R.layout.activity_stream_camera

    override fun initViews() {
        binding.viewModel = viewModel
        with(viewModel) {
            // A missing extra leaves 0 as the camera id, and every incoming session's caller is
            // compared against this value.
            opponentCameraId.set(intent.getIntExtra("opponent_id", 0))
            deviceId.set(intent.getStringExtra("deviceId"))
            previewID.set(intent.getStringExtra("previewId"))
            // Set before streaming starts so that a closed session leads to a reconnect.
            isReconnectRequire = true
            initSetup()
        }

        rtcClient = QBRTCClient.getInstance(this)
        // The listener is registered before prepareToProcessCalls, so a session arriving right
        // away already has a receiver.
        rtcClient.addSessionCallbacksListener(this)
        rtcClient.prepareToProcessCalls()
        audioManager = AppRTCAudioManager.create(this).apply {
            // Call audio goes to the loudspeaker by default.
            setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
            start(QuickbloxAudioManagerEvents)
        }
        // A retained view model already has the chat session; only the join is sent again.
        if (viewModel.isStreamingCreated.get()) viewModel.rejoin() else viewModel.createStreamingSession()

        val bottomSheet = BottomSheetBehavior.from(binding.bottomSheetView)
        // The options sheet starts hidden; the settings icon expands it and the close icon hides
        // it again.
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        binding.toolbarMain.ivBack.setOnClickListener { finish() }
        // Both the back arrow and the right icon just close the screen; onDestroy then ends the
        // call.
        binding.toolbarMain.ivRightIcon.setOnClickListener { finish() }
        binding.toolbarMain.ivNavSetting.setOnClickListener { bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED }
        binding.ivCloseBottomsheet.setOnClickListener { bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN }
        binding.textEventHistory.setOnClickListener {
            // Opens only when a device id came with the intent.
            viewModel.deviceId.get()?.let { startActivity(EventsHistoryActivity.newIntent(this, it)) }
        }
        binding.textCameraSettings.setOnClickListener {
            viewModel.deviceId.get()?.let { startActivity(SettingsActivity.newIntent(this, it)) }
        }
        binding.textShare.setOnClickListener { viewModel.shareViaWeb(getString(R.string.firebase_project_id)) }

        binding.ivMic.setOnClickListener {
            // Without the permission, the first tap only asks for it; the toggle then runs from
            // onRequestPermissionsResult.
            if (isGrantedPermissions()) toggleMicrophone() else requestPermissions()
        }
        binding.ivSpeakar.setOnClickListener {
            // Flips the flag and enables or disables the caller's audio track. With no session
            // yet, the flag is applied later in onRemoteAudioTrackReceive.
            viewModel.isSpeakerOn.set(!viewModel.isSpeakerOn.get())
            currentSession?.let { it.mediaStreamManager.getAudioTrack(it.callerID)?.setEnabled(viewModel.isSpeakerOn.get()) }
        }
        // Flash, night mode and front camera reach the view model through two-way binding first.
        binding.viewOptions.optionClick = { viewModel.saveNewSettings() }
        // Rotation has no two-way binding, so its flag is flipped here before the settings are
        // saved.
        binding.viewOptions.rotateClick = {
            viewModel.isCaptureRotationOn.set(!viewModel.isCaptureRotationOn.get())
            viewModel.saveNewSettings()
        }

        viewModel.checkForPushReview(this) { redirectToPlayStore() }
    }

    private fun toggleMicrophone() {
        viewModel.isMicOn.set(!viewModel.isMicOn.get())
        // With no session, only the flag changes; onLocalAudioTrackReceive applies it once the
        // track exists.
        currentSession?.mediaStreamManager?.localAudioTrack?.setEnabled(viewModel.isMicOn.get())
    }

    override fun requestPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_MICROPHONE)
    }

    override fun isGrantedPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The toggle runs only if the permission was granted; a denial leaves the mic off.
        if (requestCode == REQUEST_MICROPHONE && isGrantedPermissions()) toggleMicrophone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SUBSCRIPTION) {
            // A purchase lifts the gate; otherwise the next touch offers the subscription again.
            if (resultCode == Activity.RESULT_OK) viewModel.subscriptionFetched.value = true
            isSubscriptionCalled = false
        }
    }

    override fun onResume() {
        super.onResume()
        runOnUiThread(AppUpdatePopupRunnable(this))
        checkForReviewAdded(ForcePopUpListener(this))
    }

    override fun addObservers() {
        super.addObservers()
        viewModel.subscriptionFetched.observe(this, subscriptionObserver)
        viewModel.sharedWebLink.observe(this, sharedWebLinkObserver)
        viewModel.errorLiveData.observe(this, errorObserver)
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.subscriptionFetched.removeObserver(subscriptionObserver)
        viewModel.sharedWebLink.removeObserver(sharedWebLinkObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    private val subscriptionObserver = SubscriptionStatusObserver(this)

    /**
     * Shares the link as plain text through the app's share extension.
     */
    private val sharedWebLinkObserver = Observer<String> { link ->
        link?.let { share(it, "text/plain", R.string.act_share_camera) }
    }

    private val errorObserver = Observer<String> { it?.let { showSnackBar(it) } }

    override fun onDestroy() {
        // Cleared first so that a session closing during teardown schedules no reconnect.
        viewModel.isReconnectRequire = false
        viewModel.removeCallback()
        viewModel.setOffline()
        rtcClient.removeSessionCallbacksListener(this)
        // Takes the renderer off cameraPreview before the call is hung up and the view goes away.
        remoteVideoTrack?.removeRenderer(binding.cameraPreview)
        currentSession?.hangUp(hashMapOf())
        audioManager?.stop()
        audioManager = null
        super.onDestroy()
    }

    //region incoming call of the camera
    override fun onReceiveNewSession(session: QBRTCSession) {
        // Only the camera this screen asked to join is answered; it replaces an earlier call.
        if (session.callerID != viewModel.opponentCameraId.get()) {
            // Returns before any listener is attached, so a rejected session sends this screen no
            // callbacks.
            session.rejectCall(hashMapOf())
            return
        }
        // The earlier call is hung up, so at most one session is held.
        currentSession?.hangUp(hashMapOf())
        currentSession = session
        // All three callback listeners are attached before acceptCall, so no track that arrives
        // with the answer is missed.
        session.addSessionCallbacksListener(this)
        session.addVideoTrackCallbacksListener(this)
        session.addAudioTrackCallbacksListener(this)
        session.acceptCall(hashMapOf())
    }

    override fun onRemoteVideoTrackReceive(session: QBRTCSession, videoTrack: QBRTCVideoTrack, userId: Int) {
        // Only the newest remote track renders into cameraPreview.
        remoteVideoTrack?.removeRenderer(binding.cameraPreview)
        remoteVideoTrack = videoTrack
        videoTrack.addRenderer(binding.cameraPreview)
    }

    override fun onLocalVideoTrackReceive(session: QBRTCSession, videoTrack: QBRTCVideoTrack) = Unit

    override fun onLocalAudioTrackReceive(session: QBRTCSession, audioTrack: QBRTCAudioTrack) {
        // The local mic is enabled only when both the flag is on and the permission is granted.
        audioTrack.setEnabled(viewModel.isMicOn.get() && isGrantedPermissions())
    }

    override fun onRemoteAudioTrackReceive(session: QBRTCSession, audioTrack: QBRTCAudioTrack, userId: Int) {
        audioTrack.setEnabled(viewModel.isSpeakerOn.get())
    }

    override fun onConnectedToUser(session: QBRTCSession, userId: Int) {
        // Once connected, removeCallback stops the repeated join requests.
        viewModel.setOnline()
        viewModel.removeCallback()
    }

    override fun onDisconnectedFromUser(session: QBRTCSession, userId: Int) = viewModel.setOffline()

    override fun onConnectionClosedForUser(session: QBRTCSession, userId: Int) = Unit

    override fun onStateChanged(session: QBRTCSession, state: BaseSession.QBRTCSessionState) = Unit

    override fun onSessionClosed(session: QBRTCSession) {
        // Closes of other sessions, such as rejected or replaced ones, are ignored.
        if (session != currentSession) return
        currentSession = null
        remoteVideoTrack?.removeRenderer(binding.cameraPreview)
        remoteVideoTrack = null
        viewModel.setOffline()
        // The camera left: ask it to join again after the reconnect delay, unless it calls back
        // first (an immediate join would make it restart the call it may be placing already).
        if (viewModel.isReconnectRequire) viewModel.addReconnectionHandler()
    }

    override fun onReceiveHangUpFromUser(session: QBRTCSession, userId: Int, userInfo: Map<String, String>?) = Unit

    override fun onUserNotAnswer(session: QBRTCSession, userId: Int) = Unit

    override fun onCallRejectByUser(session: QBRTCSession, userId: Int, userInfo: Map<String, String>?) = Unit

    override fun onCallAcceptByUser(session: QBRTCSession, userId: Int, userInfo: Map<String, String>?) = Unit
    //endregion
}
