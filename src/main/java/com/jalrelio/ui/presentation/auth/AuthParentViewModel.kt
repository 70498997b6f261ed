/*
 * Runs the device setup and streaming sign-in steps behind the auth screens and reports progress
 * to the UI through single-fire events and observable fields. Each request is a repository or
 * interactor publisher wrapped by LiveDataReactiveStreams and assigned to a property delegated to
 * DataWrapperObserverDelegate with its own observer, whose success or error callback starts the
 * next step. The main chain is checkDeviceAdded, then device creation, then either info upload and
 * sign-in for a known device or sign-up, QuickBlox id update and sign-in for a new one. The login
 * and isDeviceCreated fields carry state between these steps, and isLoading is raised as steps
 * start and lowered on errors or on sign-in success.
 */
package com.jalrelio.ui.presentation.auth

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.PushForAppUpdate
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.DeviceUtil

/**
 * Local storage supplies the user and device records each step reads or writes;
 * remoteConfigRepository is public and is also handed to the update popup.
 */
class AuthParentViewModel(
    application: Application,
    private val user: LocalStorage.User,
    private val device: LocalStorage.Device,
    private val authRepository: AuthRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val dataRepository: DataRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    private val settingUpDeviceInteractor: SettingUpDeviceInteractor,
    private val streamingRepository: StreamingRepository
) :
    AndroidViewModel(application), ReliableViewModel {

    var signInByPhoneResponse: AuthRepository.SignInByPhoneResponse? = null
    val deviceType = SingleLiveEvent<DeviceType>()
    val isLoading = SingleLiveEvent<Boolean>()
    val errorLiveData = SingleLiveEvent<String?>()
    /**
     * Holds the type most recently passed to createOrUpdateDevice.
     */
    val mDeviceType = ObservableField<DeviceType?>()
    /**
     * Sent as the country by the known-device branch of createDeviceObserver, so callers should
     * set it before device creation finishes; it defaults to empty.
     */
    var countryCodeByIp: String = ""
    val deviceCountSuccessEvent = SingleLiveEvent<Int>()
    /**
     * Filled from the checkIfDeviceAdded result and read later by createDeviceObserver to choose
     * between sign-in and sign-up.
     */
    private val isDeviceCreated = ObservableBoolean(false)
    val quickBloxLoginSuccessEvent = SingleLiveEvent<Unit>()


    /**
     * A null type in a successful result is reported as UNSPECIFIED; this observer has no error
     * LiveData.
     */
    private val deviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(
        onSuccess = {
            deviceType.postValue(it.data ?: DeviceType.UNSPECIFIED)
        }
    )
    private var deviceTypeLiveData: LiveData<DataWrapper<DeviceType>>? by DataWrapperObserverDelegate(deviceTypeObserver)

    private val deviceCountObserver = ViewModelDataWrapperObserver<Int>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                isLoading.postValue(false)
                deviceCountSuccessEvent.postValue(it)
            }
        },
        onError = { isLoading.postValue(false) }
    )
    private var deviceCountLiveData: LiveData<DataWrapper<Int>>? by DataWrapperObserverDelegate(deviceCountObserver)

    private val preCheckDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                isLoading.postValue(true)
                isDeviceCreated.set(it)
                // The stored device type name is lowercased before lookup, and a missing name
                // passes null to getByName.
                createOrUpdateDevice(DeviceType.getByName(device.deviceType?.lowercase()))
            }
        },
        onError = {
            showELog("isDeviceCreated onError $it")
            isLoading.postValue(false)
        }
    )
    private var preCheckDeviceLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(preCheckDeviceObserver)

    /**
     * Combines manufacturer and model with one space; for example, manufacturer "M" and model "X1"
     * give "M X1".
     */
    val deviceName = ObservableField<String>(
        String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
    )
    /**
     * Starts as the QuickBlox login stored for the current Firebase user and is replaced by the
     * device uuid once creation succeeds; while null, signInStream and signUpStream start nothing.
     */
    private var login: String? = user.allUsersInfo[user.fireBaseId]?.qbLogin

    private val createDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {
                isLoading.postValue(true)
                // From here on, the streaming sign-in and sign-up use the device uuid as the
                // login.
                login = device.uuid
                // A device that already existed gets its info refreshed and signs straight in; a
                // new device must first be registered with the streaming service.
                if (isDeviceCreated.get()) {
                    createDeviceInternalInfo(countryCodeByIp)
                    signInStream()
                } else {
                    signUpStream()
                }
            }
        },
        onError = {
            isLoading.postValue(false)
        }
    )
    private var createDeviceLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(createDeviceObserver)

    /**
     * Receives the code requested by getCountryCodeUsingIp and uploads device and profile info
     * with it.
     */
    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                isLoading.postValue(true)
                createDeviceInternalInfo(it)
            }
        },
        onError = {
            isLoading.postValue(false)

        }
    )
    private var countryCodeLiveData: LiveData<DataWrapper<String>>? by DataWrapperObserverDelegate(countryCodeObserver)

    /**
     * Success only logs and leaves isLoading alone, because the sign-in path that runs alongside
     * it clears loading.
     */
    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                showELog("Successfully updated device info", "TAG1")
            }
        },
        onError = {
            isLoading.postValue(false)
        }
    )
    private var deviceInfoLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(deviceInfoObserver)


    /**
     * Errors reach the UI only through errorLiveData; loading is left unchanged.
     */
    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let {
                showELog("Successfully added profile info", "TAG1")
            }
        },
        onError = {
        }
    )
    private var profileInfoLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(profileInfoObserver)

    private val streamingSignInObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            showELog("streamingSignInObserver", "TAG1")
            quickBloxLoginSuccessEvent.call()
            isLoading.postValue(false)
        },
        onError = {
            if (it.contains("Unauthorized"))
                signUpStream()
            else
                isLoading.postValue(false)
        }
    )
    private var streamingSignInLiveData: LiveData<DataWrapper<StreamingRepository.AuthResponse>>? by DataWrapperObserverDelegate(streamingSignInObserver)

    private val streamingSignUpObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            updateQuickBloxId()
        },
        onError = {
            isLoading.postValue(false)
        }
    )
    private var streamingSignUpLiveData: LiveData<DataWrapper<StreamingRepository.AuthResponse>>? by DataWrapperObserverDelegate(streamingSignUpObserver)

    private val updateQBIdObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {
                showELog("updateDeviceObserver isUpdated", "TAG1")
                signInStream()
            }
        },
        onError = {
            isLoading.postValue(false)
        }
    )
    private var updateQBIdLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(updateQBIdObserver)

    /**
     * Does nothing when the auth repository has no current uid; otherwise it makes that uid the
     * current Firebase id and creates or updates its CurrentUser entry.
     */
    fun saveFireBaseUid(registrationType: RegistrationType) {
        authRepository.getUserUid()?.let { userUid ->
            this.user.fireBaseId = userUid
            val allUsersInfo = user.allUsersInfo
            allUsersInfo[this.user.fireBaseId].also {
                if (it == null) {
                    allUsersInfo[this.user.fireBaseId] = CurrentUser(registrationType, userUid)
                    // The map is written back through the allUsersInfo setter in both branches so
                    // the change reaches LocalStorage.User, not only the map read from it.
                    user.allUsersInfo = allUsersInfo
                } else {
                    it.registrationType = registrationType
                    user.allUsersInfo = allUsersInfo
                }
            }
            Log.d("TAG", "saveFireBaseUid $allUsersInfo")
        }
    }

    /**
     * Without a stored device uuid there is nothing to query, so UNSPECIFIED is posted at once.
     */
    fun moveToCheckDeviceType() {
        device.uuid?.let(::checkDeviceType)
            ?: deviceType.postValue(DeviceType.UNSPECIFIED)

    }

    private fun checkDeviceType(uid: String) {
        deviceTypeLiveData =
            LiveDataReactiveStreams.fromPublisher(dataRepository.getDeviceType(uid, true))
    }

    /**
     * Counts cameras for user.fireBaseId, so saveFireBaseUid should have run first.
     */
    fun checkDeviceCount() {
        isLoading.postValue(true)
        deviceCountLiveData =
            LiveDataReactiveStreams.fromPublisher(dataRepository.getMyCameraListCount(user.fireBaseId))
    }

    /**
     * Both click callbacks are passed unchanged to the popup.
     */
    fun checkForAppVersionUpdate(
        context: Context, positiveClick: () -> Unit, negativeClick: () -> Unit
    ) {
        PushForAppUpdate(
            context,
            remoteConfigRepository,
            positiveClick,
            negativeClick
        ).showUpdateAvailablePopup()
    }

    /**
     * Queries by DeviceUtil's unique id rather than device.uuid; the result drives
     * preCheckDeviceObserver, which continues the chain.
     */
    fun checkDeviceAdded() {
        isLoading.postValue(true)
        preCheckDeviceLiveData =
            LiveDataReactiveStreams.fromPublisher(
                dataRepository.checkIfDeviceAdded(DeviceUtil.getUniqueId(getApplication<Application>()))
            )
    }

    private fun createOrUpdateDevice(deviceType: DeviceType) {
        mDeviceType.set(deviceType)
        // The trimmed device name and a null third argument go to the interactor; the result is
        // handled by createDeviceObserver.
        createDeviceLiveData =
            LiveDataReactiveStreams.fromPublisher(
                settingUpDeviceInteractor.createDevice(
                    deviceType,
                    deviceName.get()?.trim().toString(),
                    null
                )
            )
    }

    private fun getCountryCodeUsingIp() {
        countryCodeLiveData =
            LiveDataReactiveStreams.fromPublisher(dataRepository.getCountryCodeByIp())
    }

    /**
     * The country must not be null, because both requests use it with !!, which throws; the
     * default is empty. Device info is sent only when a device uuid exists.
     */
    fun createDeviceInternalInfo(country: String? = "") {
        device.uuid?.let {
            deviceInfoLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateDeviceInfo(
                    it,
                    DeviceUtil.getAppVersionCode().toString(),
                    DeviceUtil.getAppBuildVersionName(),
                    DeviceUtil.getDeviceOSVersion(),
                    "Android",
                    DeviceUtil.getDeviceModel(),
                    country!!
                )
            )
        }
        // Profile info is sent even when there is no device uuid.
        profileInfoLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.updateUserProfileInfo(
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
            )
        )
    }

    /**
     * Signs in with the current login; success fires quickBloxLoginSuccessEvent and clears
     * loading.
     */
    private fun signInStream() {
        login?.let { login ->
            streamingSignInLiveData = LiveDataReactiveStreams.fromPublisher(
                streamingRepository.signIn(login)
            )
        }
    }

    /**
     * Registers the current login with the streaming service; the sign-up observer continues to
     * updateQuickBloxId.
     */
    private fun signUpStream() {
        login?.let { login ->
            streamingSignUpLiveData = LiveDataReactiveStreams.fromPublisher(
                streamingRepository.signUp(login)
            )
        }
    }

    /**
     * With no device uuid the chain stops here and isLoading stays raised.
     */
    private fun updateQuickBloxId() {
        device.uuid?.let { deviceId ->
            updateQBIdLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateQuickbloxId(deviceId)
            )
        }
    }

    /**
     * Empty override: nothing extra is released when the view model is cleared.
     */
    override fun onCleared() {}

}
