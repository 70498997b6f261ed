/*
 * Backs the camera-stream screen by loading a device's camera settings into bindable observables,
 * sending user edits back, and following later setting changes. Each repository Publisher is
 * wrapped with LiveDataReactiveStreams and assigned to a delegated property built around a
 * matching ViewModelDataWrapperObserver, and some of those observers update the observables or
 * fire SingleLiveEvents. Regaining connectivity triggers a settings load, if none has arrived, and
 * a single subscription check, while each battery change is pushed to the device record.
 * createStreamingSession starts streaming, and on success rejoin sends a chat system message and
 * retries on a main-thread Handler until the state is ONLINE. deviceId must be set before
 * initSetup or the connectivity callback can load anything, and onCleared undoes the subscriptions
 * made in init and detaches most observers.
 */
package com.jalrelio.ui.presentation.monitor.stream.fragments

import android.app.Application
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
import com.jalrelio.ui.common.ConnectionState
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBSystemMessagesManager
import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Timer

class StreamCameraFragmentViewModel(application: Application,
                                    private val dataRepository: DataRepository,
                                    private val functionsRepository: FunctionsRepository,
                                    private val device: LocalStorage.Device,
                                    private val streamingRepository: StreamingRepository,
                                    private val user: LocalStorage.User,
                                    private val connectivityChangesManager: ConnectivityChangesManager,
                                    private val batteryLevelChangesManager: BatteryChangesManager,
                                    private val subscriptionInteractor: SubscriptionInteractor,
                                    private val remoteConfigRepository: RemoteConfigRepository)
    : AndroidViewModel(application), ReliableViewModel {

    private companion object {
        const val TAG = "StreamCameraFragmentViewModel"
    }

    /**
     * Holds the settings object from the last initSettings. saveNewSettings changes and resends
     * this same instance, and while it is null the connectivity callback keeps reloading settings.
     */
    private var cameraSettings: CameraSettings? = null
    // Whether the user launched fullscreen mode
    var isFullscreenActive = false

    var isInternalClick = false

    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val showErrorConnection: ObservableBoolean = ObservableBoolean(false)
    val errorLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Starts OFFLINE and is never set to null here, which the !! reads in rejoin and sendJoin rely
     * on.
     */
    val connectionState: ObservableField<ConnectionState> = ObservableField(ConnectionState.OFFLINE)
    val deviceName: ObservableField<String> = ObservableField()
    val deviceId: ObservableField<String> = ObservableField()
    val isFlashOn: ObservableBoolean = ObservableBoolean()
    val isNightModeOn: ObservableBoolean = ObservableBoolean()
    val isRotateOn: ObservableBoolean = ObservableBoolean()
    val isCaptureRotationOn: ObservableBoolean = ObservableBoolean()
    val batteryLevel: ObservableField<Int> = ObservableField(0)
    val isMicOn = ObservableBoolean(false)
    val isSpeakerOn = ObservableBoolean(false)
    val isOnline   = ObservableBoolean(false)
    val isStreamingCreated   = ObservableBoolean(false)
    val isPortrait = ObservableBoolean(true)
    var isReconnectRequire : Boolean = true


    val previewID : ObservableField<String> = ObservableField()

    /**
     * Delay in milliseconds (10 s) between the join attempts that rejoin makes while not ONLINE.
     */
    val RECONNECT_TIME = 10000L
    private var timer : Timer = Timer()

    /**
     * Runs both the retry runnable and sendJoin's 3-second offline check on the main looper, and
     * removeCallback clears both.
     */
    private val connectionHandler: Handler = Handler(Looper.getMainLooper())


    /**
     * Kept as a single instance so removeCallbacks can cancel the pending retry by identity.
     */
    private val connectionRunnable : Runnable = Runnable { rejoin() }

    /**
     * Sent as the join message's recipientId, so if it is unset the recipientId is null.
     */
    val opponentCameraId : ObservableField<Int> = ObservableField()

    private val connectChangesObserver = object : Observer<Boolean> {
        override fun onSubscribe(d: Disposable) {}

        // Disconnects are ignored. On each reconnect, settings load only while none have arrived,
        // and the subscription is queried only when remote config enables it; otherwise true is
        // posted without a query.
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

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    private val batteryLevelChangesObserver = object : Observer<Int> {
        override fun onSubscribe(d: Disposable) {}

        // Each reported level replaces updateBatteryLevelLiveData with a new update request, and
        // nothing is sent while device.uuid is null.
        override fun onNext(batteryLevel: Int) {
            device.uuid?.let {
                updateBatteryLevelLiveData = LiveDataReactiveStreams.fromPublisher(
                        dataRepository.updateBatteryLevel(it, batteryLevel))
            }
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    private val updateBatteryLevelObserver = ViewModelDataWrapperObserver<Boolean>()

    private val updateBatteryLevelLiveDataDelegate = DataWrapperObserverDelegate(updateBatteryLevelObserver)

    private var updateBatteryLevelLiveData: LiveData<DataWrapper<Boolean>>? by updateBatteryLevelLiveDataDelegate

    val removeDeviceEvent = SingleLiveEvent<Unit>()

    private val changeDeviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(
            onSuccess = {
                if (it.data == DeviceType.UNSPECIFIED) removeDeviceEvent.call()
            })

    private val changeDeviceTypeLiveDataDelegate = DataWrapperObserverDelegate(changeDeviceTypeObserver)

    private var changeDeviceTypeLiveData: LiveData<DataWrapper<DeviceType>>? by changeDeviceTypeLiveDataDelegate

    /**
     * Handles the device load: success clears the connection error and applies the settings, and
     * failure raises showErrorConnection.
     */
    private val dataSettingsObserver = ViewModelDataWrapperObserver<Device>(isLoading, errorLiveData,
            onSuccess = {
                showErrorConnection.set(false)
                initSettings(it.data)
            },
            onError = {
                this@StreamCameraFragmentViewModel.showErrorConnection.set(true)
            })

    private val settingsLiveDataDelegate = DataWrapperObserverDelegate(dataSettingsObserver)

    private var settingsLiveData: LiveData<DataWrapper<Device>>? by settingsLiveDataDelegate

    private val editSettingsObserver = ViewModelDataWrapperObserver<Boolean>(error = errorLiveData)

    private val editSettingsLiveDataDelegate = DataWrapperObserverDelegate(editSettingsObserver)

    private var editSettingsLiveData: LiveData<DataWrapper<Boolean>>? by editSettingsLiveDataDelegate

    val createStreamingSessionSuccess = SingleLiveEvent<Unit>()

    /**
     * On success it marks the session created, so later createStreamingSession calls only re-fire
     * the event, and it starts the rejoin loop. On failure the state drops to OFFLINE.
     */
    private val streamingSessionObserver = ViewModelDataWrapperObserver<StreamingRepository.CreateSessionResponse>(isLoading, errorLiveData,
            onSuccess = {
                createStreamingSessionSuccess.call()
                isStreamingCreated.set(true)
                rejoin()

            },
            onError = {
                setOffline()
            })

    private val streamingSessionLiveDataDelegate = DataWrapperObserverDelegate(streamingSessionObserver)

    private var streamingSessionLiveData: LiveData<DataWrapper<StreamingRepository.CreateSessionResponse>>?
            by streamingSessionLiveDataDelegate

    val cameraSettingDataSuccess = SingleLiveEvent<Device?>()

    val sharedWebLink = SingleLiveEvent<String?>()

    private val sharedWebLinkObserver = ViewModelDataWrapperObserver<String>(isLoading, errorLiveData,
            onSuccess = {
                sharedWebLink.postValue(it.data)
            })

    private val sharedWebLinkLiveDataDelegate = DataWrapperObserverDelegate(sharedWebLinkObserver)

    private var sharedWebLinkLiveData: LiveData<DataWrapper<String>>? by sharedWebLinkLiveDataDelegate

    /**
     * Reapplies each Device emitted by the change subscription through initSettings, so the
     * toggles follow remote edits.
     */
    private val changeSettingsObserver = ViewModelDataWrapperObserver<Device>(onSuccess = {
        initSettings(it.data)
    })

    private val changeSettingsLiveDataDelegate = DataWrapperObserverDelegate(changeSettingsObserver)

    private var changeSettingsLiveData: LiveData<DataWrapper<Device>>? by changeSettingsLiveDataDelegate

    /**
     * Stays null until the first subscription result arrives, and checkSubscription queries only
     * while it is null. It is written with value by the status observer and with postValue from
     * connectChangesObserver.
     */
    private val subscriptionFetched = MutableLiveData<Boolean>()

    /**
     * A null or false result, or any error, stores false.
     */
    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(onSuccess = {
        subscriptionFetched.value = (it.data == true)
    }, onError = {
        subscriptionFetched.value = false
    })

    private val subscriptionStatusLiveDataDelegate = DataWrapperObserverDelegate(subscriptionStatusObserver)

    private var subscriptionStatusLiveData: LiveData<DataWrapper<Boolean>>? by subscriptionStatusLiveDataDelegate

    init {
        connectivityChangesManager.subscribe(connectChangesObserver)
        batteryLevelChangesManager.subscribe(batteryLevelChangesObserver)
    }

    /**
     * Copies the four toggles into the cached settings and sends them. For example, with
     * isRotateOn true and isFlashOn true, both the toggle and the saved setting end up with the
     * flash off. Nothing is sent before settings have loaded or while deviceId is unset.
     */
    fun saveNewSettings() {
        // We need to disable flashlight if front camera is active
        if (isRotateOn.get()) isFlashOn.set(false)
        cameraSettings?.let {
            it.isFlashlightOn = isFlashOn.get()
            it.isInNightMode = isNightModeOn.get()
            it.isFrontCameraActive = isRotateOn.get()
            it.isRotationActive = isCaptureRotationOn.get()
            deviceId.get()?.let { deviceId ->
                editSettingsLiveData = LiveDataReactiveStreams.fromPublisher(
                        dataRepository.editSettingsDevice(deviceId, it))
            }
        }
    }

    /**
     * No link is requested without a deviceId, and the result arrives through sharedWebLink.
     */
    fun shareViaWeb(projectId: String) {
        val id = deviceId.get()

        if (id != null) {
            sharedWebLinkLiveData = LiveDataReactiveStreams.fromPublisher(
                    functionsRepository.generateShareWeb(projectId, id))
        }
    }

    private fun loadSettingsData() {
        val id = deviceId.get()

        if (id != null) {
            settingsLiveData = LiveDataReactiveStreams.fromPublisher(
                    dataRepository.getDevice(id))
        }
    }

    /**
     * deviceId must be set first. Each call starts a fresh load and a fresh change subscription,
     * and each replaces the previous LiveData in its delegate.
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

    /**
     * Each call queues another runnable, and rejoin calls this after every join attempt.
     */
    fun addReconnectionHandler() {
        connectionHandler.postDelayed(connectionRunnable, RECONNECT_TIME)
    }

    /**
     * Works as a retry loop. Unless the state is ONLINE and connectivity is up, it sends a join
     * and reschedules itself RECONNECT_TIME later, so a join goes out every 10 s. Once ONLINE and
     * connected, it cancels all pending handler work and stops.
     */
    fun rejoin() {
        if (connectionState.get()!! == ConnectionState.ONLINE && connectivityChangesManager.isConnected()) {
            removeCallback()
            return
        }

        sendJoin()
        addReconnectionHandler()
    }

    fun removeCallback() {
        connectionHandler.removeCallbacks(connectionRunnable)
        // Passing null also removes the anonymous 3-second offline check posted by sendJoin and
        // any other work queued on this Handler.
        connectionHandler.removeCallbacksAndMessages(null)
    }


    private fun sendJoin(){
        // Any exception ends only this attempt, because rejoin schedules the next attempt after
        // sendJoin returns.
        try {
            if (connectionState.get()!! == ConnectionState.ONLINE && connectivityChangesManager.isConnected()) {
                removeCallback()
                return
            }

            // Timeline for one attempt: at 0 s the state is CONNECTING, at 3 s it falls to OFFLINE
            // unless it became ONLINE, and at 10 s rejoin tries again.
            setConnecting()
            connectionHandler.postDelayed({
                if (connectionState.get()!! != ConnectionState.ONLINE) { // still offline
                    setOffline()
                }
            }, 3000)

            val qbchatMessage = QBChatMessage()
            // With no entry for the current Firebase id, senderId stays null. When qbUserId is not
            // numeric, parseInt throws and the catch below drops the whole join attempt.
            val currentUser = user.allUsersInfo[user.fireBaseId]
            qbchatMessage.senderId = currentUser?.qbUserId?.let { Integer.parseInt(it) }

            //opponent user id set here
            qbchatMessage.recipientId = opponentCameraId.get()

            qbchatMessage.body = "0"
            val qbChatService: QBChatService = QBChatService.getInstance()
            val qbSystemMessagesManager: QBSystemMessagesManager? = qbChatService.systemMessagesManager
            // If the chat service has no system messages manager, nothing is sent and the next
            // retry tries again.
            qbSystemMessagesManager?.sendSystemMessage(qbchatMessage)
        }
        catch (e : Exception){}
    }

    fun getSubscriptionFetched(): MutableLiveData<Boolean> {
        return subscriptionFetched
    }

    /**
     * Unsubscribes from both managers registered in init and detaches observers from whichever
     * LiveData properties were assigned.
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

    private fun observeChangeSettings() {
        val id = deviceId.get()

        if (id != null) {
            changeSettingsLiveData = LiveDataReactiveStreams.fromPublisher(
                    dataRepository.observeChangeSettingsDevice(id))
        }
    }

    /**
     * When device or its cameraSettings is null, the toggles and the cache keep their old values.
     * batteryLevel is still set from device, which can be null, and cameraSettingDataSuccess still
     * posts.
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

    /**
     * If a session already exists, it only re-fires the success event. Otherwise the state becomes
     * CONNECTING and a session is requested with the current user's qbLogin. With no user entry or
     * no login, no request is made and nothing here moves the state off CONNECTING.
     */
    fun createStreamingSession() {
        if (isStreamingCreated.get()) createStreamingSessionSuccess.call()
        else {
            setConnecting()
            val currentUser = user.allUsersInfo[user.fireBaseId]
            currentUser?.let { innerUser ->
                innerUser.qbLogin?.let {
                    streamingSessionLiveData = LiveDataReactiveStreams.fromPublisher(
                            streamingRepository.createSession(it))
                }
            }
        }
    }

    /**
     * Skipped once any result is stored, so later reconnects reuse the first answer.
     */
    private fun checkSubscription() {
        if (subscriptionFetched.value == null) {
            subscriptionStatusLiveData = LiveDataReactiveStreams.fromPublisher(subscriptionInteractor.isActiveSubscription(user.fireBaseId))
        }
    }
}
