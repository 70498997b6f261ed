/*
 * Drives the camera setup screen as a chain of asynchronous steps. Each step wraps a repository or
 * interactor publisher with LiveDataReactiveStreams and assigns it to a property delegated to a
 * ViewModelDataWrapperObserver. That observer's onSuccess starts the next step, and its onError
 * drops loading flags and raises isErrorConnection or clears isCameraSetup. Construction counts
 * the user's cameras and checks the subscription. After device creation the chain runs a country
 * lookup by IP, device and profile info upload, then streaming sign-up or sign-in, and after
 * sign-up a streaming id update that loops back to the country lookup. The Observable fields are
 * what the screen binds to, errors go out once through errorLiveData, and writeTo/readFrom keep
 * the name, preset and sign-in flag across recreation.
 */
package com.jalrelio.ui.presentation.settingupdevice

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.R
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.Preset
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.PushForAppUpdate
import com.jalrelio.ui.common.PushForReview
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.DeviceUtil

class SettingUpDeviceViewModel(
    application: Application,
    private val user: LocalStorage.User,
    private val dataRepository: DataRepository,
    private val device: LocalStorage.Device,
    private val settingUpDeviceInteractor: SettingUpDeviceInteractor,
    private val streamingRepository: StreamingRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val remoteConfigRepository: RemoteConfigRepository
) : AndroidViewModel(application), ReliableViewModel {

    val isAddCameraLoaded = ObservableBoolean(false)
    /**
     * Starts true; several success and error callbacks below set it false, while
     * createOrUpdateDevice and startCheckSubscriptionAndDeviceFlow set it back to true.
     */
    val isFirstLoading = ObservableBoolean(true)
    val isLandscape = ObservableBoolean(false)
    val isCreateDeviceLoading = ObservableBoolean(false)
    /**
     * Single-shot error text shared by every observer built with error = errorLiveData;
     * createDevice also posts its invalid-name message here.
     */
    val errorLiveData = SingleLiveEvent<String?>()

    /**
     * Set by deviceCountObserver: true once the user's camera count reaches
     * remoteConfigRepository.freeCameraCount, e.g. with a limit of 2 a count of 2 gives true and a
     * count of 1 gives false; it stays false until a count arrives.
     */
    var isDeviceLimitOver: Boolean = false

    val isErrorConnection = ObservableBoolean(false)
    val isCameraSetup = ObservableBoolean(false)
    /**
     * Defaults to manufacturer and model joined by one space; readFrom may replace it, even with
     * null when the bundle lacks the key.
     */
    val deviceName = ObservableField<String?>(String.format("%s %s", Build.MANUFACTURER, Build.MODEL))
    val selectedPreset = ObservableField<String?>()
    val presets = ObservableField<List<Preset>?>()
    var isToCheckFreeDevice = true

    var isQBLogin = false
    /**
     * Streaming login: starts as the current user's qbLogin (null when allUsersInfo has no entry
     * for fireBaseId) and becomes device.uuid once device creation succeeds; signUpStream and
     * signInStream do nothing while it is null.
     */
    private var login: String?
    var countryCodeId: String = ""

    /**
     * Assigns login here because its declaration has no initializer; this block runs before the
     * observer properties declared further down are built.
     */
    init {
        val userInfo = user.allUsersInfo[user.fireBaseId]
        login = userInfo?.qbLogin

    }

    /**
     * The result reaches countryCodeObserver, which passes the country into
     * createDeviceInternalInfo.
     */
    private fun getCountryCodeUsingIp(){
        countryCodeLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getCountryCodeByIp())
    }
    /**
     * Sends device info only when device.uuid is set, but sends profile info on every call, both
     * with the same country. The device info result goes to deviceInfoObserver, which picks
     * sign-up or sign-in, while profileInfoObserver only logs.
     */
    fun createDeviceInternalInfo(country: String? = "") {


        device.uuid?.let { deviceId ->
            deviceInfoLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateDeviceInfo(
                    (deviceId).toString(),
                    DeviceUtil.getAppVersionCode().toString(),
                    DeviceUtil.getAppBuildVersionName(),
                    DeviceUtil.getDeviceOSVersion(),
                    "Android",
                    DeviceUtil.getDeviceModel(),
                    country!!
                )
            )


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


    fun onSetUpCamera() {

    }

    fun checkForAppVersionUpdate(context: Context, positiveClick: () -> Unit, negativeClick: () -> Unit) {
        PushForAppUpdate(context, remoteConfigRepository, positiveClick, negativeClick).showUpdateAvailablePopup()
    }

    /**
     * Bundle keys shared by writeTo and readFrom.
     */
    private companion object {
        const val ARG_SIGN_IN_STREAM = "arg.sign.in.stream"
        const val ARG_DEVICE_NAME = "arg.device.name"
        const val ARG_SELECTED_PRESET = "arg.preset.id"
    }

    private var isSignInStream = false

    /**
     * Saves only the three values readFrom restores; login and the Observable flags are not
     * written.
     */
    override fun writeTo(bundle: Bundle) {
        bundle.putBoolean(ARG_SIGN_IN_STREAM, isSignInStream)
        bundle.putString(ARG_DEVICE_NAME, deviceName.get())
        bundle.putString(ARG_SELECTED_PRESET, selectedPreset.get())
    }

    /**
     * A null bundle leaves current values untouched; a bundle missing a key sets that string field
     * to null and the flag to false.
     */
    override fun readFrom(bundle: Bundle?) {
        bundle?.apply {
            deviceName.set(bundle.getString(ARG_DEVICE_NAME))
            selectedPreset.set(bundle.getString(ARG_SELECTED_PRESET))
            isSignInStream = bundle.getBoolean(ARG_SIGN_IN_STREAM)
        }
    }

    private val isStreamSignUp = ObservableBoolean(false)

    /**
     * On success clears the connection error and continues with updateQuickBloxId; on failure ends
     * first load, raises the connection error and clears isCameraSetup.
     */
    private val streamingSignUpObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            isErrorConnection.set(false)
            isStreamSignUp.set(true)
            updateQuickBloxId()
        },
        onError = {
            showELog("streamingSignUpObserver false", "TAG")
            isFirstLoading.set(false)
            isErrorConnection.set(true)

            isCameraSetup.set(false)
        }
    )

    private var streamingSignUpLiveData by DataWrapperObserverDelegate(streamingSignUpObserver)

    /**
     * Success ends first load and sets isSignInStream so writeTo can save it. An error message
     * containing "Unauthorized" is treated as no streaming account yet and retried through
     * signUpStream, while any other error only shows the connection error.
     */
    private val streamingSignInObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            showELog("streamingSignInObserver onSuccess", "TAG")
            isErrorConnection.set(false)
            isSignInStream = true
            isFirstLoading.set(false)
            isErrorConnection.set(false)
        },
        onError = {
            showELog("streamingSignInObserver false", "TAG")
            isFirstLoading.set(false)
            isErrorConnection.set(true)
            if (it.contains("Unauthorized")){
                signUpStream()
            }
        }
    )

    private var streamingSignInLiveData by DataWrapperObserverDelegate(streamingSignInObserver)

    /**
     * Stores the loaded list in presets, which createDevice searches by uuid; fetchPresets is what
     * feeds this observer.
     */
    private val presetObserver = ViewModelDataWrapperObserver<List<Preset>>(
        error = errorLiveData,
        onSuccess = {
            showELog("presetObserver isFirstLoading success false", "TAG")
            showELog("Fetch Presenter $it", "TAG")
            isFirstLoading.set(false)
            isErrorConnection.set(false)
            presets.set(it.data)
        },
        onError = {
            showELog("presetObserver isFirstLoading false", "TAG")
            isFirstLoading.set(false)
            isErrorConnection.set(true)

            isCameraSetup.set(false)
        }
    )

    private var presetsLiveData by DataWrapperObserverDelegate(presetObserver)

    private val isCreateUpdateDone = ObservableBoolean(false)
    val createDeviceSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * Receives createOrUpdateDevice's result; false or null data does nothing. On true the device
     * uuid becomes the streaming login, then a device that already existed (isDeviceCreated) goes
     * straight to the country lookup, while a new one signs up for streaming first.
     */
    private val createDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {

                login = device.uuid
                isCreateUpdateDone.set(true)
                if (isDeviceCreated.get()) {
                    showELog("signInStream", "TAG")
                    getCountryCodeUsingIp()
                } else {
                    showELog("createOrUpdate isDeviceCreated $isDeviceCreated", "TAG")
                    showELog("signUpStream", "TAG")
                    signUpStream()
                }
            }
        },
        onError = {
            isCreateDeviceLoading.set(false)
            isCameraSetup.set(false)
        }
    )

    private var createDeviceLiveData by DataWrapperObserverDelegate(createDeviceObserver)
    val isDeviceCreated = ObservableBoolean(false)
    val isPreCheckDone = ObservableBoolean(false)

    /**
     * Records whether the device already exists in isDeviceCreated, which createDeviceObserver
     * reads later, then starts createOrUpdateDevice; null data stops here without touching any
     * flag.
     */
    private val preCheckDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = { result ->
            result.data?.let { created ->
                showELog("Setting Up preCheckDeviceObserver isCreated $created", "TAG")
                isDeviceCreated.set(created)
                isPreCheckDone.set(true)
                createOrUpdateDevice(created)
            }
        },
        onError = {
            showELog("preCheckDeviceObserver isFirstLoading false", "TAG")
            isFirstLoading.set(false)
            isCameraSetup.set(false)
        }
    )

    private var preCheckDeviceLiveData by DataWrapperObserverDelegate(preCheckDeviceObserver)

    /**
     * Receives the result of the public createDevice; only a true result ends the loading state
     * and fires createDeviceSuccessEvent once.
     */
    private val updateDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {
                isCreateDeviceLoading.set(false)
                createDeviceSuccessEvent.call()
            }
        },
        onError = {
            isCreateDeviceLoading.set(false)
            isCameraSetup.set(false)
        }
    )

    private var updateDeviceLiveData by DataWrapperObserverDelegate(updateDeviceObserver)

    /**
     * After sign-up's id update succeeds, reruns the country lookup, so device info is sent again
     * and deviceInfoObserver chooses sign-up or sign-in anew.
     */
    private val updateQBIdObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {
                getCountryCodeUsingIp()

            }
        },
        onError = {
            showELog("updateQBIdObserver isFirstLoading false", "TAG")
            isFirstLoading.set(false)
            isCameraSetup.set(false)
        }
    )

    private var updateQBIdLiveData by DataWrapperObserverDelegate(updateQBIdObserver)


    val subscriptionExist = SingleLiveEvent<Boolean>()

    /**
     * Posts true only for data == true, so null data and errors both count as no subscription;
     * with no error target, failures here never reach errorLiveData.
     */
    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(
        onSuccess = { subscriptionExist.postValue(it.data == true) },
        onError = { subscriptionExist.postValue(false) }
    )

    private var subscriptionStatusLiveData by DataWrapperObserverDelegate(subscriptionStatusObserver)

    /**
     * Null data leaves isDeviceLimitOver unchanged; an error only ends first load and does not
     * touch the limit flag.
     */
    private val deviceCountObserver = ViewModelDataWrapperObserver<Int>(
        error = errorLiveData,
        onSuccess = {
            showELog("deviceCountObserver onSuccess", "TAG")
            it.data?.let { count ->
                if (count < remoteConfigRepository.freeCameraCount) {
                    isDeviceLimitOver = false
                } else {
                    isDeviceLimitOver = true
                }
            }
        },
        onError = {
            showELog("deviceCountObserver onError $it", "TAG")
            showELog("deviceCountObserver isFirstLoading false", "TAG")
            isFirstLoading.set(false)
        }
    )

    private var deviceCountLiveData by DataWrapperObserverDelegate(deviceCountObserver)

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = { response ->
            response.data?.let {
                showDLog("log_tag", "Successfully added profile info")
            }
        },
        onError = {}
    )

    private var profileInfoLiveData by DataWrapperObserverDelegate(profileInfoObserver)

    /**
     * Null country data ends the chain silently; an error raises the connection error and clears
     * isCameraSetup.
     */
    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(
        error = errorLiveData,
        onSuccess = { response ->
            response.data?.let { country ->
                createDeviceInternalInfo(country)
            }
        },
        onError = {
            isErrorConnection.set(true)
            isCameraSetup.set(false)
        }
    )

    private var countryCodeLiveData by DataWrapperObserverDelegate(countryCodeObserver)


    // Users without a streaming account id sign up, all others sign in
    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = success@{ response ->
            response.data?.let {
                // A missing user entry or a null qbUserId makes the check false, so the flow signs
                // in; return@success stops the sign-in below from also running once a sign-up has
                // started.
                user.allUsersInfo[user.fireBaseId]?.let { user ->
                    if (user.qbUserId?.toInt() == 0) {
                        showELog("signUpStream()", "TAG")
                        signUpStream()
                        return@success
                    }
                }
                showELog("signInStream()", "TAG")
                signInStream()
            }
        },
        onError = {
            isErrorConnection.set(true)
            isCameraSetup.set(false)
        }
    )

    private var deviceInfoLiveData by DataWrapperObserverDelegate(deviceInfoObserver)


    /**
     * Sits after every observer property because Kotlin runs initializers in file order, so the
     * delegates exist before checkFreeDeviceCount and the subscription check assign to them. With
     * subscriptions disabled, subscriptionExist gets true without any request.
     */
    init {
        isAddCameraLoaded.set(false)
        checkFreeDeviceCount()
        if (remoteConfigRepository.isSubscriptionEnable) {
            startCheckSubscriptionAndDeviceFlow()
        } else {
            subscriptionExist.postValue(true)
        }

    }

    /**
     * Detaches the listed observers from whatever LiveData each property currently holds; the ?.
     * calls skip properties never assigned.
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

    /**
     * The preset is null when presets has not loaded or no uuid matches, and it is passed on as
     * null. The name is trimmed first, so "  " becomes empty, fails isValidDeviceName and posts
     * the error text without sending any request.
     */
    fun createDevice(deviceName: String, presetId: String?) {
        val preset = presets.get()?.find { it.uuid == presetId }
        val validDeviceName = deviceName.trim()
        if (!isValidDeviceName(validDeviceName)) {
            errorLiveData.postValue(getApplication<Application>().applicationContext.getString(R.string.error_msg_incorrect_device_name))
            return
        }
        isCreateDeviceLoading.set(true)
        isCameraSetup.set(true)
        updateDeviceLiveData = LiveDataReactiveStreams.fromPublisher(
            settingUpDeviceInteractor.createDevice(DeviceType.CAMERA,
                validDeviceName, preset))
    }

    private fun isValidDeviceName(deviceName: String) = !deviceName.isBlank()



    private fun fetchPresets() {
       presetsLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getPresets())
    }

    private fun checkFreeDeviceCount() {
        deviceCountLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getMyCameraListCount(user.fireBaseId))
    }

    /**
     * Always sends the trimmed current deviceName and a null preset. Its result goes to
     * createDeviceObserver, while createDevice routes the same interactor call to
     * updateDeviceObserver.
     */
    private fun createOrUpdateDevice(isCreated: Boolean) {
        val deviceName = deviceName.get()?.trim()
        isFirstLoading.set(true)
        isCameraSetup.set(true)
        createDeviceLiveData = LiveDataReactiveStreams.fromPublisher(settingUpDeviceInteractor.createDevice(DeviceType.CAMERA,
            deviceName.toString(),null))
    }

    /**
     * observeForever with an empty body makes the LiveData active, so fromPublisher subscribes and
     * the request actually runs; the result itself is ignored.
     */
    fun updateDeviceType(deviceType: DeviceType) {
        device.uuid?.let {
            val updateDeviceTypeLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateDeviceType(it, deviceType))
            updateDeviceTypeLiveData.observeForever { }
        }
    }


    /**
     * The result goes to streamingSignUpObserver; signInStream below mirrors this with
     * streamingSignInObserver.
     */
    private fun signUpStream() {
        login?.let {
            showELog("signUp $it", "TAG")
            streamingSignUpLiveData = LiveDataReactiveStreams.fromPublisher(streamingRepository.signUp(it))
        }
    }

    private fun signInStream() {
        login?.let {
            showELog("signIn $it", "TAG")
            streamingSignInLiveData = LiveDataReactiveStreams.fromPublisher(streamingRepository.signIn(it))


        }
    }

    /**
     * Skipped when device.uuid is null, which leaves the flow stopped after sign-up.
     */
    private fun updateQuickBloxId() {
        device.uuid?.let {
            showELog("updateQuickbloxId $it", "TAG")
            updateQBIdLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateQuickbloxId(it))

        }
    }


    /**
     * Turns first load on; subscriptionStatusObserver then posts the answer to subscriptionExist.
     */
    private fun startCheckSubscriptionAndDeviceFlow() {
        isFirstLoading.set(true)
        subscriptionStatusLiveData = LiveDataReactiveStreams.fromPublisher(subscriptionInteractor.isActiveSubscription(user.fireBaseId))
    }

    /**
     * Hands PushForReview the key "pref_camera_setup_count" together with the three callbacks for
     * this screen's review check.
     */
    fun checkForPushReview(
        context: Context,
        showReview: () -> Unit,
        mayBeLater: () -> Unit,
        isPopUpLoaded: () -> Unit
    ) {
        PushForReview(
            context,
            remoteConfigRepository,
            showReview,
            mayBeLater,
            isPopUpLoaded
        ).pushForAppReviewCheckup("pref_camera_setup_count")
    }

    fun showForcePopUp(context: Context, showReview: () -> Unit) {
        PushForReview(
            context,
            remoteConfigRepository,
            showReview
        ).showForceReviewPopup()
    }
}
