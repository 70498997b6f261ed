/*
 * Shows the user's camera list, keeps it current and routes taps on each camera to deletion or to
 * live streaming. The view model loads the list, and the data-binding callback hides the shimmer,
 * asks each reachable device for a snapshot on user refreshes and passes the list to the host
 * activity. A QuickBlox system-message listener refetches the list when a status message arrives.
 * If that listener can't be attached, the view model opens a chat session and the session observer
 * attaches it again. A camera tap checks connectivity, stores the camera's ids and asks for
 * subscription status; the subscription observer then opens the stream or the subscription screen.
 */
package com.jalrelio.ui.presentation.monitor.cameralist

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalrelio.R
import com.jalrelio.databinding.FragmentCameraListBinding
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.common.extensions.showMessageDialog
import com.jalrelio.ui.presentation.monitor.democamera.DemoCameraActivity
import com.jalrelio.ui.presentation.monitor.intractor.MonitorInteractor
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity
import com.jalrelio.ui.utils.CommonUtil
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.view.ViewTooltip
import com.quickblox.chat.QBChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBSystemMessageListener
import com.quickblox.chat.model.QBChatMessage
import org.koin.android.ext.android.inject

/**
 * The host activity must implement MonitorInteractor, or onAttach throws. The fragment itself is
 * the click listener for the refresh text.
 */
class CameraListFragment : ViewModelFragment<CameraListViewModel, FragmentCameraListBinding>(),
    View.OnClickListener {
    private val connectivityChangesManager: ConnectivityChangesManager by inject()
    private val remoteConfigRepository: RemoteConfigRepository by inject()

    override fun getModelClass(): Class<CameraListViewModel> {
        return CameraListViewModel::class.java
    }

    companion object {
        @JvmStatic
        private val TAG = "CameraListFragment"
        /**
         * "2" is the body that processMessage reacts to, although it compares with the literal
         * rather than this constant.
         */
        const val SYSTEM_MESSAGE_ONLINE_STATUS = "2"
        const val SYSTEM_MESSAGE_CAMERA_THUMB = "3"

        fun getTAG(): String {
            return TAG
        }

        /**
         * The bundle may carry "bundle_is_first_time", which initViews reads back.
         */
        fun newInstance(bundle: Bundle?): CameraListFragment {
            val fragment = CameraListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set with itemPosition when the delete icon is tapped. deleteDevice unwraps both with !!, so
     * it must only run after such a tap.
     */
    var device: Device? = null
    var itemPosition: Int? = null
    private lateinit var interactor: MonitorInteractor
    private var progressDialog: ProgressDialog? = null
    /**
     * This field, userUuid and previewId are captured at tap time. They are sent as stream extras
     * only once the subscription result arrives, so a second tap before then overwrites them.
     */
    private var quickBloxUserId: Int = 0
    private var isFirstTimeLoading: Boolean? = true
    private var userUuid: String = ""
    private var previewId: String = ""
    /**
     * Kept so that a re-add first removes the earlier listener, and so onDestroyView can detach
     * it.
     */
    private var systemMessageListener: QBSystemMessageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            interactor = context as MonitorInteractor
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement MonitorInteractor")
        }
    }

    /**
     * Observers are added on every resume. The first-load review check runs only while the flag is
     * true, and the flag is cleared straight after.
     */
    override fun onResume() {
        super.onResume()
        addObservers()
        if (isFirstTimeLoading == true) {
            context?.let { contextSafe ->
                viewModel.checkForPushReview(contextSafe, {
                    setRedirectedTime(System.currentTimeMillis())
                    redirectToPlayStore()
                }, {
                })
            }
            isFirstTimeLoading = false
        }
        checkForReviewAdded { isReviewAdded ->
            if (isReviewAdded) {
                context
                viewModel.checkForPushReview(requireContext(), {
                    setRedirectedTime(System.currentTimeMillis())
                    redirectToPlayStore()
                }, {
                })
            }
        }
    }

    /**
     * The shimmer stays until cameraListCallback fires, whether the list came back empty or not.
     */
    private fun startShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility =
            View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).startShimmer()


    }

    private fun stopShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility =
            View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).stopShimmer()
    }

    /**
     * The listener is attached and the shimmer started before the first fetch is sent.
     */
    override fun initViews() {

        isFirstTimeLoading = arguments?.getBoolean("bundle_is_first_time", true)
        binding.viewModel = viewModel
        viewModel.updateFcmToken()

        // Only logs whether chat is logged in; any exception from the chat service is caught and
        // logged here.
        try {
            val qbChatService = QBChatService.getInstance()
            showELog("isLoggedIn -> " + qbChatService.isLoggedIn, "TAG")
        } catch (e: Exception) {
            showELog("Exception --> $e", "TAG")
        }

        addSystemMessageListener()
        startShimmer()
        fetchCameras()

        // Pull-to-refresh sets the preview flag, so the next list update asks every device with a
        // QuickBlox id for a snapshot.
        binding.swipeContainer.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            viewModel.isCameraPreviewRequest = true
            fetchCameras()
        })

        binding.textRefresh.setOnClickListener(this)

        // The delete icon opens a confirmation dialog. Any other view checks connectivity, stores
        // the camera's ids and asks for subscription status, which comes back through
        // subscriptionStatusObserver.
        viewModel.clickListener.value = object : ItemClickListener<Device> {
            override fun onClick(view: View?, position: Int, item: Device) {
                if (view == null) return
                when (view.id) {
                    R.id.ivDeleteCamera -> {
                        device = item
                        itemPosition = position
                        activity?.showMessageDialog(
                            R.string.app_name,
                            R.string.msg_do_you_want_to_delete_this_device,
                            R.string.yes, R.string.no, ::deleteDevice)
                    }
                    else -> {
                        // check for internet connection
                        if (!connectivityChangesManager.isConnected()) {
                            showConfirmAlert(
                                getString(R.string.error_connection),
                                getString(R.string.msg_no_internet),
                                getString(R.string.ok), {

                                }
                            )
                            return
                        }

                        quickBloxUserId = item.quickBloxUserId
                        userUuid = item.uuid
                        previewId = item.previewID
                        viewModel.checkSubscriptionForMonitor()
                    }
                }
            }
        }

        binding.rvCameraList.setHasFixedSize(true)
        binding.rvCameraList.setItemViewCacheSize(25)
        // On the demo camera the delete icon only shows a tooltip; nothing is removed.
        binding.ivDeleteDemoCamera.setOnClickListener {
            CommonUtil.showTooltip(
                it,
                getString(R.string.tooltip_delete_camera_from_list),
                ViewTooltip.Position.BOTTOM
            )
        }

        binding.tvAddCamera.setOnClickListener {
            startActivity(SettingUpDeviceActivity.newIntent(requireContext(), true))
        }

        binding.clDemoVideo.setOnClickListener {
            startActivity(DemoCameraActivity.newIntent(requireContext()))
        }
    }

    /**
     * Runs only from the dialog's "yes" action. The progress dialog is dismissed by
     * cameraRemovedObserver once a result arrives, or by errorDataObserver.
     */
    private fun deleteDevice() {
        progressDialog =
            ProgressDialog.show(context, null, getString(R.string.camera_list_active_removing_camera))
        viewModel.removeCamera(device!!, itemPosition!!)
    }

    /**
     * Only the refresh text is handled; a null view throws at v!!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            binding.textRefresh.id -> {
                startShimmer()
                fetchCameras()
            }
        }
    }

    private fun fetchCameras() {
        viewModel.fetchListOfCameras()
    }

    // SYSTEM MESSAGE LISTENER
    private fun addSystemMessageListener() {
        // Removing the stored listener first stops repeated calls, such as the one from
        // sessionCreatedObserver, from stacking listeners. If the chat service throws, a session
        // is requested, and its success calls this method again.
        try {
            systemMessageListener?.let { QBChatService.getInstance().systemMessagesManager.removeSystemMessageListener(it) }
            QBChatService.getInstance().systemMessagesManager
                .addSystemMessageListener(object : QBSystemMessageListener {

                    override fun processMessage(message: QBChatMessage?) {
                        showELog("QBChatMessage $message", "TAG")
                        // Any system message clears the preview flag, so the list update it may
                        // trigger sends no snapshot requests.
                        viewModel.isCameraPreviewRequest = false
                        if (message?.body == "2") {
                            showELog("QBChatMessage ${message?.body},2", "TAG")
                            fetchCameras()
                        }
                    }

                    override fun processError(exception: QBChatException?, message: QBChatMessage?) {
                        showELog("QBChatException :${exception?.message} , QBChatMessage $message", "TAG")
                    }
                }.also { systemMessageListener = it })
        } catch (e: Exception) {
            showELog("QB Error:${e.message}", "TAG")
            viewModel.createSession()
        }

    }

    /**
     * Observers use the fragment itself as lifecycle owner, so LiveData delivers only while it is
     * started.
     */
    override fun addObservers() {
        super.addObservers()
        viewModel.cameraList.addOnPropertyChangedCallback(cameraListCallback)
        viewModel.errorLiveData.observe(this, errorDataObserver)
        viewModel.cameraRemoved.observe(this, cameraRemovedObserver)
        viewModel.subscriptionFetched.observe(this, subscriptionStatusObserver)
        viewModel.createStreamingSessionSuccess.observe(this, sessionCreatedObserver)

    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.cameraList.removeOnPropertyChangedCallback(cameraListCallback)
        viewModel.errorLiveData.removeObserver(errorDataObserver)
        viewModel.cameraRemoved.removeObserver(cameraRemovedObserver)

        viewModel.createStreamingSessionSuccess.removeObserver(sessionCreatedObserver)
    }

    /**
     * Counts monitor opens against the remote limit. With a limit of 3, stored counts 1, 2 and 3
     * open the stream; at 4 (4 > 3) an unsubscribed user gets the subscription screen, with
     * request code 1001.
     */
    private val subscriptionStatusObserver: Observer<Boolean> = Observer {
        val monitorOpenCount = PreferenceHelper[prefs, "pref_monitor_seen_count", 1] ?: 0
        it?.let {
            if (it) {
                // subscribed user
                startActivity(
                    StreamCameraActivity.newIntent(requireContext())
                        .putExtra(
                            "opponent_id",
                            quickBloxUserId
                        )
                        .putExtra(
                            "deviceId",
                            userUuid
                        )
                        .putExtra(
                            "previewId",
                            previewId
                        )
                )
            } else {

                if (monitorOpenCount > remoteConfigRepository.getMonitorOpenCount()) {
                    startActivityForResult(
                        SubscriptionActivity.newIntent(requireContext()), 1001
                    )
                } else {
                    startActivity(
                        StreamCameraActivity.newIntent(requireContext())
                            .putExtra(
                                "opponent_id",
                                quickBloxUserId
                            )
                            .putExtra(
                                "deviceId",
                                userUuid
                            )
                            .putExtra(
                                "previewId",
                                previewId
                            )
                    )
                    // not subscribed user
                }
            }

            // The count goes up after every non-null result, for subscribed users too.
            PreferenceHelper[prefs, "pref_monitor_seen_count"] = monitorOpenCount + 1
        }
    }

    /**
     * Only a non-empty list reaches the interactor. Devices with quickBloxUserId of 0 or less are
     * never sent a snapshot request.
     */
    private val cameraListCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                stopShimmer()
                if (viewModel.cameraList.get() != null && viewModel.cameraList.get()!!.isNotEmpty()) {

                    viewModel.cameraList.get()!!.forEach { device ->
                        showELog(" device $device", "TAG")
                        showELog("viewModel.isCameraPreviewRequest ${viewModel.isCameraPreviewRequest}", "TAG")
                        if (device.quickBloxUserId > 0) {
                            if (viewModel.isCameraPreviewRequest) {
                                viewModel.sendRequestForSnapShot(device.quickBloxUserId)
                            }
                        }
                    }
                    // Cleared after the loop, so later updates send no snapshot requests until a
                    // refresh sets the flag again.
                    viewModel.isCameraPreviewRequest = false
                    interactor.onCameralistReceived(viewModel.cameraList.get()!!)
                }
            }
        }

    /**
     * Closes any open removal dialog before showing the error text.
     */
    private val errorDataObserver: Observer<String> = Observer {
        it?.let {
            progressDialog?.dismiss()
            showSnackBar(it)
        }
    }

    /**
     * The Firebase event casts the context to BaseActivity, so a host of another type throws
     * ClassCastException here.
     */
    private val cameraRemovedObserver: Observer<Pair<Boolean?, Int>> = Observer {
        it?.let {
            // it.first is null while the removal is pending, so this branch runs once the result,
            // true or false, has arrived; it.second is the position removed from the list.
            if (it.first != null) {
                progressDialog?.dismiss()
                // The item is removed once a result arrives, whether it is true or false.
                viewModel.removeItem(it.second)

                (requireContext() as BaseActivity).callFirebaseEvent("Camera_Deleted")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera_list
    }

    /**
     * Detaching here stops system messages from triggering fetches for a view that is gone. The
     * field is cleared so the next addSystemMessageListener has no stale listener to remove.
     */
    override fun onDestroyView() {
        systemMessageListener?.let {
            try {
                QBChatService.getInstance().systemMessagesManager.removeSystemMessageListener(it)
            } catch (e: Exception) {
                showELog("QB Error:${e.message}", "TAG")
            }
        }
        systemMessageListener = null
        super.onDestroyView()
    }

    /**
     * Fires once the session requested in addSystemMessageListener's catch block is ready, and
     * retries the attach.
     */
    private val sessionCreatedObserver: Observer<Unit> = Observer {
        addSystemMessageListener()
    }
}
