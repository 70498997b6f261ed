/*
 * Backs the camera-side preview screen. It mirrors the camera's settings, online state and battery
 * level into observable fields for data binding, and pushes changes to remote repositories.
 * Construction subscribes to the connectivity and battery streams, requests the country code by IP
 * and checks the subscription. Each connectivity event then sets the online state, loads and
 * watches settings until they arrive, creates the streaming session, resends queued events and
 * retries pending uploads. Most remote calls assign a repository LiveData to a delegated property
 * built around a ViewModelDataWrapperObserver, whose onSuccess and onError update fields or fire
 * SingleLiveEvents for the view. onCleared unsubscribes from both change managers and removes the
 * observers it names.
 */
package com.jalrelio.ui.presentation.camera.preview

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import com.google.firebase.iid.FirebaseInstanceId
import com.jalrelio.R
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.interactors.FileStorageInteractor
import com.jalrelio.domain.interactors.PreviewsInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.interactors.VideoUploadInteractor
import com.jalrelio.domain.managers.battery.BatteryChangesManager
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.CameraSettings
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventType
import com.jalrelio.domain.models.NavMenuItem
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.models.UploadInfo
import com.jalrelio.domain.models.UploadVideoStatus
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.domain.usecases.LogoutUseCase
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.PushForAppUpdate
import com.jalrelio.ui.common.PushForReview
import com.jalrelio.ui.common.RecyclerBaseAdapter
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.utils.DeviceUtil
import com.quickblox.chat.QBChatService
import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Most device-scoped calls run inside device.uuid?.run, so with no stored uuid they do nothing and
 * give no error. Calls tied to the account, such as logout, the monitor list, the profile update
 * and the streaming session, go by user.fireBaseId or the stored user info instead.
 */
class CameraPreviewViewModel(application: Application,
                             val remoteConfigRepository: RemoteConfigRepository,
                             private val dataRepository: DataRepository,
                             private val functionsRepository: FunctionsRepository,
                             private val device: LocalStorage.Device,
                             private val streamingRepository: StreamingRepository,
                             private val user: LocalStorage.User,
                             private val fileStorage: FileStorageInteractor,
                             private val connectivityChangesManager: ConnectivityChangesManager,
                             private val batteryLevelChangesManager: BatteryChangesManager,
                             private val eventInteractor: EventInteractor,
                             private val uploadInteractor: VideoUploadInteractor,
                             private val previewsInteractor: PreviewsInteractor,
                             private val logoutUseCase: LogoutUseCase,
                             private val subscriptionInteractor: SubscriptionInteractor) : AndroidViewModel(application), ReliableViewModel {

    val clickListener = MutableLiveData<ItemClickListener<NavMenuItem>>()
    /**
     * Set once in init to the navigation menu item layout.
     */
    val itemLayout = MutableLiveData<Int>()
    val adapter = MutableLiveData<RecyclerBaseAdapter>()

    val navMenuList = ObservableField<List<NavMenuItem>>()
    // Resources
    val isLoading = ObservableBoolean(false)
    /**
     * Set true by the settings observer's onError and cleared again on the next successful
     * settings load.
     */
    val showErrorConnection = ObservableBoolean(false)
    /**
     * Shared error sink handed to several observers below, so failures from different calls
     * surface through one event.
     */
    val errorLiveData: SingleLiveEvent<String?> = SingleLiveEvent()
    // Settings
    private var cameraSettings: CameraSettings? = null

    /**
     * Computed as "streaming session exists and network connected" on each connectivity event, but
     * forced true by the streaming-session success handler.
     */
    val isOnline = ObservableBoolean(false)
    /**
     * Also the label sent with events and uploads, where an empty string is used if it is null.
     */
    val deviceName = ObservableField<String>()
    /**
     * These fields are copied from CameraSettings by initSettings. saveNewSettings writes only
     * flash, night mode, rotate, motion detection and angle back into the settings object.
     */
    val isFlashOn = ObservableBoolean()
    val isNightModeOn = ObservableBoolean()
    val isRotateOn = ObservableBoolean()
    val isCaptureRotationOn = ObservableBoolean()
    val isMotionDetectionOn = ObservableBoolean()
    /**
     * Boxed Int fields stay null until the first initSettings call fills them.
     */
    val motionDetectionLevel = ObservableField<Int>()
    val isSoundDetectionOn = ObservableBoolean()
    val soundDetectionLevel = ObservableField<Int>()
    val isRecordingByMotion = ObservableBoolean()
    val batteryLevel = ObservableField<Int>()
    /**
     * saveNewSettings reads this with !!. It only runs when cameraSettings is non-null, and
     * initSettings sets both together.
     */
    val _cameraAngle = ObservableField<Int>()

    // Video Recording and Upload
    val isVideoRecord = ObservableBoolean(false)
    /**
     * When true, onSendOfflineBack fires sendOfflineMessageSuccessEvent once the monitor-list
     * result has been handled.
     */
    var isBackPressed = false
    var isFullscreenActive = false
    /**
     * Upload guard shared by uploadVideo and checkUnloadedVideos. Only one upload chain runs at a
     * time, and videoUploadObserver clears it on success or error.
     */
    val isUploadVideo = ObservableBoolean(false)

    /**
     * Epoch milliseconds of the last allowed sound alert. Starting at 0 means the first check
     * always passes.
     */
    private var lastSoundNotification = 0L
    var lastMotionNotification = 0L

    /**
     * Once true, later connectivity events stop calling createStreamingSession.
     */
    var isStreamSessionCreated = false
    var opponentsAudioStateMap = HashMap<Int, Boolean>()

    /**
     * When set before a preview is saved, the save's success clears it and triggers exactly one
     * monitor-list fetch.
     */
    var isTakePreviewRequest = false
    /**
     * Latch that lets initSettings fetch the monitor list only the first time settings arrive
     * while online.
     */
    var isToCallSystemMessage = false
    var isSwitchModeClick = false
    val surfaceRotation = ObservableField<Int>()
    val angleForTextureView = ObservableField<Int>()
    /**
     * Fired on each connectivity event that takes the connected branch.
     */
    val updateTimeStampEvent = SingleLiveEvent<Unit>()
    /**
     * Starts as an empty list in init. It is replaced only by a non-empty monitor-list result.
     */
    var mMonitorList:ObservableField<List<Device>> = ObservableField()

    fun isNeedShowTips(): Boolean = user.isNeedShowTips

    fun onTipsShown() {
        user.isNeedShowTips = false
    }

    /**
     * Called once from init. countryCodeObserver passes a non-null result on to
     * createDeviceInternalInfo, so a null code means no device or profile info is sent.
     */
    private fun getCountryCodeUsingIp() {
        countryCodeLiveData = dataRepository.getCountryCodeByIp().toLiveData()
    }

    /**
     * country must not be null: both updates use country!!, so an explicit null throws
     * NullPointerException. Device info is sent only with a stored uuid, but the profile update is
     * sent regardless. Both results go to observers with empty callbacks.
     */
    fun createDeviceInternalInfo(country: String? = "") {
        device.uuid?.run {
            deviceInfoLiveData = dataRepository.updateDeviceInfo(this, DeviceUtil.getAppVersionCode().toString(),
                    DeviceUtil.getAppBuildVersionName(), DeviceUtil.getDeviceOSVersion(), "Android",
                    DeviceUtil.getDeviceModel(), country!!).toLiveData()
        }
        profileInfoLiveData = dataRepository.updateUserProfileInfo(user.fireBaseId, user.email,
                user.gender, user.firstName, user.lastName, user.lastLoginTime,
                user.loginType, user.mobileNumber, country!!, user.socialId).toLiveData()
    }

    // Settings methods
    fun saveNewSettings() {
        // With the front camera active, flash is switched off before the value is copied into the
        // settings.
        if (isRotateOn.get()) isFlashOn.set(false)

        // Nothing is saved until initSettings has stored a CameraSettings. The stored object is
        // changed in place, so the local copy keeps the new values even if the remote edit fails.
        cameraSettings?.let {
            it.isFlashlightOn = isFlashOn.get()
            it.isInNightMode = isNightModeOn.get()
            it.isFrontCameraActive = isRotateOn.get()
            it.isMotionDetectionOn = isMotionDetectionOn.get()
            it.cameraAngle = _cameraAngle.get()!!
            device.uuid?.run {
                // editSettingsObserver was given only errorLiveData, so success produces no event.
                editSettingsLiveData = dataRepository.editSettingsDevice(this, it).toLiveData()
            }
        }


    }

    /**
     * The generated link reaches the view through sharedWebLink via sharedWebLinkObserver.
     */
    fun shareViaWeb(projectId: String) {
        device.uuid?.run {
            sharedWebLinkLiveData = functionsRepository.generateShareWeb(projectId, this).toLiveData()
        }

    }

    /**
     * Exactly 5000 ms is not enough, because the test is strictly greater. For example, with the
     * stamp at 10000, a call at 14000 gives 4000 and returns false, while a call at 15001 returns
     * true and moves the stamp.
     */
    fun canNotifyAndRecordMotion(): Boolean {
        // The stamp is refreshed only when true is returned, so a steady stream of motion still
        // gets one notification every 5000 ms.
        val isNeedNotify = System.currentTimeMillis() - lastMotionNotification > INTERVAL_DETECTION_NOTIFICATION
        if (isNeedNotify) lastMotionNotification = System.currentTimeMillis()
        return isNeedNotify
    }

    /**
     * Uses its own stamp, so sound and motion alerts are throttled independently with the same
     * window.
     */
    fun canNotifySoundDetection(): Boolean {
        val isNeedNotify = System.currentTimeMillis() - lastSoundNotification > INTERVAL_DETECTION_NOTIFICATION
        if (isNeedNotify) lastSoundNotification = System.currentTimeMillis()
        return isNeedNotify
    }

// FILE & STORAGE OPERATIONS

    fun releaseStorageSpace(dir: File, necessaryMemory: Int) {
        // On success releaseMemoryObserver fires releaseMemoryEvent; loading and errors go through
        // isLoading and errorLiveData.
        releaseMemoryLiveData = fileStorage.releaseStorageSpace(dir, necessaryMemory).toLiveData()
    }

    /**
     * The timestamp is taken when this is called, not when the event is delivered. The result goes
     * to sendEventObserver, which has no callbacks.
     */
    fun sendEvent(eventType: EventType) {
        val timeStamp = Date().time
        device.uuid?.run {
            sendEventLiveData = eventInteractor.sendEvent(timeStamp, eventType, deviceName.get() ?: "", this).toLiveData()
        }
    }

    /**
     * Videos are kept per account under Movies/<firebase id> in app-specific external storage; the
     * call returns null if that storage is unavailable.
     */
    fun getUserDir(): File? = getApplication<Application>().applicationContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES + "/" + user.fireBaseId)

    /**
     * Creates the previews folder under the user directory on first use.
     */
    private fun getPreviewsDir(): File {
        val previewsDir = File(getUserDir(), PREVIEWS_DIR)
        if (!previewsDir.exists()) previewsDir.mkdir()

        return previewsDir
    }

    /**
     * The file name is the current epoch milliseconds plus ".jpg", so two previews made in the
     * same millisecond get the same name.
     */
    fun createPreview(data: ByteArray, rotation: Int, isFrontCamera: Boolean) {
        val fileName = Date().time.toString()
        val previewFile = File(getPreviewsDir(), "$fileName.jpg")

        createdPreviewLiveData = previewsInteractor.createPreview(data, previewFile, rotation, isFrontCamera).toLiveData()
    }

// Firebase part

    fun updateFcmToken() {
        // FirebaseInstanceId may have no token yet, in which case an empty string is sent.
        device.uuid?.run {
            fcmTokenLiveData = dataRepository.updateToken(this, FirebaseInstanceId.getInstance().token ?: "").toLiveData()
        }
    }

    fun updateConnectionStatus(isOnline: Boolean) {
        device.uuid?.run {
            connectionLiveData = dataRepository.updateDeviceStatus(this, isOnline).toLiveData()
        }

    }
    /**
     * Kept apart from updateConnectionStatus; the connectivity and session handlers always push
     * both with the same value.
     */
    fun updateCameraConnectionStatus(isCameraOnline: Boolean) {
        device.uuid?.run {
            showELog(this@CameraPreviewViewModel, "device.uuid $this isCameraOnline $isCameraOnline ", "TAG")
            connectionCameraOnlineLiveData = dataRepository.updateCameraOnlineStatus(this, isCameraOnline).toLiveData()
        }
    }


    /**
     * The guard returns before any work, so a second call during an upload drops that file;
     * checkUnloadedVideos can pick it up later.
     */
    fun uploadVideo(videoFile: File) {
        // Check if uploading is performing to fire the chain only once

        if (isUploadVideo.get()) return
        isUploadVideo.set(true)

        // The remote path is "/jalreLio Records/" + device name + "/MM-dd-yyyy" + "/" + file
        // name. For a device "Door" and a file changed on 03-05-2021, the result is "/jalreLio
        // Records/Door/03-05-2021/clip.mp4". A null name appears as "null", and a missing file
        // drops the date part.
        val uploadInfo = UploadInfo(videoFile, "/jalreLio Records/" + deviceName.get() + getFileDate(videoFile) + "/" + videoFile.name)
        // An empty name is passed to the interactor when deviceName is null.
        videoUploadLiveData = uploadInteractor.uploadVideo(deviceName.get() ?: "", uploadInfo).toLiveData()
    }

    fun uploadPreview(preview: File) {

    }

    /**
     * Uses the file's lastModified time and the device's default locale and time zone, so the
     * folder date follows local time.
     */
    fun getFileDate(file: File): String {
        if (file.exists()) {
            val date = Date(file.lastModified())
            val formatter = SimpleDateFormat("MM-dd-yyyy")
            return "/${formatter.format(date)}"
        } else {
            return ""
        }
    }

    /**
     * A null path, such as when getUserDir finds no external storage, returns without setting the
     * guard. This runs on each connected event and again when an upload reports
     * NEED_CHECK_UNLOAD_VIDEOS.
     */
    fun checkUnloadedVideos(path: File?) {
        // Check if uploading is performing to fire the chain only once
        if (isUploadVideo.get() || path == null) return
        isUploadVideo.set(true)
        videoUploadLiveData = uploadInteractor.checkAndUploadUnloadedVideos(path, deviceName.get()
                ?: "").toLiveData()
    }

    fun sendTimeStamp() {
        device.uuid?.run {
            updateTimeStampLiveData = dataRepository.updateTimestamp(this).toLiveData()
        }
    }

    /**
     * Reuses the sendEventLiveData slot, so it replaces whatever LiveData a recent sendEvent
     * stored there.
     */
    private fun resendEvent() {
        sendEventLiveData = eventInteractor.resendEvent().toLiveData()
    }

    // Load settings data
    private fun loadSettingsData() {
        // dataSettingsObserver applies the result through initSettings and sets or clears
        // showErrorConnection.
        device.uuid?.run {
            settingsLiveData = dataRepository.getDevice(this).toLiveData()
        }
    }

    /**
     * changeDeviceTypeObserver reacts only when the type becomes UNSPECIFIED, by firing
     * removeDeviceEvent.
     */
    private fun observeChangeDeviceType() {
        device.uuid?.run {
            changeDeviceTypeLiveData = dataRepository.getDeviceType(this, false).toLiveData()
        }
    }

    /**
     * Each remote settings change is reapplied through changeSettingsObserver and initSettings.
     */
    private fun observeChangeSettings() {
        device.uuid?.run {
            changeSettingsLiveData = dataRepository.observeChangeSettingsDevice(this).toLiveData()
        }
    }

    /**
     * Without a stored registration type for the current account, nothing happens and no event
     * fires. For Google accounts, needLogoutGoogleEvent fires before the logout request starts.
     */
    fun logout() {
        val registrationType = user.allUsersInfo[user.fireBaseId]?.registrationType
        registrationType?.let {
            if (it == RegistrationType.GOOGLE) needLogoutGoogleEvent.call()
            logoutLiveData = logoutUseCase.logout(it).toLiveData()
        }
    }

    /**
     * Clears the field on the map's entry, then writes the whole map back through the
     * user.allUsersInfo setter.
     */
    private fun removeRegistrationType() {
        val allUserInfo = user.allUsersInfo
        allUserInfo[user.fireBaseId]?.registrationType = null
        user.allUsersInfo = allUserInfo
    }

    // ---

    private val connectChangesObserver = object : Observer<Boolean> {
        // First sets isOnline and pushes it. The else branch runs when the event says connected,
        // or when it says disconnected but the manager still reports a connection. Example: before
        // any session exists, connected=true gives isOnline false; createStreamingSession is then
        // called, and its success sets isOnline true.
        override fun onNext(isConnected: Boolean) {
            isOnline.set(isStreamSessionCreated && isConnected)
            updateConnectionStatus(isOnline.get())
            updateCameraConnectionStatus(isOnline.get())
            if (!isConnected && !connectivityChangesManager.isConnected()) {
                isOnline.set(false)
                updateConnectionStatus(isOnline.get())
                updateCameraConnectionStatus(isOnline.get())
            } else {
                // Settings loading and watching start only while no settings have been applied, so
                // each reconnect before the first result starts them again.
                if (cameraSettings == null) {
                    loadSettingsData()
                    observeChangeSettings()
                    observeChangeDeviceType()
                }

                if (!isStreamSessionCreated) createStreamingSession()
                if (eventInteractor.hasUnsentEvents()) resendEvent()
                updateTimeStampEvent.call()
                // Each connected event retries pending uploads, subject to the isUploadVideo
                // guard.
                checkUnloadedVideos(getUserDir())
            }
        }

        override fun onSubscribe(d: Disposable) {}

        // Errors from the connectivity stream are ignored here.
        override fun onError(e: Throwable) {}

        override fun onComplete() {}

    }

    private val batteryLevelChangesObserver = object : Observer<Int> {
        // Updates the bound field first, then reports the level for the device when a uuid is
        // stored.
        override fun onNext(level: Int) {
            batteryLevel.set(level)
            device.uuid?.run {
                updateBatteryLevelLiveData = dataRepository.updateBatteryLevel(this, level).toLiveData()
            }
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {}

        override fun onComplete() {}

    }

    /**
     * Kept in a field so onCleared can remove it from its LiveData.
     */
    private val updateBatteryLevelObserver = ViewModelDataWrapperObserver<Boolean>()
    private var updateBatteryLevelLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(updateBatteryLevelObserver)
    /**
     * These three use a ViewModelDataWrapperObserver created inline with no callbacks.
     */
    private var fcmTokenLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(ViewModelDataWrapperObserver())
    private var connectionLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(ViewModelDataWrapperObserver())
    private var connectionCameraOnlineLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(ViewModelDataWrapperObserver())


    // Settings
    val removeDeviceEvent = SingleLiveEvent<Unit>()

    /**
     * Every DeviceType other than UNSPECIFIED is ignored.
     */
    private val changeDeviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(onSuccess = { dataWrapper ->
        when (dataWrapper.data) {
            DeviceType.UNSPECIFIED -> removeDeviceEvent.call()
            else -> {
            }
        }
    })

    private var changeDeviceTypeLiveData: LiveData<DataWrapper<DeviceType>>? by DataWrapperObserverDelegate(changeDeviceTypeObserver)

    /**
     * Receives isLoading and errorLiveData, unlike the lighter observers below.
     */
    private val dataSettingsObserver = ViewModelDataWrapperObserver<Device>(
            isLoading, errorLiveData,
            onSuccess = {
                showErrorConnection.set(false)
                showELog(this, "dataSettingsObserver", "TAG")
                initSettings(it.data)
            },
            onError = {
                showErrorConnection.set(true)
            })

    private var settingsLiveData: LiveData<DataWrapper<Device>>? by DataWrapperObserverDelegate(dataSettingsObserver)

    private val editSettingsObserver = ViewModelDataWrapperObserver<Boolean>(error = errorLiveData)
    private var editSettingsLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(editSettingsObserver)


// Settings


    val createStreamingSessionSuccess = SingleLiveEvent<Unit>()

    /**
     * Marks the session created and sets isOnline true without checking current connectivity, then
     * pushes both status flags before firing createStreamingSessionSuccess.
     */
    private val streamingSessionObserver = ViewModelDataWrapperObserver<StreamingRepository.CreateSessionResponse>(
            isLoading, errorLiveData,
            onSuccess = {
                isStreamSessionCreated = true
                isOnline.set(true)
                updateConnectionStatus(isOnline.get())
                updateCameraConnectionStatus(isOnline.get())
                createStreamingSessionSuccess.call()
            })
    private var streamingSessionLiveData: LiveData<DataWrapper<StreamingRepository.CreateSessionResponse>>? by DataWrapperObserverDelegate(streamingSessionObserver)

    val sharedWebLink = SingleLiveEvent<String?>()
    /**
     * Uses postValue, and the data may be null since the event type allows it.
     */
    private val sharedWebLinkObserver = ViewModelDataWrapperObserver<String>(isLoading, errorLiveData,
            onSuccess = {
                sharedWebLink.postValue(it.data)
            })

    private var sharedWebLinkLiveData: LiveData<DataWrapper<String>>? by DataWrapperObserverDelegate(sharedWebLinkObserver)

    /**
     * Runs initSettings on every change, which also pushes the camera status each time.
     */
    private val changeSettingsObserver = ViewModelDataWrapperObserver<Device>(onSuccess = {
        initSettings(it.data)
    })
    private var changeSettingsLiveData: LiveData<DataWrapper<Device>>? by DataWrapperObserverDelegate(changeSettingsObserver)

    val releaseMemoryEvent = SingleLiveEvent<Unit>()
    private val releaseMemoryObserver = ViewModelDataWrapperObserver<Boolean>(isLoading, errorLiveData, onSuccess = {
        releaseMemoryEvent.call()
    })
    private var releaseMemoryLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(releaseMemoryObserver)

    private val sendEventObserver = ViewModelDataWrapperObserver<Boolean>()
    private var sendEventLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(sendEventObserver)


    private val updateTimeStampObserver = ViewModelDataWrapperObserver<Boolean>()
    private var updateTimeStampLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(updateTimeStampObserver)

    val videoUploadEvent = SingleLiveEvent<Boolean>()
    /**
     * The guard is cleared before the chained check, because checkUnloadedVideos returns at once
     * while isUploadVideo is still true. On error, false is posted and no retry happens until the
     * next connected event.
     */
    private val videoUploadObserver = ViewModelDataWrapperObserver<UploadVideoStatus>(onSuccess = {
        isUploadVideo.set(false)
        videoUploadEvent.postValue(true)
        if (it.data == UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS) checkUnloadedVideos(getUserDir())
    }, onError = {
        videoUploadEvent.postValue(false)
        isUploadVideo.set(false)
    })

    private var videoUploadLiveData: LiveData<DataWrapper<UploadVideoStatus>>? by DataWrapperObserverDelegate(videoUploadObserver)

    /**
     * A saved preview fetches the monitor list only when isTakePreviewRequest was set. The error
     * callback does nothing.
     */
    private val createdPreviewObserver = ViewModelDataWrapperObserver<Boolean>(onSuccess = {
        if (isTakePreviewRequest) {
            isTakePreviewRequest = false
            fetchMonitorList()
        }
    }, onError = {})
    private var createdPreviewLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(createdPreviewObserver)


    val needLogoutGoogleEvent = SingleLiveEvent<Unit>()
    val successLogoutEvent = SingleLiveEvent<Unit>()
    /**
     * On success it clears the stored registration type, destroys the stream through the
     * StreamSessionManager instance, and then fires successLogoutEvent.
     */
    private val logoutObserver = ViewModelDataWrapperObserver<AuthRepository.AuthResponse>(isLoading, errorLiveData,
            onSuccess = {
                removeRegistrationType()
                StreamSessionManager.instance.destroyStream()
                successLogoutEvent.call()
            })

    private var logoutLiveData: LiveData<DataWrapper<AuthRepository.AuthResponse>>? by DataWrapperObserverDelegate(logoutObserver)

    // -------------------
    // User/Device info
    // -------------------

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(error = errorLiveData,
            onSuccess = {}, onError = {})
    private var profileInfoLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(profileInfoObserver)

    /**
     * A null code stops the chain here, so no device or profile info is sent.
     */
    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(error = errorLiveData,
            onSuccess = {
                it.data?.run {
                    createDeviceInternalInfo(this)
                }
            }, onError = {})
    private var countryCodeLiveData: LiveData<DataWrapper<String>>? by DataWrapperObserverDelegate(countryCodeObserver)

    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(error = errorLiveData,
            onSuccess = {}, onError = {})
    private var deviceInfoLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(deviceInfoObserver)

    /**
     * Is user subscription fetched
     */
    val subscriptionFetched = MutableLiveData<Boolean>()

    /**
     * Only an exact true counts as subscribed; null data or an error gives false. It sets value
     * directly, which LiveData allows only on the main thread.
     */
    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(
            onSuccess = {
                subscriptionFetched.value = it.data == true
            },
            onError = {
                subscriptionFetched.value = false
            }
    )

    private var subscriptionStatusLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(subscriptionStatusObserver)

    /**
     * Kotlin runs property initializers and init blocks in source order. The observers and
     * delegated properties these calls reach are declared above this block.
     */
    init {
        surfaceRotation.set(null)
        angleForTextureView.set(null)
        itemLayout.value = R.layout.item_nav_menu
        getCountryCodeUsingIp()
        connectivityChangesManager.subscribe(connectChangesObserver)
        batteryLevelChangesManager.subscribe(batteryLevelChangesObserver)
        mMonitorList.set(ArrayList())
        checkSubscription()
    }

    // ---
    val sendOfflineMessageSuccessEvent = SingleLiveEvent<Unit>()
    /**
     * A non-empty list is stored, and each monitor with a QuickBlox id above 0 gets a system
     * message. An empty list or an error skips the messages. All three paths end in
     * onSendOfflineBack, but a null data field skips everything, including onSendOfflineBack.
     */
    private val monitorListObserver = ViewModelDataWrapperObserver<List<Device>>(
            onSuccess = { data ->
                data.data?.let {
                    if (!it.isNullOrEmpty()) {
                        mMonitorList.set(it)
                        for (device in it) {
                            // A monitor without cameraSettings is logged with a null name.
                            showELog(this@CameraPreviewViewModel, "Monitor deviceName :-> ${device.cameraSettings?.name} , qb user id ${device.quickBloxUserId} , uuid ${device.uuid}", "TAG")
                            if (device.quickBloxUserId>0){
                                sendCameraOnlineOffline(device.quickBloxUserId)
                            }
                        }
                        onSendOfflineBack()
                    }else{
                        onSendOfflineBack()
                        showELog(this@CameraPreviewViewModel, "Monitor deviceType :-> empty or null", "TAG")
                    }
                }
            },
            onError = {
                onSendOfflineBack()
                showELog(this@CameraPreviewViewModel, "monitorListObserver onError :-> $it", "TAG")
            })
    private var monitorListLiveData: LiveData<DataWrapper<List<Device>>>? by DataWrapperObserverDelegate(monitorListObserver)

    /**
     * Fires only when isBackPressed was set before the monitor-list result arrived.
     */
    fun onSendOfflineBack(){
        if (isBackPressed){
             sendOfflineMessageSuccessEvent.call()
        }
    }

    /**
     * Callers are initSettings, once per latch, and createdPreviewObserver when a preview was
     * requested.
     */
    fun fetchMonitorList() {
        monitorListLiveData = dataRepository.getMonitorList(user.fireBaseId).toLiveData()
    }

    /**
     * If no QuickBlox id is stored for the account, the !! throws inside the try and is only
     * logged. If systemMessagesManager is null, the safe call sends nothing.
     */
    fun sendCameraOnlineOffline(recipientId: Int){
        try {
            val qbChatMessage = QBChatMessage()
            qbChatMessage.senderId = user.allUsersInfo[user.fireBaseId]?.qbUserId!!.toInt()
            qbChatMessage.recipientId = recipientId
            qbChatMessage.body = "2" // online offline
            QBChatService.getInstance().systemMessagesManager?.sendSystemMessage(qbChatMessage)
        }catch (e:Exception){
            showELog(this, "QB Error : ${e.message}", "TAG")
        }

    }

    /**
     * The preference key string is passed to PushForReview as given.
     */
    fun checkForPushReview(context: Context, showReview: () -> Unit) {
        PushForReview(context, remoteConfigRepository, showReview).pushForAppReviewCheckup("pref_inside_app_count")
    }

    fun showForcePopUp(context: Context, showReview: () -> Unit) {
        PushForReview(context,remoteConfigRepository,showReview).showForceReviewPopup()
    }

    fun checkForAppVersionUpdate(context: Context, positiveClick: () -> Unit, negativeClick: () -> Unit) {
        PushForAppUpdate(context, remoteConfigRepository, positiveClick, negativeClick).showUpdateAvailablePopup()
    }

    /**
     * When subscriptions are disabled, true is posted asynchronously. When they are enabled, the
     * query runs only while no value is set yet; any result, true or false, stops later calls from
     * asking again.
     */
    fun checkSubscription() {
        if (remoteConfigRepository.isSubscriptionEnable()) {
            if (subscriptionFetched.value == null) {
                subscriptionStatusLiveData = subscriptionInteractor.isActiveSubscription(user.fireBaseId).toLiveData()
            }
        } else subscriptionFetched.postValue(true)
    }

    /**
     * Unsubscribes from both change managers, then removes observers from the LiveData stored in
     * their properties; properties that were never assigned are skipped by the safe call.
     */
    override fun onCleared() {
        batteryLevelChangesManager.unsubscribe(batteryLevelChangesObserver)
        connectivityChangesManager.unsubscribe(connectChangesObserver)
        settingsLiveData?.removeObserver(dataSettingsObserver)
        editSettingsLiveData?.removeObserver(editSettingsObserver)
        sharedWebLinkLiveData?.removeObserver(sharedWebLinkObserver)
        changeSettingsLiveData?.removeObserver(changeSettingsObserver)
        releaseMemoryLiveData?.removeObserver(releaseMemoryObserver)
        sendEventLiveData?.removeObserver(sendEventObserver)
        videoUploadLiveData?.removeObserver(videoUploadObserver)
        changeDeviceTypeLiveData?.removeObserver(changeDeviceTypeObserver)
        updateBatteryLevelLiveData?.removeObserver(updateBatteryLevelObserver)
        logoutLiveData?.removeObserver(logoutObserver)
        updateTimeStampLiveData?.removeObserver(updateTimeStampObserver)
    }

    /**
     * A null device or null cameraSettings leaves every field and cameraSettings unchanged.
     * Otherwise the settings object is kept for saveNewSettings, copied into the bound fields, and
     * the camera status is pushed.
     */
    private fun initSettings(device: Device?) {
        showELog(this, "initSettings Camera", "TAG")
        device?.cameraSettings?.let {
            cameraSettings = it

            deviceName.set(it.name)
            isFlashOn.set(it.isFlashlightOn)
            isNightModeOn.set(it.isInNightMode)
            isRotateOn.set(it.isFrontCameraActive)
            isCaptureRotationOn.set(it.isRotationActive)
            isMotionDetectionOn.set(it.isMotionDetectionOn)
            motionDetectionLevel.set(it.motionDetectionLevel)
            isSoundDetectionOn.set(it.isSoundDetectionOn)
            soundDetectionLevel.set(it.soundDetectionLevel)
            isRecordingByMotion.set(it.isRecordingByMotion)
            _cameraAngle.set(it.cameraAngle)
            updateCameraConnectionStatus(isOnline.get())
            if (!isToCallSystemMessage && isOnline.get()) {
                isToCallSystemMessage = true
                fetchMonitorList()
            }
        }
    }

    /**
     * Needs stored user info with a qbLogin; without either, no session is requested and
     * isStreamSessionCreated stays false.
     */
    fun createStreamingSession() {
        val userInfo = user.allUsersInfo[user.fireBaseId]
        userInfo?.run {
            qbLogin?.let {
                streamingSessionLiveData = streamingRepository.createSession(it).toLiveData()
            }
        }
    }

    private companion object {
        /**
         * Minimum gap in milliseconds between motion or sound alerts, compared with a strict
         * greater-than.
         */
        const val INTERVAL_DETECTION_NOTIFICATION = 5000
        const val PREVIEWS_DIR = "previews"
    }

}
