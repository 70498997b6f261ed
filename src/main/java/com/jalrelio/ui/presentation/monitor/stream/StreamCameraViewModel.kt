/*
 * Drives a remote camera screen: it loads and watches one device's camera settings, writes edits
 * back, creates a streaming session and keeps sending a QuickBlox join message to the camera until
 * the connection counts as online. Every async result arrives the same way: a repository publisher
 * is wrapped with LiveDataReactiveStreams.fromPublisher and assigned to a property delegated
 * through DataWrapperObserverDelegate, paired with a ViewModelDataWrapperObserver that turns the
 * result into observable fields or single events. The connectivity subscription made in init loads
 * settings and checks the subscription. A successful session starts the rejoin loop, which runs on
 * a main-thread Handler. The class never sets ONLINE itself; that state comes only through the
 * public setOnline.
 */
package com.jalrelio.ui.presentation.monitor.stream

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.managers.battery.BatteryChangesManager
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.CameraSettings
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ConnectionState
import com.jalrelio.ui.common.PushForAppUpdate
import com.jalrelio.ui.common.PushForReview
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.quickblox.chat.QBChatService
import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Timer

class StreamCameraViewModel(
    application: Application,
        private val dataRepository: DataRepository,
        private val functionsRepository: FunctionsRepository,
        private val device: LocalStorage.Device,
        private val streamingRepository: StreamingRepository,
        private val user: LocalStorage.User,
        private val connectivityChangesManager: ConnectivityChangesManager,
        private val batteryLevelChangesManager: BatteryChangesManager,
        private val subscriptionInteractor: SubscriptionInteractor,
        private val remoteConfigRepository: RemoteConfigRepository
) : AndroidViewModel(application), ReliableViewModel {

    val isLoading = ObservableBoolean(false)
    val showErrorConnection = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()
    /**
     * Starts OFFLINE and moves among OFFLINE, CONNECTING and ONLINE through setOffline,
     * setConnecting and setOnline, which also keep isOnline in step.
     */
    val connectionState = ObservableField(ConnectionState.OFFLINE)

    val deviceName = ObservableField<String>()
    val deviceId = ObservableField<String>()

    val isFlashOn = ObservableBoolean()
    val isNightModeOn = ObservableBoolean()
    val isRotateOn = ObservableBoolean()
    val isCaptureRotationOn = ObservableBoolean()

    val batteryLevel = ObservableField(0)
    val isMicOn = ObservableBoolean(false)
    val isSpeakerOn = ObservableBoolean(false)
    val isOnline = ObservableBoolean(false)
    val isStreamingCreated = ObservableBoolean(false)
    val isPortrait = ObservableBoolean(true)
    var isReconnectRequire = true

    val previewID = ObservableField<String>()

    /**
     * Delay in milliseconds between rejoin attempts: 10000 ms is 10 seconds.
     */
    val RECONNECT_TIME: Long = 10000

    private var cameraSettings: CameraSettings? = null

    var isFullscreenActive = false
    var isInternalClick = false

    private var timer = Timer()
    private val connectionHandler = Handler(Looper.getMainLooper())

    /**
     * One shared Runnable instance, so removeCallbacks can cancel exactly the pending rejoin that
     * addReconnectionHandler posted.
     */
    private val connectionRunnable = object : Runnable {
        override fun run() {
            rejoin()
        }
    }
    val opponentCameraId = ObservableField<Int>()

    /**
     * Reacts only to the network coming back. If no settings are cached yet, for example because
     * the first load failed, it loads them and starts watching for changes again. When
     * subscriptions are turned off in remote config, access is granted without asking the server.
     */
    private val connectChangesObserver = object : Observer<Boolean> {
        override fun onComplete() = Unit
        override fun onSubscribe(d: Disposable) = Unit
        override fun onError(e: Throwable) = Unit
        override fun onNext(isConnected: Boolean) {
            if (!isConnected) return
            if (cameraSettings == null) {
                loadSettingsData()
                observeChangeSettings()
            }

            if (remoteConfigRepository.isSubscriptionEnable()) {
                checkSubscription()
            } else {
                subscriptionFetched.postValue(true)
            }
        }
    }

    private val batteryLevelChangesObserver = object : Observer<Int> {
        override fun onComplete() = Unit
        override fun onSubscribe(d: Disposable) = Unit
        override fun onError(e: Throwable) = Unit
        // Each new level is written for this device's uuid. It is skipped while the uuid is null,
        // and each write replaces the previous LiveData in the delegated property.
        override fun onNext(batteryLevel: Int) {
            device.uuid?.let {
                updateBatteryLevelLiveData =
                        LiveDataReactiveStreams.fromPublisher(dataRepository.updateBatteryLevel(it, batteryLevel))
            }
        }
    }

    private val updateBatteryLevelObserver =
        ViewModelDataWrapperObserver<Boolean>()
    private var updateBatteryLevelLiveData by DataWrapperObserverDelegate(updateBatteryLevelObserver)

    val removeDeviceEvent = SingleLiveEvent<Unit>()
    /**
     * A device type of UNSPECIFIED is the signal for the screen to remove this device.
     */
    private val changeDeviceTypeObserver =
        ViewModelDataWrapperObserver<DeviceType>(onSuccess = {
            if (it.data == DeviceType.UNSPECIFIED) removeDeviceEvent.call()
        })
    private var changeDeviceTypeLiveData: LiveData<DataWrapper<DeviceType>>? by DataWrapperObserverDelegate(changeDeviceTypeObserver)

    /**
     * Shares isLoading and errorLiveData with the screen. The connection-error banner is hidden on
     * success and shown on failure.
     */
    private val dataSettingsObserver = ViewModelDataWrapperObserver<Device>(isLoading,
        errorLiveData,
        {
            showErrorConnection.set(false)
            initSettings(it.data)
        },
        onError = {
            showErrorConnection.set(true)
        }
    )
    private var settingsLiveData by DataWrapperObserverDelegate(dataSettingsObserver)

    private val editSettingsObserver =
        ViewModelDataWrapperObserver<Boolean>(null, errorLiveData)
    private var editSettingsLiveData by DataWrapperObserverDelegate(editSettingsObserver)

    val createStreamingSessionSuccess = SingleLiveEvent<Unit>()
    /**
     * On success it marks the session as created, notifies the screen and starts the rejoin loop.
     * On failure the state drops to OFFLINE.
     */
    private val streamingSessionObserver = ViewModelDataWrapperObserver<StreamingRepository.CreateSessionResponse>(
        isLoading
    , errorLiveData, {
        showELog("streamingSessionObserver Success ==> ${it.data.toString()},Error ${it.error}", "TAG")
        createStreamingSessionSuccess.call()
        isStreamingCreated.set(true)
        rejoin()
    }, onError = {
        showELog("streamingSessionObserver Error ==> $it", "TAG")
        setOffline()
    })
    private var streamingSessionLiveData by DataWrapperObserverDelegate(streamingSessionObserver)

    /**
     * Exits early, and cancels all pending handler work, when the state is already ONLINE and the
     * network is up.
     */
    private fun sendJoin() {
        try {
            if (connectionState.get()!! == ConnectionState.ONLINE && connectivityChangesManager.isConnected()) {
                removeCallback()
                return
            }
            // Sets CONNECTING, then starts a 3-second watchdog that falls back to OFFLINE unless
            // something calls setOnline first.
            setConnecting()
            connectionHandler.postDelayed({
                if (connectionState.get()!! != ConnectionState.ONLINE) {
                    setOffline()
                }
            }, 3000)
            val join = QBChatMessage()
            // The sender is the current user's QuickBlox id, looked up in allUsersInfo under
            // fireBaseId. The recipient is the camera's id from opponentCameraId.
            join.senderId = user.allUsersInfo[user.fireBaseId]?.qbUserId?.toInt()
            join.recipientId = opponentCameraId.get()
            join.body = "0"
            QBChatService.getInstance().systemMessagesManager?.sendSystemMessage(join)
        } catch (e: Exception) {
            showELog("QB Error : ${e.message}", "TAG")
        }
    }

    /**
     * Stops both manager subscriptions and detaches each observer from its current LiveData.
     * Properties that were never assigned are skipped by the safe calls.
     */
    override fun onCleared() {
        batteryLevelChangesManager.unsubscribe(batteryLevelChangesObserver)
        connectivityChangesManager.unsubscribe(connectChangesObserver)
        settingsLiveData?.removeObserver(dataSettingsObserver)
        editSettingsLiveData?.removeObserver(editSettingsObserver)
        sharedWebLinkLiveData?.removeObserver(sharedWebLinkObserver)
        changeSettingsLiveData?.removeObserver(changeSettingsObserver)
        changeDeviceTypeLiveData?.removeObserver(changeDeviceTypeObserver)
        updateBatteryLevelLiveData?.removeObserver(updateBatteryLevelObserver)
    }

    fun saveNewSettings() {
        // An active front camera forces the flash off before the values are copied.
        if (isRotateOn.get()) isFlashOn.set(false)
        // Changes the cached CameraSettings object in place and then sends it. Nothing happens
        // until settings have loaded and deviceId is set.
        cameraSettings?.let {
            it.isFlashlightOn = isFlashOn.get()
            it.isInNightMode = isNightModeOn.get()
            it.isFrontCameraActive = isRotateOn.get()
            it.isRotationActive = isCaptureRotationOn.get()
            deviceId.get()?.let { deviceId ->
                editSettingsLiveData =
                        LiveDataReactiveStreams.fromPublisher(dataRepository.editSettingsDevice(deviceId, it))
            }
        }
    }

    //region share via web
    private val sharedWebLinkObserver =
        ViewModelDataWrapperObserver<String>(isLoading, errorLiveData,
            { sharedWebLink.postValue(it.data) })
    /**
     * The shared link that the success branch above posts to the screen.
     */
    val sharedWebLink = SingleLiveEvent<String>()
    private var sharedWebLinkLiveData by DataWrapperObserverDelegate(sharedWebLinkObserver)

    /**
     * Asks the functions repository for a web share link for this device under the given project.
     * Nothing happens while deviceId is unset.
     */
    fun shareViaWeb(projectId: String) {
        deviceId.get()?.let {
            sharedWebLinkLiveData =
                    LiveDataReactiveStreams.fromPublisher(functionsRepository.generateShareWeb(projectId, it))
        }
    }
    //endregion

    private fun loadSettingsData() {
        deviceId.get()?.let {
            settingsLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getDevice(it))
        }
    }

    /**
     * deviceId must be set before this call, because both steps do nothing without it.
     */
    fun initSetup() {
        loadSettingsData()
        observeChangeSettings()
    }

    fun setOnline() {
        isOnline.set(true)
        connectionState.set(ConnectionState.ONLINE)
    }

    fun setOffline() {
        isOnline.set(false)
        connectionState.set(ConnectionState.OFFLINE)
    }

    private fun setConnecting() {
        isOnline.set(false)
        connectionState.set(ConnectionState.CONNECTING)
    }

    fun addReconnectionHandler() {
        connectionHandler.postDelayed(connectionRunnable, RECONNECT_TIME)
    }

    /**
     * Each call that finds the state not yet ONLINE sends one join and schedules another rejoin 10
     * seconds later, so attempts repeat until ONLINE is reached with the network up.
     */
    fun rejoin() {
        if (connectionState.get()!! == ConnectionState.ONLINE && connectivityChangesManager.isConnected()) {
            removeCallback()
            return
        }
        sendJoin()
        addReconnectionHandler()
    }

    /**
     * The second call clears every pending message and callback on this handler, including the
     * anonymous 3-second watchdogs that the first call cannot reach.
     */
    fun removeCallback() {
        connectionHandler.removeCallbacks(connectionRunnable)
        connectionHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Changes pushed from the server go through the same initSettings path as the first load.
     */
    private val changeSettingsObserver =
        ViewModelDataWrapperObserver<Device>(onSuccess = { initSettings(it.data) })
    private var changeSettingsLiveData by DataWrapperObserverDelegate(changeSettingsObserver)
    private fun observeChangeSettings() {
        deviceId.get()?.let {
            changeSettingsLiveData =
                    LiveDataReactiveStreams.fromPublisher(dataRepository.observeChangeSettingsDevice(it))
        }
    }

    /**
     * The camera fields are updated only when the device carries cameraSettings. The battery level
     * and the success event are set in every case, so a null device sets batteryLevel to null.
     */
    private fun initSettings(device: Device?) {
        device?.cameraSettings?.let {
            cameraSettings = it
            deviceName.set(it.name)
            isFlashOn.set(it.isFlashlightOn)
            isNightModeOn.set(it.isInNightMode)
            isRotateOn.set(it.isFrontCameraActive)
            isCaptureRotationOn.set(it.isRotationActive)
        }
        batteryLevel.set(device?.batteryLevel)
        cameraSettingDataSuccess.postValue(device)
    }

    val cameraSettingDataSuccess = SingleLiveEvent<Device>()

    private companion object {
        const val TAG = "StreamCameraFragmentViewModel"
    }

    /**
     * Safe to call more than once. After the first success it only fires the success event again.
     * If the user has no QuickBlox login, the state stays CONNECTING and no request is made.
     */
    fun createStreamingSession() {
        if (isStreamingCreated.get()) {
            createStreamingSessionSuccess.call()
            showELog("isStreamingCreated ${isStreamingCreated.get()}", "TAG")
        } else {
            showELog("isStreamingCreated Creating Connection ", "TAG")
            setConnecting()
            user.allUsersInfo[user.fireBaseId]?.qbLogin?.let {
                streamingSessionLiveData =
                        LiveDataReactiveStreams.fromPublisher(streamingRepository.createSession(it))
            }
        }
    }

    /**
     * A null value means the subscription has not been checked yet. A failed check posts false,
     * and a successful one posts true only when the data is exactly true.
     */
    val subscriptionFetched = MutableLiveData<Boolean>()
    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(onError = {
        subscriptionFetched.value = false
    }, onSuccess = {
        subscriptionFetched.value = it.data == true
    })
    private var subscriptionStatusLiveData by DataWrapperObserverDelegate(subscriptionStatusObserver)

    // Subscribed last so every observer and delegate is ready before the first emission
    init {
        connectivityChangesManager.subscribe(connectChangesObserver)
        batteryLevelChangesManager.subscribe(batteryLevelChangesObserver)
    }

    private fun checkSubscription() {
        // Queries only while no answer is stored, so a reconnect after a finished check does not
        // query again.
        if (subscriptionFetched.value == null) {
            subscriptionStatusLiveData =
                    LiveDataReactiveStreams.fromPublisher(subscriptionInteractor.isActiveSubscription(user.fireBaseId))
        }
    }

    fun checkForPushReview(context: Context, showReview: () -> Unit) {
        // Runs the review-prompt check through PushForReview under the preference key
        // pref_inside_app_count, using showReview as the callback.
        PushForReview(context, remoteConfigRepository, showReview).pushForAppReviewCheckup("pref_inside_app_count")
    }

    fun showForcePopUp(context: Context, showReview: () -> Unit) {
        // Shows the forced review popup through PushForReview, with showReview passed to it.
        PushForReview(context, remoteConfigRepository, showReview).showForceReviewPopup()
    }

    fun checkForAppVersionUpdate(
        context: Context,
        positiveClick: () -> Unit,
        negativeClick: () -> Unit
    ) {
        // Shows the update-available popup, which gets both callbacks; the remote config
        // repository is passed along with them.
        PushForAppUpdate(context, remoteConfigRepository, positiveClick, negativeClick).showUpdateAvailablePopup()
    }
}
