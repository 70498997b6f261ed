/*
 * Backs the camera-side preview screen. It holds data-binding fields for camera settings, battery,
 * connectivity and upload state, and starts backend requests that return reactive publishers. Each
 * request is turned into LiveData with LiveDataReactiveStreams.fromPublisher and stored in a
 * delegated property whose DataWrapperObserverDelegate wraps a matching
 * ViewModelDataWrapperObserver; that observer's callbacks update the fields or fire
 * SingleLiveEvents for the fragment. Connectivity events drive the main flow: settings load,
 * streaming session creation, resending queued events and scanning for unuploaded videos. The
 * isUploadVideo flag keeps uploads one at a time, and onCleared unsubscribes from the battery and
 * connectivity managers.
 */
package com.jalrelio.ui.presentation.camera.preview.fragment

import android.app.Application
import android.os.Environment
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.google.firebase.iid.FirebaseInstanceId
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.interactors.FileStorageInteractor
import com.jalrelio.domain.interactors.PreviewsInteractor
import com.jalrelio.domain.interactors.VideoUploadInteractor
import com.jalrelio.domain.managers.battery.BatteryChangesManager
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.CameraSettings
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventType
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
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showVLog
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.utils.DeviceUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every remote call goes through the same pattern: build a publisher, wrap it with fromPublisher,
 * and assign it to the matching delegated property. Reassigning a property replaces the previous
 * LiveData held by that delegate.
 */
class CameraPreviewFragmentViewModel(
    application: Application,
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
    private val logoutUseCase: LogoutUseCase
) : AndroidViewModel(application), ReliableViewModel {

    companion object {
        /**
         * Name of the subfolder under the user directory where createPreview writes its JPEG
         * files.
         */
        const val PREVIEWS_DIR = "previews"
        /**
         * Minimum gap in milliseconds between two motion or sound notifications, compared against
         * System.currentTimeMillis differences.
         */
        const val INTERVAL_DETECTION_NOTIFICATION = 5000
    }

    /**
     * Stays null until initSettings receives a device with camera settings. While it is null,
     * every connectivity event asks for the settings again, and saveNewSettings does nothing.
     */
    private var cameraSettings: CameraSettings? = null
    /**
     * Set only by the streaming session success callback. It stops onNext from creating a second
     * session and gates the isOnline value.
     */
    private var isStreamSessionCreated = false
    /**
     * Starts at zero, so the first canNotifySoundDetection call always passes, because the current
     * time is far beyond the interval.
     */
    private var lastSoundNotification = 0L
    /**
     * Written by canNotifyAndRecordMotion whenever it allows a notification. Because it is public,
     * callers can also reset the throttle.
     */
    var lastMotionNotification = 0L
    var isFullscreenActive = false

    val isLoading = ObservableBoolean(false)
    val showErrorConnection = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()
    val isOnline = ObservableBoolean(false)
    val deviceName = ObservableField<String>()
    val isFlashOn = ObservableBoolean()
    val isNightModeOn = ObservableBoolean()
    val isRotateOn = ObservableBoolean()
    val isCaptureRotationOn = ObservableBoolean()
    val isMotionDetectionOn = ObservableBoolean()
    val motionDetectionLevel = ObservableField<Int>()
    val isSoundDetectionOn = ObservableBoolean()
    val soundDetectionLevel = ObservableField<Int>()
    val isRecordingByMotion = ObservableBoolean()
    val batteryLevel = ObservableField<Int>()
    val _cameraAngle = ObservableField<Int>()
    val isVideoRecord = ObservableBoolean(false)
    val isUploadVideo = ObservableBoolean(false)

    var opponentsAudioStateMap = hashMapOf<Int, Boolean>()

    private val connectChangesObserver = object : Observer<Boolean> {

        override fun onComplete() {
            //empty
        }

        override fun onSubscribe(d: Disposable) {
            //empty
        }

        override fun onError(e: Throwable) {
            //empty
        }

        // Runs for every connectivity value pushed by ConnectivityChangesManager, and is the place
        // where most startup work of this view model begins.
        override fun onNext(isConnected: Boolean) {
            // The screen counts as online only when a streaming session exists and the network is
            // up. Before the session callback fires, this stays false even while connected.
            isOnline.set(isStreamSessionCreated && isConnected)

            // The early exit needs both the event and a fresh isConnected query to say offline. If
            // the event says offline but the manager now reports connected, the rest still runs.
            if (!isConnected && !connectivityChangesManager.isConnected()) {
                isOnline.set(false)
                return
            }

            // Settings loading and both change listeners are started again on every connectivity
            // event until initSettings stores a non-null cameraSettings.
            if (cameraSettings == null) {
                loadSettingsData()
                observeChangeSettings()
                observeChangeDeviceType()
            }

            // A failed or skipped session creation leaves the flag false, so the next connectivity
            // event tries again.
            if (!isStreamSessionCreated) {
                createStreamingSession()
            }

            if (eventInteractor.hasUnsentEvents()) {
                resendEvent()
            }

            // Fired on each connectivity event that passes the offline check.
            updateTimeStampEvent.call()

            // getUserDir can return null, for example when external storage is unavailable.
            // checkUnloadedVideos returns without scanning in that case.
            checkUnloadedVideos(getUserDir())
        }
    }

    /**
     * Declared after connectChangesObserver but still initialized before the init block subscribes
     * that observer, because property initializers run in declaration order.
     */
    val updateTimeStampEvent = SingleLiveEvent<Unit>()

    private val batteryLevelChangesObserver = object : Observer<Int> {

        override fun onComplete() {
            //empty
        }

        override fun onSubscribe(d: Disposable) {
            //empty
        }

        override fun onError(e: Throwable) {
            //empty
        }

        // Updates the bound level first, so the UI shows it even when no device id exists. The
        // remote update is skipped in that case.
        override fun onNext(batteryLevelValue: Int) {
            batteryLevel.set(batteryLevelValue)
            val deviceId = device.uuid ?: return
            // Each battery change replaces the previous update LiveData with a new request.
            updateBatteryLevelLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateBatteryLevel(deviceId, batteryLevelValue)
            )
        }
    }

    private val updateBatteryLevelObserver = ViewModelDataWrapperObserver<Boolean>()
    private val updateBatteryLevelLiveDataDelegate = DataWrapperObserverDelegate(updateBatteryLevelObserver)
    private var updateBatteryLevelLiveData by updateBatteryLevelLiveDataDelegate

    private val fcmTokenObserver = ViewModelDataWrapperObserver<Boolean>()
    private val fcmTokenLiveDataDelegate = DataWrapperObserverDelegate(fcmTokenObserver)
    private var fcmTokenLiveData by fcmTokenLiveDataDelegate


    private val connectionObserver = ViewModelDataWrapperObserver<Boolean>()
    private val connectionLiveDataDelegate = DataWrapperObserverDelegate(connectionObserver)
    private var connectionLiveData by connectionLiveDataDelegate

    val removeDeviceEvent = SingleLiveEvent<Unit>()

    /**
     * A device type of UNSPECIFIED from the device-type stream tells the fragment, through
     * removeDeviceEvent, that this device is no longer set up as a camera.
     */
    private val changeDeviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(
        onSuccess = {
            if (it.data == DeviceType.UNSPECIFIED) {
                removeDeviceEvent.call()
            }
        }
    )
    private val changeDeviceTypeLiveDataDelegate = DataWrapperObserverDelegate(changeDeviceTypeObserver)
    private var changeDeviceTypeLiveData by changeDeviceTypeLiveDataDelegate

    /**
     * Handles the one-time settings load. The showErrorConnection flag is cleared on success and
     * raised on error, and the loaded device is pushed into the bound fields.
     */
    private val dataSettingsObserver = ViewModelDataWrapperObserver<Device>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            showErrorConnection.set(false)
            initSettings(it.data)
        },
        onError = {
            showErrorConnection.set(true)
        }
    )
    private val settingsLiveDataDelegate = DataWrapperObserverDelegate(dataSettingsObserver)
    private var settingsLiveData by settingsLiveDataDelegate


    private val editSettingsObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData
    )
    private val editSettingsLiveDataDelegate = DataWrapperObserverDelegate(editSettingsObserver)
    private var editSettingsLiveData by editSettingsLiveDataDelegate

    val createStreamingSessionSuccess = SingleLiveEvent<Unit>()
    /**
     * Success marks the session as created and sets the screen online directly, without waiting
     * for the next connectivity event.
     */
    private val streamingSessionObserver = ViewModelDataWrapperObserver<StreamingRepository.CreateSessionResponse>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            isStreamSessionCreated = true
            isOnline.set(true)
            createStreamingSessionSuccess.call()
        }
    )
    private val streamingSessionLiveDataDelegate = DataWrapperObserverDelegate(streamingSessionObserver)
    private var streamingSessionLiveData by streamingSessionLiveDataDelegate

    val sharedWebLink = SingleLiveEvent<String>()
    private val sharedWebLinkObserver = ViewModelDataWrapperObserver<String>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            sharedWebLink.postValue(it.data)
        }
    )
    private val sharedWebLinkLiveDataDelegate = DataWrapperObserverDelegate(sharedWebLinkObserver)
    private var sharedWebLinkLiveData by sharedWebLinkLiveDataDelegate

    /**
     * Receives later settings changes from observeChangeSettingsDevice. It reuses initSettings, so
     * remote edits overwrite the locally bound values.
     */
    private val changeSettingsObserver = ViewModelDataWrapperObserver<Device>(
        onSuccess = {
            initSettings(it.data)
        }
    )
    private val changeSettingsLiveDataDelegate = DataWrapperObserverDelegate(changeSettingsObserver)
    private var changeSettingsLiveData by changeSettingsLiveDataDelegate

    val releaseMemoryEvent = SingleLiveEvent<Unit>()
    private val releaseMemoryObserver = ViewModelDataWrapperObserver<Boolean>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            releaseMemoryEvent.call()
        }
    )
    private val releaseMemoryLiveDataDelegate = DataWrapperObserverDelegate(releaseMemoryObserver)
    private var releaseMemoryLiveData by releaseMemoryLiveDataDelegate

    private val sendEventObserver = ViewModelDataWrapperObserver<Boolean>()
    private val sendEventLiveDataDelegate = DataWrapperObserverDelegate(sendEventObserver)
    private var sendEventLiveData by sendEventLiveDataDelegate

    private val updateTimeStampObserver = ViewModelDataWrapperObserver<Boolean>()
    private val updateTimeStampLiveDataDelegate = DataWrapperObserverDelegate(updateTimeStampObserver)
    private var updateTimeStampLiveData by updateTimeStampLiveDataDelegate

    /**
     * Both outcomes clear isUploadVideo, which releases the guard used by uploadVideo and
     * checkUnloadedVideos. A NEED_CHECK_UNLOAD_VIDEOS result then chains straight into another
     * scan of the user directory.
     */
    private val videoUploadObserver = ViewModelDataWrapperObserver<UploadVideoStatus>(
                onSuccess = {
                    isUploadVideo.set(false)
                    showVLog("videoUploadObserver onSuccess","VideoUploadImpl")
                    if (it.data == UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS) {
                        checkUnloadedVideos(getUserDir())
                    }
                },
                onError = {
                    showVLog("videoUploadObserver onError","VideoUploadImpl")
                    isUploadVideo.set(false)
                }
    )
    private val videoUploadLiveDataDelegate = DataWrapperObserverDelegate(videoUploadObserver)
    private var videoUploadLiveData by videoUploadLiveDataDelegate

    private val createdPreviewObserver = ViewModelDataWrapperObserver<Boolean>()
    private val createdPreviewLiveDataDelegate = DataWrapperObserverDelegate(createdPreviewObserver)
    private var createdPreviewLiveData by createdPreviewLiveDataDelegate

    val needLogoutGoogleEvent = SingleLiveEvent<Unit>()
    val successLogoutEvent = SingleLiveEvent<Unit>()

    /**
     * On success the stored registration type is cleared before the stream is destroyed and the
     * fragment is told that logout finished.
     */
    private val logoutObserver = ViewModelDataWrapperObserver<AuthRepository.AuthResponse>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            removeRegistrationType()
            StreamSessionManager.getInstance().destroyStream()
            successLogoutEvent.call()
        }
    )
    private val logoutLiveDataDelegate = DataWrapperObserverDelegate(logoutObserver)
    private var logoutLiveData by logoutLiveDataDelegate

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                showDLog("log_tag", "Successfully added profile info")
            }
        },
        onError = {}
    )
    private val profileInfoLiveDataDelegate = DataWrapperObserverDelegate(profileInfoObserver)
    private var profileInfoLiveData by profileInfoLiveDataDelegate

    /**
     * The country code from the IP lookup feeds createDeviceInternalInfo. Device and profile info
     * are therefore sent only after this lookup succeeds.
     */
    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                showDLog("log_tag", "Successfully country get" + it)
                createDeviceInternalInfo(it)
            }
        },
        onError = {}
    )
    private val countryCodeLiveDataDelegate = DataWrapperObserverDelegate(countryCodeObserver)
    private var countryCodeLiveData by countryCodeLiveDataDelegate

    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                showDLog("log_tag", "Successfully added device info")
            }
        },
        onError = {}
    )
    private val deviceInfoLiveDataDelegate = DataWrapperObserverDelegate(deviceInfoObserver)
    private var deviceInfoLiveData by deviceInfoLiveDataDelegate

    /**
     * Placed after every property declaration, so all observers and LiveData holders exist before
     * a manager can deliver its first value.
     */
    init {
        getCountryCodeUsingIp()
        connectivityChangesManager.subscribe(connectChangesObserver)
        batteryLevelChangesManager.subscribe(batteryLevelChangesObserver)
    }


    private fun getCountryCodeUsingIp() {
        countryCodeLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getCountryCodeByIp())
    }

    /**
     * Device info is sent only when a device uuid is stored, while profile info is always sent
     * with the current user's stored fields. The country comes from the country code lookup, and
     * the default is an empty string.
     */
    fun createDeviceInternalInfo(country:String? = ""){

        val deviceId = device.uuid
        if (deviceId != null) {
            deviceInfoLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateDeviceInfo(deviceId,
                DeviceUtil.getAppVersionCode().toString(),
                DeviceUtil.getAppBuildVersionName(),
                DeviceUtil.getDeviceOSVersion(),
                "Android",
                DeviceUtil.getDeviceModel(),
                country!!
            ))
        }

        profileInfoLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateUserProfileInfo(
            user.fireBaseId,
            user.email,
            user.gender,
            user.firstName,
            user.lastName,
            user.lastLoginTime,
            user.loginType,
            user.mobileNumber,
            country!!,
                user.socialId

        ))
    }

    /**
     * Unsubscribes from both managers so they stop calling into this cleared model. The safe calls
     * cover LiveData properties that were never assigned.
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
     * Copies the bound switches into the cached settings object and sends it to the backend. With
     * the front camera active (isRotateOn), the flash is forced off first.
     */
    fun saveNewSettings() {
        if (isRotateOn.get()) {
            isFlashOn.set(false)
        }
        cameraSettings?.let {
            it.isFlashlightOn = isFlashOn.get() == true
            it.isInNightMode = isNightModeOn.get() == true
            it.isFrontCameraActive = isRotateOn.get() == true
            it.isMotionDetectionOn = isMotionDetectionOn.get() == true
            // cameraSettings is non-null only after initSettings ran, and that method sets
            // _cameraAngle from the same object, so the assertion relies on that order.
            it.cameraAngle = _cameraAngle.get()!!.toInt()

            // This return exits saveNewSettings, because let is inline. The cached object is
            // already changed at this point, even though nothing is sent.
            val deviceId = device.uuid ?: return
            editSettingsLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.editSettingsDevice(deviceId, it)
            )
        }
    }

    fun shareViaWeb(projectId: String) {
        val deviceId = device.uuid ?: return
        sharedWebLinkLiveData = LiveDataReactiveStreams.fromPublisher(
            functionsRepository.generateShareWeb(projectId, deviceId)
        )
    }

    /**
     * Throttles motion alerts. Example: with the last alert at 10,000 ms, a call at 14,000 gives
     * 4,000, which is not over 5,000, so it returns false and keeps the timestamp. A call at
     * 15,001 returns true and stores the new time. Exactly 5,000 also returns false, because the
     * comparison is strict.
     */
    fun canNotifyAndRecordMotion(): Boolean {
        var res = System.currentTimeMillis() - lastMotionNotification > INTERVAL_DETECTION_NOTIFICATION
        if (res) lastMotionNotification = System.currentTimeMillis()
        return res
    }

    /**
     * Same throttle as canNotifyAndRecordMotion, but with its own timestamp, so sound and motion
     * alerts do not block each other.
     */
    fun canNotifySoundDetection(): Boolean {
        val res = System.currentTimeMillis() - lastSoundNotification > INTERVAL_DETECTION_NOTIFICATION
        if (res) lastSoundNotification = System.currentTimeMillis()
        return res
    }

    /**
     * When the file storage interactor reports success, releaseMemoryEvent is fired so the
     * fragment can continue.
     */
    fun releaseStorageSpace(dir: File, necessaryMemory: Int) {
        releaseMemoryLiveData = LiveDataReactiveStreams.fromPublisher(
            fileStorage.releaseStorageSpace(dir, necessaryMemory)
        )
    }

    /**
     * The timestamp is taken when the call is made. A missing device name is sent as an empty
     * string.
     */
    fun sendEvent(eventType: EventType) {
        val timestamp = Date().time
        val deviceId = device.uuid ?: return
        sendEventLiveData = LiveDataReactiveStreams.fromPublisher(
            eventInteractor.sendEvent(timestamp, eventType, deviceName.get() ?: "", deviceId)
        )
    }

    /**
     * Resolves to the app-specific external Movies directory, in a subfolder named after the
     * user's Firebase id.
     */
    fun getUserDir(): File? {
        return getApplication<Application>().applicationContext.getExternalFilesDir(
            Environment.DIRECTORY_MOVIES + "/" + user.fireBaseId
        )
    }

    /**
     * mkdir creates only the last path component, so the previews folder is made only when its
     * parent user directory exists.
     */
    private fun getPreviewsDir(): File {
        return File(getUserDir(), PREVIEWS_DIR).also {
            if (!it.exists()) it.mkdir()
        }
    }

    /**
     * The file name is the current epoch milliseconds plus .jpg, so two previews in the same
     * millisecond share one name.
     */
    fun createPreview(data: ByteArray, rotation: Int, isFrontCamera: Boolean) {
        showDLog("log_tag", "PreviewFileRotation:-" + rotation)
        val previewFile = File(getPreviewsDir(), "${Date().time}.jpg")
        createdPreviewLiveData = LiveDataReactiveStreams.fromPublisher(
            previewsInteractor.createPreview(data, previewFile, rotation, isFrontCamera)
        )
    }

    /**
     * A null Firebase token is sent as an empty string.
     */
    fun updateFcmToken() {
        val deviceId = device.uuid ?: return
        fcmTokenLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.updateToken(deviceId, (FirebaseInstanceId.getInstance().token ?: ""))
        )
    }

    /**
     * Returns at once while another upload or scan is running, and sets the flag before starting.
     * The flag is cleared only in videoUploadObserver.
     */
    fun uploadVideo(videoFile: File) {
        if (isUploadVideo.get()) return
        isUploadVideo.set(true)
        // Remote path layout: "/jalreLio Records/", then the device name and the date segment from
        // getFileDate, then the file name. A null device name appears as the text "null" in the
        // template, and a missing file gives an empty date segment.
        val uploadInfo = UploadInfo(
            videoFile,
            "/jalreLio Records/${deviceName.get()}${getFileDate(
                videoFile
            )}/${videoFile.name}"
        )
        videoUploadLiveData = LiveDataReactiveStreams.fromPublisher(
            uploadInteractor.uploadVideo(deviceName.get() ?: "", uploadInfo)
        )
    }

    /**
     * Formats the file's last-modified time as MM-dd-yyyy with a leading slash. For example, month
     * 3 and day 5 give "/03-05-" followed by the four-digit year. It returns an empty string when
     * the file does not exist.
     */
    fun getFileDate(file: File):String{
        if (file.exists()) {
            val datetime = file.lastModified()
            val date = Date(datetime)
            var formatter = SimpleDateFormat("MM-dd-yyyy")
            var dateString = "/" + formatter.format(date)
            return  dateString
        }
        return ""
    }

    fun uploadPreview(preview: File) {

        showDLog("log","log")
    }

    /**
     * Shares the isUploadVideo guard with uploadVideo. A null directory returns without setting
     * the flag, so a later call can still start a scan.
     */
    fun checkUnloadedVideos(path: File?) {
        if (isUploadVideo.get() || path == null) return
        isUploadVideo.set(true)
        videoUploadLiveData = LiveDataReactiveStreams.fromPublisher(
            uploadInteractor.checkAndUploadUnloadedVideos(path!!, deviceName.get() ?: "")
        )
    }

    /**
     * A missing device uuid skips the update.
     */
    fun sendTimeStamp() {
        val deviceId = device.uuid ?: return
        updateTimeStampLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateTimestamp(deviceId)
        )
    }

    /**
     * Reuses sendEventLiveData, so a resend replaces the LiveData of any earlier sendEvent call.
     */
    private fun resendEvent() {
        sendEventLiveData = LiveDataReactiveStreams.fromPublisher(
            eventInteractor.resendEvent()
        )
    }

    private fun loadSettingsData() {
        val deviceId = device.uuid ?: return
        settingsLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.getDevice(deviceId)
        )
    }

    /**
     * The boolean argument is passed as false.
     */
    private fun observeChangeDeviceType() {
        val deviceId = device.uuid ?: return
        changeDeviceTypeLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.getDeviceType(deviceId, false)
        )
    }

    private fun observeChangeSettings() {
        val deviceId = device.uuid ?: return
        changeSettingsLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.observeChangeSettingsDevice(deviceId)
        )
    }

    /**
     * The registration type is looked up for the current Firebase id. Without one, nothing
     * happens. A Google login also raises needLogoutGoogleEvent before the logout request starts.
     */
    fun logout() {
        val userInfo = user.allUsersInfo
        val loginType = userInfo[user.fireBaseId]?.registrationType
        if (loginType != null) {
            if (loginType == RegistrationType.GOOGLE) {
                needLogoutGoogleEvent.call()
            }
            logoutLiveData = LiveDataReactiveStreams.fromPublisher(logoutUseCase.logout(loginType))
        }
    }

    /**
     * Assigns the changed map back to user.allUsersInfo, so the change goes through the property
     * setter whether the getter returned a shared map or a new one.
     */
    private fun removeRegistrationType() {
        val userInfo = user.allUsersInfo
        userInfo[user.fireBaseId]?.registrationType = null
        user.allUsersInfo = userInfo
    }

    /**
     * A null device or one without camera settings leaves every field unchanged and keeps
     * cameraSettings null. Otherwise each bound field is taken from the received settings.
     */
    private fun initSettings(settings: Device?) {
        val camSettings = settings?.cameraSettings ?: return
        cameraSettings = camSettings
        deviceName.set(camSettings.name)
        isFlashOn.set(camSettings.isFlashlightOn)
        isNightModeOn.set(camSettings.isInNightMode)
        isRotateOn.set(camSettings.isFrontCameraActive)
        isCaptureRotationOn.set(camSettings.isRotationActive)
        isMotionDetectionOn.set(camSettings.isMotionDetectionOn)
        motionDetectionLevel.set(camSettings.motionDetectionLevel)
        isSoundDetectionOn.set(camSettings.isSoundDetectionOn)
        soundDetectionLevel.set(camSettings.soundDetectionLevel)
        isRecordingByMotion.set(camSettings.isRecordingByMotion)
        _cameraAngle.set(camSettings.cameraAngle)
    }

    /**
     * The session id is the current user's qbLogin. Without a user record or qbLogin, no request
     * is made and the session flag stays false.
     */
    private fun createStreamingSession() {
        val currentUser = user.allUsersInfo[user.fireBaseId] ?: return
        val deviceId = currentUser.qbLogin ?: return
        streamingSessionLiveData = LiveDataReactiveStreams.fromPublisher(
            streamingRepository.createSession(deviceId)
        )
    }

    fun updateConnectionStatus(isOnline: Boolean) {}
}
