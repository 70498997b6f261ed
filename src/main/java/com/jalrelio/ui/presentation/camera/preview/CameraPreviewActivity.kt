/*
 * Wraps the camera fragment for the camera mode. The activity holds no camera state of its own:
 * each camera member looks the fragment up in the clData container on every access. Before the
 * fragment is attached, those members read null, or throw for soundDetector and serviceConnection.
 * initViews adds the fragment once, then sets up the tips sheet, the drawer, the permission
 * requests and the update runnable, and view-model events drive the rest. A created streaming
 * session registers the chat listener for preview requests, which takes a picture through the
 * fragment's capture and passes the bytes to the view model. Back does not leave at once;
 * accessOnBackPressedSuper exposes the plain Back for when leaving is due.
 */
package com.jalrelio.ui.presentation.camera.preview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrelio.R
import com.jalrelio.databinding.ActivityCameraPreviewBinding
import com.jalrelio.domain.models.NavMenuItem
import com.jalrelio.ui.common.FragmentNavigationDelegate
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.camera.GrantedCameraPermissionChecker
import com.jalrelio.ui.presentation.camera.ShowingTipsChecker
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.presentation.camera.capturer.CustomVideoCapture
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetector
import com.jalrelio.ui.presentation.camera.framehandlers.BaseFrameHandler
import com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragment
import com.jalrelio.ui.presentation.camera.recorder.RecordStateListener
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService
import com.jalrelio.ui.presentation.cloudsetting.CloudSettingsActivity
import com.quickblox.chat.QBChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBSystemMessageListener
import com.quickblox.chat.model.QBChatMessage

/**
 * The camera mode's screen. It hosts [CameraPreviewFragment], which runs the camera (preview,
 * detection, recording, streaming), and around it asks for the runtime permissions, shows the
 * first-run tips, answers a monitor's request for a fresh preview, tells the monitors it goes
 * offline when left with Back, and offers cloud settings and logout in its drawer.
 * The camera members below reach the fragment's, so the helpers of this folder act on the one
 * camera.
 */
class CameraPreviewActivity : ViewModelActivity<CameraPreviewViewModel, ActivityCameraPreviewBinding>(),
    GrantedCameraPermissionChecker,
    ShowingTipsChecker {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches before it starts the capture.
         */
        private const val REQUEST_PERMISSIONS = 10
        private const val SYSTEM_MESSAGE_TAKE_PREVIEW = "3"
        /**
         * Drawer item ids, used both as NavMenuItem ids and as keys of the action map in
         * initDrawer.
         */
        private const val MENU_CLOUD = 0
        private const val MENU_LOGOUT = 1

        fun newIntent(context: Context) = Intent(context, CameraPreviewActivity::class.java)
    }

    /**
     * Looked up on every access, so it follows a fragment that the fragment manager recreated; it
     * is null until initViews adds the fragment.
     */
    private val previewFragment: CameraPreviewFragment?
        get() = supportFragmentManager.findFragmentById(R.id.clData) as? CameraPreviewFragment

    val videoCapture: CustomVideoCapture?
        get() = previewFragment?.videoCapture
    val motionDetectionFrameHandler: BaseFrameHandler?
        get() = previewFragment?.motionDetectionFrameHandler
    /**
     * checkNotNull throws IllegalStateException when no fragment is attached, unlike the nullable
     * members around it; the same holds for serviceConnection.
     */
    val soundDetector: SoundDetector
        get() = checkNotNull(previewFragment).soundDetector
    val serviceConnection
        get() = checkNotNull(previewFragment).serviceConnection
    val recordStateListener: RecordStateListener?
        get() = previewFragment?.recordStateListener
    /**
     * Reads false without a fragment, and a value set then is dropped.
     */
    var isRecorderServiceBound: Boolean
        get() = previewFragment?.isRecorderServiceBound == true
        set(value) {
            previewFragment?.isRecorderServiceBound = value
        }
    var videoRecorderService: VideoRecorderService?
        get() = previewFragment?.videoRecorderService
        set(value) {
            previewFragment?.videoRecorderService = value
        }
    /**
     * A shared instance rather than one taken from the fragment.
     */
    val streamSessionManager: StreamSessionManager = StreamSessionManager.instance
    /**
     * Both checkers return the activity itself, which implements the two interfaces.
     */
    val permissionChecker: GrantedCameraPermissionChecker
        get() = this
    val showingTipsChecker: ShowingTipsChecker
        get() = this
    var isChangeType = false

    /**
     * Built from the bottom sheet view on every access; isShowingTips reads its state.
     */
    private val tipsBehavior
        get() = BottomSheetBehavior.from(binding.bottomSheetTips.root)

    override fun getModelClass() = CameraPreviewViewModel::class.java

    override fun getLayoutId() = R.layout.activity_camera_preview

    override fun initViews() {
        binding.viewModel = viewModel
        // The fragment's camera screen covers this layout's own header and preview; the tips,
        // the loaders and the drawer stay above it.
        if (previewFragment == null) {
            // Adding the fragment only when the container is empty keeps a fragment restored after
            // recreation instead of stacking a second one on it.
            FragmentNavigationDelegate(supportFragmentManager, R.id.clData)
                .navigate(CameraPreviewFragment.newInstance(), CameraPreviewFragment.TAG, false)
        }
        binding.bottomSheetTips.btnClose.setOnClickListener {
            // The sheet is hidden before the view model records the tips as seen, so isShowingTips
            // turns false at once.
            tipsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.onTipsShown()
        }
        // The expanded state is what makes isShowingTips return true.
        if (viewModel.isNeedShowTips()) tipsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        initDrawer()
        requestMissingPermissions()
        // Posted to the main looper, so the runnable runs after initViews and the current message
        // have finished.
        Handler(Looper.getMainLooper()).post(AppUpdatePopupRunnable(this))
    }

    private fun initDrawer() {
        // Ids missing from this map do nothing when clicked, because of the safe call on the
        // lookup below.
        val actions = mapOf(MENU_CLOUD to CloudSettingAction(this), MENU_LOGOUT to LogoutClickAction(this))
        binding.toolbarMain.ivNavMenu.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.ivNavClose.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.START) }
        viewModel.clickListener.value = object : ItemClickListener<NavMenuItem> {
            override fun onClick(view: View?, position: Int, item: NavMenuItem) {
                // The drawer closes before the action runs, so an action that opens another screen
                // leaves the drawer shut.
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                actions[item.id]?.invoke()
            }
        }
        viewModel.navMenuList.set(
            listOf(
                NavMenuItem(MENU_CLOUD, getString(R.string.cloud_title)),
                NavMenuItem(MENU_LOGOUT, getString(R.string.settings_logout))
            )
        )
    }

    override fun onResume() {
        super.onResume()
        checkForReviewAdded(ForcePopUpCallback(this))
    }

    override fun onDestroy() {
        // Drops the preview listener that streamingSessionObserver added; when the chat service
        // has no system message manager, the ?. skips the call.
        QBChatService.getInstance().systemMessagesManager?.removeSystemMessageListener(takePreviewListener)
        super.onDestroy()
    }

    override fun addObservers() {
        viewModel.errorLiveData.observe(this, errorObserver)
        viewModel.createStreamingSessionSuccess.observe(this, streamingSessionObserver)
        viewModel.sendOfflineMessageSuccessEvent.observe(this, cameraOfflineObserver)
        viewModel.successLogoutEvent.observe(this, logoutObserver)
        viewModel.needLogoutGoogleEvent.observe(this, logoutGoogleObserver)
    }

    override fun removeObservers() {
        viewModel.errorLiveData.removeObserver(errorObserver)
        viewModel.createStreamingSessionSuccess.removeObserver(streamingSessionObserver)
        viewModel.sendOfflineMessageSuccessEvent.removeObserver(cameraOfflineObserver)
        viewModel.successLogoutEvent.removeObserver(logoutObserver)
        viewModel.needLogoutGoogleEvent.removeObserver(logoutGoogleObserver)
    }

    /**
     * Back first tells the monitors that this camera goes offline; [CameraOfflineObserver] then
     * leaves.
     */
    override fun onBackPressed() {
        // An open drawer takes Back for itself and only closes.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // There is no super call here, so the screen stays open while the offline status is sent.
        viewModel.isBackPressed = true
        // Offline from here on, so settings arriving meanwhile do not report the camera online again.
        viewModel.isOnline.set(false)
        // The status update comes after the local flag is cleared, in line with the comment above.
        viewModel.updateCameraConnectionStatus(false)
        viewModel.fetchMonitorList()
    }

    /**
     * Gives other classes the activity's default Back, which the override above never calls.
     */
    fun accessOnBackPressedSuper() {
        super.onBackPressed()
    }

    /**
     * Unbinds the fragment's recorder connection and clears its bound flag; without a fragment it
     * does nothing.
     */
    fun destroyRecordService() {
        previewFragment?.let {
            unbindService(it.serviceConnection)
            it.isRecorderServiceBound = false
        }
    }

    fun onCloudSetting() {
        startActivity(CloudSettingsActivity.newIntent(this))
    }

    fun onLogoutClick() {
        viewModel.logout()
    }

    override fun isShowingTips() = tipsBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    override fun isCameraPermissionGranted() = isGranted(Manifest.permission.CAMERA)

    override fun isMicrophonePermissionGranted() = isGranted(Manifest.permission.RECORD_AUDIO)

    /**
     * Records and previews go to the app's own external folder, which needs no permission from
     * Android 10 on.
     */
    override fun isStoragePermissionGranted() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks once, in one dialog, only for what is still missing. Storage is requested only below
     * Android 10, matching isStoragePermissionGranted.
     */
    private fun requestMissingPermissions() {
        val permissions = mutableListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val missing = permissions.filterNot(::isGranted)
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_PERMISSIONS)
    }

    /**
     * A camera permission given after the preview surface appeared starts the capture now.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All three conditions must hold before the capture starts: the fragment has a view, no
        // capture exists yet, and the preview TextureView is available. A running capture is
        // therefore not created a second time.
        val fragment = previewFragment ?: return
        if (requestCode == REQUEST_PERMISSIONS && fragment.view != null && fragment.videoCapture == null
            && fragment.binding.cameraPreview.isAvailable
        ) {
            fragment.initVideoCapture()
        }
    }

    /**
     * Null errors show nothing.
     */
    private val errorObserver = Observer<String?> { error -> error?.let { showSnackBar(it) } }

    /**
     * Removing and then adding leaves a single registration of the listener when a session is
     * created again.
     */
    private val streamingSessionObserver = Observer<Unit> {
        val manager = QBChatService.getInstance().systemMessagesManager
        manager?.removeSystemMessageListener(takePreviewListener)
        manager?.addSystemMessageListener(takePreviewListener)
    }

    private val cameraOfflineObserver = CameraOfflineObserver(this)

    /**
     * finishAffinity closes every activity of the task, so Back cannot lead into the camera after
     * logout.
     */
    private val logoutObserver = Observer<Unit> {
        startActivity(AuthActivity.newIntent(this, true))
        finishAffinity()
    }

    private val logoutGoogleObserver = Observer<Unit> {
        // Built with the same web client id resource as a Google sign-in, then signed out.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestIdToken(getString(R.string.default_web_client_id)).build()
        GoogleSignIn.getClient(this, options).signOut()
    }

    /**
     * A monitor asks for a fresh preview with system message "3"; once it is uploaded the view
     * model tells the monitors to reload.
     */
    private val takePreviewListener = object : QBSystemMessageListener {
        override fun processMessage(message: QBChatMessage?) {
            // Null messages and any body other than the preview request are ignored.
            if (message?.body != SYSTEM_MESSAGE_TAKE_PREVIEW) return
            // The capture is touched on the UI thread; without a running capture, the request is
            // dropped.
            runOnUiThread {
                videoCapture?.let {
                    // The view model is told that this preview was requested before the picture is
                    // taken.
                    viewModel.isTakePreviewRequest = true
                    it.takePreview(requestedPreviewCallback)
                }
            }
        }

        override fun processError(e: QBChatException?, message: QBChatMessage?) {
        }
    }

    @Suppress("DEPRECATION")
    private val requestedPreviewCallback = Camera.PictureCallback { bytes, _ ->
        videoCapture?.let {
            it.resumePreview()
            viewModel.createPreview(bytes, it.displayOrientation, it.isFrontCamera)
        }
    }
}
