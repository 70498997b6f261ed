/*
 * Runs the add-camera setup flow. On creation it checks whether this phone is already registered,
 * registers it as a camera, signs into streaming (signing up first for a new device, or when
 * sign-in says Unauthorized), reports device and country info, then loads presets. Each step is a
 * publisher wrapped by LiveDataReactiveStreams and assigned to a property delegated to
 * DataWrapperObserverDelegate with its observer, whose success callback starts the next step. The
 * steps share login, isDeviceCreated and the bound flags. Camera count and subscription checks run
 * alongside, and createDevice submits the user's chosen name and preset.
 */
package com.jalrelio.ui.presentation.settingupdevice.addcamera

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.R
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.Preset
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.PushForReview
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.DeviceUtil

/**
 * Implements ReliableViewModel, so writeTo and readFrom carry the name, preset and sign-in flag
 * through a Bundle.
 */
class AddCameraViewModel(
    application: Application,
    private val user: LocalStorage.User,
    private val dataRepository: DataRepository,
    private val device: LocalStorage.Device,
    private val settingUpDeviceInteractor: SettingUpDeviceInteractor,
    private val streamingRepository: StreamingRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val remoteConfigRepository: RemoteConfigRepository,
) : AndroidViewModel(application), ReliableViewModel {

    /**
     * Stays false until deviceCountObserver receives a count, so reads before then report the
     * limit as not reached.
     */
    var isDeviceLimitOver = false
    /**
     * Becomes true only when streaming sign-in succeeds, just before presets are fetched.
     */
    private var isSignInStream = false

    private companion object {
        const val ARG_SELECTED_PRESET = "arg.preset.id"
        const val ARG_DEVICE_NAME = "arg.device.name"
        const val ARG_SIGN_IN_STREAM = "arg.sign.in.stream"
    }

    /**
     * Set true when a request starts. Error callbacks and the arrival of presets clear it.
     */
    val isFirstLoading = ObservableBoolean(true)
    val isLandscape = ObservableBoolean(false)
    val isCreateDeviceLoading = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()
    val isErrorConnection = ObservableBoolean(false)

    /**
     * Defaults to the phone's manufacturer and model. createOrUpdateDevice sends this value as the
     * name.
     */
    val deviceName = ObservableField("${Build.MANUFACTURER} ${Build.MODEL}")
    val selectedPreset = ObservableField<String?>()
    val presets = ObservableField<List<Preset>?>()

    /**
     * Starts as the current user's qbLogin and is replaced by device.uuid once registration
     * succeeds. While it is null, signUpStream and signInStream send nothing.
     */
    private var login: String? = null

    /**
     * A successful sign-up continues through updateQuickBloxId, the country lookup and device
     * info, then back to sign-in.
     */
    private val streamingSignUpObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            isErrorConnection.set(false)
            updateQuickBloxId()
        },
        onError = {
            isFirstLoading.set(false)
            isErrorConnection.set(true)
        }
    )
    private var streamingSignUpLiveData by DataWrapperObserverDelegate(streamingSignUpObserver)

    private val streamingSignInObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            isErrorConnection.set(false)
            isSignInStream = true
            showELog("streamingSignInObserver", "TAG1")
            fetchPresets()
        },
        onError = {
            isFirstLoading.set(false)
            isErrorConnection.set(true)
            if (it.contains("Unauthorized")){
                signUpStream()
            }
        }
    )
    private var streamingSignInLiveData by DataWrapperObserverDelegate(streamingSignInObserver)

    private val presetObserver = ViewModelDataWrapperObserver<List<Preset>>(
        error = errorLiveData,
        onSuccess = {
            isFirstLoading.set(false)
            isErrorConnection.set(false)
            presets.set(it.data)
        },
        onError = {
            isFirstLoading.set(false)
            isErrorConnection.set(true)
        }
    )
    private var presetsLiveData by DataWrapperObserverDelegate(presetObserver)

    val createDeviceSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * Only a true result goes on. False or null leaves isFirstLoading as it was, so the screen
     * keeps loading.
     */
    private val createDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {
                login = device.uuid
                // An already registered device skips sign-up and goes straight to the country
                // lookup. A new device signs up first.
                if (isDeviceCreated.get()) {
                    getCountryCodeUsingIp()
                } else {
                    signUpStream()
                }
            }
        },
        onError = {
            isCreateDeviceLoading.set(false)
            isFirstLoading.set(false)
            isErrorConnection.set(true)
        }
    )

    private var createDeviceLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(createDeviceObserver)

    /**
     * Declared after createDeviceObserver, which reads it only inside a callback. The init block
     * that starts the chain runs after every property is initialised.
     */
    private val isDeviceCreated = ObservableBoolean(false)

    private val preCheckDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = {
                it.data?.let {
                    showELog("preCheckDeviceObserver isCreated", "TAG1")
                    isDeviceCreated.set(it)
                    // Registration is requested whether the flag is true or false. The flag only
                    // steers createDeviceObserver afterwards.
                    createOrUpdateDevice(it)
                }
            },
            onError = { _ ->
                showELog("preCheckDeviceObserver false", "TAG1")
                isFirstLoading.set(false)
            }
    )

    private var preCheckDeviceLiveData by DataWrapperObserverDelegate(preCheckDeviceObserver)


    private val updateDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = {
                it.data?.let {
                    // Only a true result ends the manual flow. False leaves isCreateDeviceLoading
                    // set.
                    if (it) {
                        showELog("updateDeviceObserver isCreated ", "TAG1")
                        isCreateDeviceLoading.set(false)
                        createDeviceSuccessEvent.call()
                    }
                }
            },
            onError = { _ ->
                showELog("updateDeviceObserver false", "TAG1")
                isCreateDeviceLoading.set(false)
            }
    )

    private var updateDeviceLiveData by DataWrapperObserverDelegate(updateDeviceObserver)


    private val updateQBIdObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = {
                it.data?.let {
                    if (it) {
                        showELog("updateDeviceObserver isUpdated", "TAG1")
                        // Continues the new-device path: country lookup, then device info, then
                        // sign-in.
                        this.getCountryCodeUsingIp()
                    }
                }
            },
            onError = { _ ->
                showELog("updateDeviceObserver false", "TAG1")
                isFirstLoading.set(false)
            }
    )

    private var updateQBIdLiveData by DataWrapperObserverDelegate(updateQBIdObserver)
    val subscriptionExist = SingleLiveEvent<Boolean>()

    /**
     * No error LiveData is passed here, so a failure shows no message and is reported only as no
     * subscription.
     */
    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(
            onSuccess = {
                showELog("subscriptionExist true" + " fireBaseId " + user.fireBaseId)
                subscriptionExist.postValue(it.data == true)
            },
            onError = { _ ->
                showELog("subscriptionExist false" + " fireBaseId " + user.fireBaseId)
                subscriptionExist.postValue(false)
            }
    )

    private var subscriptionStatusLiveData by DataWrapperObserverDelegate(subscriptionStatusObserver)

    private val deviceCountObserver = ViewModelDataWrapperObserver<Int>(
            error = errorLiveData,
            onSuccess = {
                showELog("deviceCountObserver " + it.data, "TAG1")
                it.data?.let { count ->
                    if (count < remoteConfigRepository.freeCameraCount) {
                        isDeviceLimitOver = false
                    } else {
                        isDeviceLimitOver = true
                    }
                }
            },
            onError = { _ ->
                isFirstLoading.set(false)
            }
    )
    private var deviceCountLiveData by DataWrapperObserverDelegate(deviceCountObserver)

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = {
                it.data?.let {
                    showELog("Successfully added profile info", "TAG1")
                }
            },
            onError = { _ -> }
    )

    private var profileInfoLiveData by DataWrapperObserverDelegate(profileInfoObserver)

    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(
            error = errorLiveData,
            onSuccess = {
                it.data?.let {
                    // Called only with a non-null country, which the !! in
                    // createDeviceInternalInfo relies on.
                    createDeviceInternalInfo(it)
                }
            },
            onError = { _ ->
                isErrorConnection.set(true)
            }
    )

    private var countryCodeLiveData by DataWrapperObserverDelegate(countryCodeObserver)

    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = {
                it.data?.let {
                    // Sign-in starts whenever any payload arrives, including false.
                    signInStream()
                }
            },
            onError = { _ ->
                isErrorConnection.set(true)
            }
    )

    private var deviceInfoLiveData by DataWrapperObserverDelegate(deviceInfoObserver)

    init {
        // allUsersInfo is keyed by fireBaseId. A missing entry leaves login null.
        val currentUser = user.allUsersInfo[user.fireBaseId]
        this.login = currentUser?.qbLogin
        // The device check, the camera count and the subscription check are started one after
        // another without waiting for each other.
        checkDeviceAdded()
        checkFreeDeviceCount()
        if (remoteConfigRepository.isSubscriptionEnable)
            startCheckSubscriptionAndDeviceFlow()
        else
            subscriptionExist.postValue(true)
    }

    private fun getCountryCodeUsingIp() {
        countryCodeLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getCountryCodeByIp())
    }


    /**
     * Sends two updates: device info (only when device.uuid is set), which goes on to sign-in, and
     * the user's profile with the same country.
     */
    fun createDeviceInternalInfo(country: String? = "") {
        device.uuid?.let {
            deviceInfoLiveData = LiveDataReactiveStreams.fromPublisher(
                    dataRepository.updateDeviceInfo(it, DeviceUtil.getAppVersionCode().toString(),
                            DeviceUtil.getAppBuildVersionName(), DeviceUtil.getDeviceOSVersion(), "Android",
                            DeviceUtil.getDeviceModel(), country!!))
        }
        // The profile update runs even when device.uuid is null, although sign-in would not start
        // in that case.
        profileInfoLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateUserProfileInfo(user.fireBaseId, user.email, user.gender, user.firstName, user.lastName,
                        user.lastLoginTime, user.loginType, user.mobileNumber, country!!, user.socialId))
    }

    override fun writeTo(bundle: Bundle) {
        bundle.putBoolean(ARG_SIGN_IN_STREAM, isSignInStream)
        bundle.putString(ARG_DEVICE_NAME, deviceName.get())
        bundle.putString(ARG_SELECTED_PRESET, selectedPreset.get())
    }

    override fun readFrom(bundle: Bundle?) {
        // A null bundle keeps the defaults. Missing keys restore a null name or preset and a false
        // sign-in flag.
        if (bundle != null) {
            deviceName.set(bundle.getString(ARG_DEVICE_NAME))
            selectedPreset.set(bundle.getString(ARG_SELECTED_PRESET))
            isSignInStream = bundle.getBoolean(ARG_SIGN_IN_STREAM)
        }
    }

    /**
     * Detaches the observers from these seven request properties when the ViewModel is destroyed.
     */
    override fun onCleared() {
        streamingSignUpLiveData?.removeObserver(streamingSignUpObserver)
        streamingSignInLiveData?.removeObserver(streamingSignInObserver)
        presetsLiveData?.removeObserver(presetObserver)
        createDeviceLiveData?.removeObserver(createDeviceObserver)
        preCheckDeviceLiveData?.removeObserver(preCheckDeviceObserver)
        updateQBIdLiveData?.removeObserver(updateQBIdObserver)
        updateDeviceLiveData?.removeObserver(updateDeviceObserver)
    }

    fun createDevice(deviceName: String, presetId: String?) {
        // A null or unknown presetId yields a null preset, which is sent as is.
        val preset = presets.get()?.find { it.uuid == presetId }
        val deviceNameTrimmed = deviceName.trim()
        // After trimming, a blank name posts the error string and sends no request.
        if (!isValidDeviceName(deviceNameTrimmed)) {
            errorLiveData.postValue(getApplication<Application>().applicationContext.getString(R.string.error_msg_incorrect_device_name))
            return
        }
        isCreateDeviceLoading.set(true)
        // The result goes to updateDeviceObserver, not createDeviceObserver, so this call does not
        // rerun the streaming and info chain.
        updateDeviceLiveData = LiveDataReactiveStreams.fromPublisher(settingUpDeviceInteractor.createDevice(DeviceType.CAMERA, deviceNameTrimmed, preset))
    }

    private fun isValidDeviceName(name: String): Boolean {
        return name.isNotBlank()
    }

    private fun fetchPresets() {
        presetsLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getPresets())
    }

    fun checkDeviceAdded() {
        isFirstLoading.set(true)
        preCheckDeviceLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.checkIfDeviceAdded(DeviceUtil.getUniqueId(getApplication())))
    }

    private fun createOrUpdateDevice(isCreated: Boolean) {
        // The local value shadows the field. It is the trimmed, possibly null, current name.
        val deviceName = deviceName.get()?.trim()
        isFirstLoading.set(true)
        // Registers with no preset. Presets are chosen later through createDevice.
        createDeviceLiveData = LiveDataReactiveStreams.fromPublisher(settingUpDeviceInteractor.createDevice(DeviceType.CAMERA, deviceName.toString(), null))
    }

    fun updateDeviceType(deviceType: DeviceType) {
        device.uuid?.let { deviceId ->
            val liveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateDeviceType(deviceId, deviceType))
            // LiveDataReactiveStreams subscribes to the publisher only while the LiveData has an
            // active observer. The empty observeForever keeps it active so the update is sent, and
            // its result is ignored.
            liveData.observeForever { }
        }
    }

    private fun signUpStream() {
        login?.let {
            streamingSignUpLiveData = LiveDataReactiveStreams.fromPublisher(streamingRepository.signUp(it))
        }
    }

    private fun signInStream() {
        login?.let {
            streamingSignInLiveData = LiveDataReactiveStreams.fromPublisher(streamingRepository.signIn(it))
        }
    }

    private fun updateQuickBloxId() {
        // Nothing is sent while device.uuid is null, and the flow stops there.
        device.uuid?.let {
            updateQBIdLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateQuickbloxId(it))
        }
    }

    private fun startCheckSubscriptionAndDeviceFlow() {
        isFirstLoading.set(true)
        subscriptionStatusLiveData = LiveDataReactiveStreams.fromPublisher(subscriptionInteractor.isActiveSubscription(user.fireBaseId))
    }

    private fun checkFreeDeviceCount() {
        showELog("checkFreeDeviceCount", "TAG1")
        isFirstLoading.set(true)
        // The count for this user feeds deviceCountObserver, which sets isDeviceLimitOver.
        deviceCountLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getMyCameraListCount(user.fireBaseId))
    }

    fun checkForPushReview(context: Context, showReview: () -> Unit, mayBeLater:() -> Unit, isPopUpLoaded: () -> Unit){
        // The review check is made against the "pref_camera_setup_count" key, with the caller's
        // three callbacks passed through.
        PushForReview(context, remoteConfigRepository, showReview, mayBeLater, isPopUpLoaded).pushForAppReviewCheckup("pref_camera_setup_count")
    }

    fun showForcePopUp(context: Context, showReview: () -> Unit){
        // Shows the review popup directly, with only the showReview callback.
        PushForReview(context, remoteConfigRepository, showReview).showForceReviewPopup()
    }
}
