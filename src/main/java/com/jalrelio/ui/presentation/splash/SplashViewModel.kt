/*
 * Drives the splash screen: it fetches remote config on creation, looks up the stored device's
 * type, and runs a setting-up chain that registers this phone as a device and then signs the user
 * into the streaming service. Each step assigns a LiveData, built with LiveDataReactiveStreams
 * from a repository Publisher, to a property delegated to DataWrapperObserverDelegate with a
 * matching observer. That observer's onSuccess starts the next step. The chain starts at
 * checkDeviceAdded and goes through createOrUpdateDevice, then either a country lookup or sign-up,
 * QuickBlox id update and sign-in. Results reach the screen through SingleLiveEvent fields, and
 * failures through errorLiveData.
 */
package com.jalrelio.ui.presentation.splash

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.PushForReview
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.DeviceUtil

class SplashViewModel(
    application: Application,
    private val user: LocalStorage.User,
    val remoteConfigRepository: RemoteConfigRepository,
    private val device: LocalStorage.Device,
    private val dataRepository: DataRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val settingUpDeviceInteractor: SettingUpDeviceInteractor,
    private val streamingRepository: StreamingRepository
) : AndroidViewModel(application), ReliableViewModel {

    var isAnimationCompleted: Boolean = false
    var isSignInStream: Boolean = false
    val deviceType = SingleLiveEvent<DeviceType>()

    private var nextIntentPair: Pair<Intent?, Boolean> = Pair(null, false)
    /**
     * The stored pair starts with a null Intent, and the unchecked cast does not check it, so
     * setNextIntentPair should run before this getter is read.
     */
    fun getNextIntentPair(): Pair<Intent, Boolean> = nextIntentPair as Pair<Intent, Boolean>

    fun setNextIntentPair(nextIntentPair: Pair<Intent, Boolean>) {
        this.nextIntentPair = nextIntentPair
    }

    override fun onCleared() {
        // Detaches the device-type observer from whatever LiveData startCheckDeviceType last
        // assigned. The safe call makes this a no-op when no lookup was started.
        deviceTypeLiveData?.removeObserver(deviceTypeObserver)
    }

    /**
     * A success that carries null data is reported as DeviceType.UNSPECIFIED, so observers of
     * deviceType always receive a non-null value.
     */
    private val deviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(
        onSuccess = { data -> deviceType.postValue(data.data ?: DeviceType.UNSPECIFIED) }
    )

    private var deviceTypeLiveData: LiveData<DataWrapper<DeviceType>>? by DataWrapperObserverDelegate(
        deviceTypeObserver
    )
    /**
     * Manufacturer and model joined by one space; createOrUpdateDevice trims this text and sends
     * it as the device name.
     */
    val deviceName = ObservableField(
        String.format(
            "%s %s",
            Build.MANUFACTURER,
            Build.MODEL
        )
    )
    /**
     * Read once at construction from the entry for the current fireBaseId, and null when there is
     * no such entry. createDeviceObserver later replaces it with device.uuid before sign-up or
     * sign-in use it.
     */
    private var login: String? = user.allUsersInfo[user.fireBaseId]?.qbLogin
    /**
     * Defaults to empty; signInStream passes whatever value it holds when called as the country
     * for device and profile info.
     */
    var countryCodeByIp: String = ""
    val remoteConfigFetched = SingleLiveEvent<Boolean>()
    val errorLiveData = SingleLiveEvent<String>()
    private val remoteConfigObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            remoteConfigFetched.value = it.isSuccess
        }
    )
    private var remoteConfigLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(
        remoteConfigObserver
    )

    /**
     * Starts the config fetch as soon as the view model is built. Its outcome arrives as
     * remoteConfigFetched (the wrapper's isSuccess) or through errorLiveData.
     */
    init {
        fetchRemoteConfig()
    }

    /**
     * With no stored uuid, no repository call is made and UNSPECIFIED is posted straight away.
     */
    fun startCheckDeviceType() {
        device.uuid?.let {
            checkDeviceType(it)
        } ?: run {
            deviceType.postValue(DeviceType.UNSPECIFIED)
        }
    }

    private fun checkDeviceType(uid: String) {
        deviceTypeLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.getDeviceType(
                uid,
                true
            )
        )
    }

    /**
     * Each call replaces the previous source held by the delegated property with a fresh fetch.
     */
    fun fetchRemoteConfig() {
        remoteConfigLiveData = LiveDataReactiveStreams.fromPublisher(
            remoteConfigRepository.fetchRemoteConfig()
        )
    }

    /**
     * Delegates to PushForReview, passing both callbacks through unchanged.
     */
    fun checkForAppVersionUpdate(context: Context, okButtonEvent: () -> Unit, noVersionFoundEvent: () -> Unit) {
        PushForReview(context,
            remoteConfigRepository,okButtonEvent, noVersionFoundEvent).showUpdateAvailablePopup()
    }

    /**
     * Setting Up Flow
     * */
    private val isDeviceCreated = ObservableBoolean(false)
    private val isPreCheckDone = ObservableBoolean(false)

    private val preCheckDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let { isCreated ->
                showELog("Setting Up preCheckDeviceObserver isCreated $isCreated", "TAG")

                // isDeviceCreated must be set before createOrUpdateDevice runs, because
                // createDeviceObserver reads it later to pick its branch. A success with null data
                // stops the chain here.
                isDeviceCreated.set(isCreated)
                isPreCheckDone.set(true)
                createOrUpdateDevice(isCreated)
            }
        },
        onError = { }
    )

    private var preCheckDeviceLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(
        preCheckDeviceObserver
    )

    /**
     * Entry point of the setting-up chain; asks whether the id from DeviceUtil.getUniqueId is
     * already registered.
     */
    fun checkDeviceAdded() {
        preCheckDeviceLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.checkIfDeviceAdded(DeviceUtil.getUniqueId(getApplication()))
        )
    }

    /**
     * The device is always sent with UNSPECIFIED type and no preset; isCreated does not
     * change the request.
     */
    private fun createOrUpdateDevice(isCreated: Boolean) {
        // If deviceName holds null, the safe call yields null and toString turns it into the text
        // "null", which is what gets sent.
        createDeviceLiveData =
            LiveDataReactiveStreams.fromPublisher(
                settingUpDeviceInteractor.createDevice(
                    deviceType = DeviceType.UNSPECIFIED,
                    nameDevice = deviceName.get()?.trim().toString(),
                    selectedPreset = null
                )
            )
    }

    private val isCreateUpdateDone = ObservableBoolean(false)
    val signInSuccessEvent = SingleLiveEvent<Unit>()
    private val createDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {
                // From here the device uuid is the login for streaming sign-up and sign-in. A null
                // or false result leaves every flag unchanged and ends the chain.
                login = device.uuid
                isCreateUpdateDone.set(true)
                // A device that already existed only gets its country looked up and its info
                // refreshed. A new device goes through sign-up, the QuickBlox id update and then
                // sign-in.
                if (isDeviceCreated.get()) {
                    getCountryCodeUsingIp()
                } else {
                    signUpStream()
                }
            }
        },
        onError = {
            showELog("createDeviceObserver onError $it", "TAG")
        }
    )

    private var createDeviceLiveData: LiveData<DataWrapper<Boolean>>?
            by DataWrapperObserverDelegate(createDeviceObserver)

    /**
     * Forwards a non-null country code to createDeviceInternalInfo; a null code ends that path
     * silently.
     */
    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let { countryCode ->
                createDeviceInternalInfo(countryCode)
            }
        },
        onError = { }
    )

    private var countryCodeLiveData: LiveData<DataWrapper<String>>? by DataWrapperObserverDelegate(
        countryCodeObserver
    )

    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let { _ ->
                showDLog("log_tag", "Successfully added device info")
            }
        },
        onError = {
            showELog("deviceInfoObserver onError $it","TAG")
        }
    )

    private var deviceInfoLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(
        deviceInfoObserver
    )

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let { _ ->
                showDLog("log_tag", "Successfully added profile info")
            }

        },
        onError = { }
    )

    private var profileInfoLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(
        profileInfoObserver
    )

    private val isStreamSignUp = ObservableBoolean(false)
    /**
     * Any successful sign-up, whatever the response holds, marks isStreamSignUp and moves on to
     * the QuickBlox id update.
     */
    private val streamingSignUpObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            isStreamSignUp.set(true)
            showELog("signUp  $isStreamSignUp","TAG")
            updateQuickBloxId()
        },
        onError = {
            showELog("signUp onError $it", "TAG")
        }
    )

    private var streamingSignUpLiveData: LiveData<DataWrapper<StreamingRepository.AuthResponse>>?
            by DataWrapperObserverDelegate(streamingSignUpObserver)

    /**
     * Final step of the new-device path; isSignInStream stays true for the screen to read and
     * signInSuccessEvent fires once.
     */
    private val streamingSignInObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        error = errorLiveData,
        onSuccess = {
            showELog("streamingSignInObserver onSuccess", "TAG")
            isSignInStream = true
            signInSuccessEvent.call()
        },
        onError = { }
    )

    private var streamingSignInLiveData: LiveData<DataWrapper<StreamingRepository.AuthResponse>>?
            by DataWrapperObserverDelegate(streamingSignInObserver)

    /**
     * Only an explicit true result continues to signInStream; false or null data stops the chain.
     */
    private val updateQBIdObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveData,
        onSuccess = {
            if (it.data == true) {
                signInStream()
            }
        },
        onError = { }
    )

    private var updateQBIdLiveData: LiveData<DataWrapper<Boolean>>?
            by DataWrapperObserverDelegate(updateQBIdObserver)

    private fun getCountryCodeUsingIp() {
        countryCodeLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.getCountryCodeByIp()
        )
    }

    /**
     * The default is empty, but an explicit null makes country!! throw. The device-info request is
     * sent only when a uuid is stored, while the profile-info request is sent either way.
     */
    fun createDeviceInternalInfo(country: String? = "") {
        device.uuid?.let {
            deviceInfoLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateDeviceInfo(
                    deviceUuid = it,
                    appVersion = DeviceUtil.getAppVersionCode().toString(),
                    buildVersion = DeviceUtil.getAppBuildVersionName(),
                    osVersion = DeviceUtil.getDeviceOSVersion(),
                    devicePlatform = "Android",
                    deviceName = DeviceUtil.getDeviceModel(),
                    country = country!!
                )
            )
        }
        profileInfoLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.updateUserProfileInfo(
                userUid = user.fireBaseId,
                email = user.email,
                gender = user.gender,
                firstName = user.firstName,
                lastName = user.lastName,
                lastLoginTime = user.lastLoginTime,
                loginType = user.loginType,
                mobileNumber = user.mobileNumber,
                country = country!!,
                socialId = user.socialId
            )
        )
    }

    /**
     * With no login, sign-up never starts and nothing downstream runs.
     */
    private fun signUpStream() {
        login?.let {
            showELog("signUp $it", "TAG")
            streamingSignUpLiveData = LiveDataReactiveStreams.fromPublisher(
                streamingRepository.signUp(
                    login = it
                )
            )
        }
    }

    /**
     * Sends device and profile info with countryCodeByIp before signing in, so both requests run
     * alongside the sign-in call.
     */
    fun signInStream() {
        createDeviceInternalInfo(countryCodeByIp)
        login?.let {
            showELog("signIn $it", "TAG")
            streamingSignInLiveData =
                LiveDataReactiveStreams.fromPublisher(streamingRepository.signIn(it))
        }
    }

    /**
     * Nothing is sent when no uuid is stored, which also means signInStream is never reached from
     * this path.
     */
    private fun updateQuickBloxId() {
        device.uuid?.let {
            showELog("updateQuickbloxId $it", "TAG")
            updateQBIdLiveData =
                LiveDataReactiveStreams.fromPublisher(dataRepository.updateQuickbloxId(it))
        }
    }

    val countryCodeByIpSuccessEvent = SingleLiveEvent<String>()
    private val countryCodeByIpObserver = ViewModelDataWrapperObserver<String>(
        error = errorLiveData,
        onSuccess = {
            it.data?.let { countryCode ->
                countryCodeByIpSuccessEvent.postValue(countryCode)
            }
        },
        onError = { }
    )

    private var countryCodeByIpLiveData: LiveData<DataWrapper<String>>? by DataWrapperObserverDelegate(
        countryCodeByIpObserver
    )

    /**
     * Uses the same repository call as getCountryCodeUsingIp, but its result goes to
     * countryCodeByIpSuccessEvent for the screen instead of into createDeviceInternalInfo.
     */
    fun getCountryCodeByIp_2() {
        countryCodeByIpLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.getCountryCodeByIp()
        )
    }
}
