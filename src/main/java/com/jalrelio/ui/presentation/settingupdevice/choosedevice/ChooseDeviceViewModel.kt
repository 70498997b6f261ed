/*
 * Registers this phone as a monitor device and prepares its streaming account by chaining
 * repository calls, so that each result starts the next request. Each request is turned into
 * LiveData and assigned to a property delegated to a DataWrapperObserverDelegate. That delegate is
 * built around its own ViewModelDataWrapperObserver, whose success lambda holds the next step.
 * After a successful sign-up the chain runs through the QuickBlox id update, the country lookup by
 * IP, the device and profile info updates, and then stream sign-in. ObservableBoolean flags expose
 * progress and connection errors for data binding, and SingleLiveEvent fields carry one-shot
 * results.
 */
package com.jalrelio.ui.presentation.settingupdevice.choosedevice

import android.app.Application
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.toLiveData
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.Preset
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.DeviceUtil

/**
 * device.uuid is the key for the device-type, QuickBlox-id and device-info updates, and each of
 * those calls is skipped while it is null.
 */
class ChooseDeviceViewModel(
    application: Application,
    val user: LocalStorage.User,
    private val device: LocalStorage.Device,
    private val dataRepository: DataRepository,
    private val settingUpDeviceInteractor: SettingUpDeviceInteractor,
    private val streamingRepository: StreamingRepository
) :
    AndroidViewModel(application), ReliableViewModel {

    val width: ObservableField<Int> = ObservableField(100)

    val height: ObservableField<Int> = ObservableField(100)

    val isLoading = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()
    val siginLiveData = SingleLiveEvent<Boolean>()
    val isErrorConnection = ObservableBoolean(false)
    val isLoadingMonitor = ObservableBoolean(false)

    /**
     * Manufacturer and model are joined by one space: manufacturer Acme and model X1 give "Acme
     * X1". createOrUpdateDevice trims this value before sending it.
     */
    val deviceName: ObservableField<String> =
        ObservableField<String>(String.format("%s %s", Build.MANUFACTURER, Build.MODEL))

    val selectedPreset: ObservableField<String> = ObservableField()
    val presets: ObservableField<List<Preset>> = ObservableField()

    val countryCode: ObservableField<String> = ObservableField()

    /**
     * This is null when allUsersInfo has no entry for the current fireBaseId, and then
     * signUpStream and signInStream send nothing.
     */
    private var login: String? =
        user.allUsersInfo[user.fireBaseId]?.qbLogin

    /**
     * It is set only by a successful sign-up, so that manageQuickbloxSession goes straight to the
     * QuickBlox id update instead of signing up again.
     */
    private val isStreamSignUp = ObservableBoolean(false)

    // Stream Sign Up
    private val streamingSignUpObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        null, errorLiveData,
        {
            // Clears the error flag that a failed sign-in may have set before the Unauthorized
            // fallback, then continues the chain with the QuickBlox id update.
            isErrorConnection.set(false)
            isStreamSignUp.set(true)
            updateQuickBloxId()
        },
        onError = {
            isLoading.set(false)
            isErrorConnection.set(true)
        }
    )

    private var streamingSignUpLiveData by DataWrapperObserverDelegate(
        streamingSignUpObserver
    )

    // Stream Sign In
    private val streamingSignInObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(
        null, errorLiveData,
        {
            showELog(this, "streamingSignInObserver Succeess  $it", "log_tag")
            isErrorConnection.set(false)
            // Ends the chain. createDeviceSuccessEvent is also fired by createDeviceObserver, so
            // its listeners can receive it twice in one setup.
            siginLiveData.value = true
            isLoading.set(false)
            createDeviceSuccessEvent.call()
        },
        onError = {
            isLoading.set(false)
            isErrorConnection.set(true)
            showELog(this, "streamingSignInObserver $it", "log_tag")

            // An unauthorized sign-in means the streaming account does not exist yet
            if (it.contains("Unauthorized")) {
                showELog(this, "streamingSignInObserver Unauthorized", "log_tag")
                // Restarts the chain from sign-up. When that path succeeds it reaches signInStream
                // again, and isErrorConnection stays true until sign-up succeeds.
                signUpStream()
            }
        }
    )

    private var streamingSignInLiveData by DataWrapperObserverDelegate(
        streamingSignInObserver
    )

    val createDeviceSuccessEvent = SingleLiveEvent<Unit>()

    private val isCreateUpdateDone = ObservableBoolean(false)

    // Device Creation
    private val createDeviceObserver = ViewModelDataWrapperObserver<Boolean>(
        null, errorLiveData,
        {
            // Only a true result continues, and a false or null result does nothing further here.
            if (it.data == true) {
                isCreateUpdateDone.set(true)
                // From here on, streaming sign-up and sign-in use the device uuid instead of the
                // user's stored login.
                login = device.uuid
                createDeviceSuccessEvent.call()
            }
        },
        onError = {
            isLoading.set(false)
            isErrorConnection.set(true)
        }
    )

    private var createDeviceLiveData by DataWrapperObserverDelegate(
        createDeviceObserver
    )

    /**
     * When manageQuickbloxSession finds this true, it skips streaming sign-up and starts at the
     * country lookup.
     */
    private val isDeviceCreated = ObservableBoolean(false)
    private val isPreCheckDone = ObservableBoolean(false)

    private val preCheckDeviceObserver: ViewModelDataWrapperObserver<Boolean> = ViewModelDataWrapperObserver(
        null, errorLiveData,
        {
            it.data?.let { isCreated ->
                showELog(this, "isCreated $isCreated", "TAG")
                isDeviceCreated.set(isCreated)
                isPreCheckDone.set(true)
                // Runs for both true and false, so a device that already exists still goes through
                // createDevice.
                createOrUpdateDevice()
            }
        },
        onError = {
            isLoading.set(false)
            isErrorConnection.set(true)
        }
    )

    private var preCheckDeviceLiveData by DataWrapperObserverDelegate(
        preCheckDeviceObserver
    )

    /**
     * Counts the cameras stored for the user's fireBaseId. deviceCountObserver then posts that
     * count to deviceCountSuccessEvent and clears isLoading.
     */
    fun checkDeviceCount() {
        isLoading.set(true)

        deviceCountLiveData =
            dataRepository.getMyCameraListCount(user.fireBaseId).toLiveData()

    }

    /**
     * The ?. skips a delegate that was never assigned a LiveData.
     */
    override fun onCleared() {
        streamingSignUpLiveData?.removeObserver(streamingSignUpObserver)
        streamingSignInLiveData?.removeObserver(streamingSignInObserver)
    }

    fun setDeviceAsMonitor() {
        createOrUpdateDevice()
    }

    /**
     * Picks where to join the chain: an existing device goes to the country lookup, an account
     * already signed up goes to the id update, and anything else starts at sign-up.
     */
    private fun manageQuickbloxSession() {
        if (isDeviceCreated.get()) {
            getCountryCodeUsingIp()
        } else {
            if (isStreamSignUp.get()) {
                updateQuickBloxId()
            } else {
                signUpStream()
            }
        }
    }

    private fun checkDeviceAdded() {
        isLoading.set(true)

        // Queries by DeviceUtil's unique id, not by device.uuid.
        preCheckDeviceLiveData = dataRepository.checkIfDeviceAdded(
            DeviceUtil.getUniqueId(getApplication())
        ).toLiveData()
    }

    private fun createOrUpdateDevice() {
        isLoading.set(true)

        createDeviceLiveData =
            settingUpDeviceInteractor.createDevice(DeviceType.MONITOR, deviceName.get()?.trim().toString(), null)
                .toLiveData()
    }

    private fun signUpStream() {
        login?.let {
            streamingSignUpLiveData = streamingRepository.signUp(it).toLiveData()
        }
    }

    private fun signInStream() {
        login?.let {
            streamingSignInLiveData = streamingRepository.signIn(it).toLiveData()
        }
    }

    /**
     * Entry point for the later half of the chain: country lookup, then info updates, then
     * sign-in. It does not set isLoading itself.
     */
    fun getCountryCodeUsingIp() {
        countryCodeLiveData = dataRepository.getCountryCodeByIp().toLiveData()
    }

    // DeviceType
    private fun updateDeviceType(deviceType: DeviceType) {
        device.uuid?.let {
            // A LiveData built by toLiveData subscribes to its source only while observed, so the
            // empty observeForever is what makes this update run.
            dataRepository.updateDeviceType(it, deviceType = deviceType).toLiveData()
                .observeForever { }
        }
    }

    // Quick Blox ID update
    private val deviceUpdateObserver = ViewModelDataWrapperObserver<Boolean>(
        null, errorLiveData,
        {
            it.data?.let { isCreated ->
                showELog(this, "isCreated $isCreated", "TAG")
                // isLoading is cleared here even when the chain continues. A false result stops
                // the chain, and unlike most observers here, the error path leaves
                // isConnectionError unchanged.
                isLoading.set(false)
                if (isCreated) {
                    getCountryCodeUsingIp()
                }
            }
        }, onError = {
            isLoading.set(false)
        }
    )

    private var deviceUpdateLiveData by DataWrapperObserverDelegate(
        deviceUpdateObserver
    )

    private fun updateQuickBloxId() {
        device.uuid?.let {
            deviceUpdateLiveData = dataRepository.updateQuickbloxId(it).toLiveData()
        }
    }

    val countryCodeDataEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(
        null, errorLiveData,
        {
            it.data?.let { country ->
                countryCodeDataEvent.postValue(country)
                // The country reaches listeners through countryCodeDataEvent and is also written
                // into the device and profile records.
                createDeviceInternalInfo(country)
            }
        }, onError = {
            isLoading.set(false)
            isErrorConnection.set(true)
        }
    )

    private var countryCodeLiveData by DataWrapperObserverDelegate(
        countryCodeObserver
    )

    val deviceInfoSuccessEvent = SingleLiveEvent<Boolean>()
    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        null, errorLiveData,
        {
            // Any non-null result, true or false, proceeds to sign-in.
            it.data?.let { isUpdated ->
                signInStream()
            }
        }, onError = {
            isLoading.set(false)
            isErrorConnection.set(true)
        }
    )

    private var deviceInfoLiveData by DataWrapperObserverDelegate(
        deviceInfoObserver
    )

    /**
     * Starts two independent requests, and country must not be null because both use it with !!.
     * Only the device-info result continues the chain, while the profile update runs even when
     * device.uuid is null.
     */
    fun createDeviceInternalInfo(country: String? = "") {
        device.uuid?.let {
            deviceInfoLiveData = dataRepository.updateDeviceInfo(
                it,
                DeviceUtil.getAppVersionCode().toString(),
                DeviceUtil.getAppBuildVersionName(),
                DeviceUtil.getDeviceOSVersion(),
                "Android",
                DeviceUtil.getDeviceModel(),
                country!!
            ).toLiveData()
        }

        // Its result is only logged by profileInfoObserver, and its errors are ignored.
        profileInfoLiveData = dataRepository.updateUserProfileInfo(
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
        ).toLiveData()
    }

    val deviceCountSuccessEvent = SingleLiveEvent<Int>()
    private val deviceCountObserver = ViewModelDataWrapperObserver<Int>(
        null, errorLiveData,
        {
            it.data?.let { count ->
                isLoading.set(false)
                // postValue delivers the count on the main thread even if this callback runs
                // elsewhere.
                deviceCountSuccessEvent.postValue(count)

            }
        }, onError = {
            isLoading.set(false)
        }
    )

    private var deviceCountLiveData by DataWrapperObserverDelegate(
        deviceCountObserver
    )

    /**
     * Properties and init blocks run in declaration order, so profileInfoObserver and
     * profileInfoLiveData below are not yet initialised here. updateDeviceType touches neither of
     * them.
     */
    init {
        updateDeviceType(DeviceType.UNSPECIFIED)
    }

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(
        null, errorLiveData,
        {
            // Success is only logged, and nothing waits on this result.
            it.data?.let { isComplete ->
                showDLog(this, "log_tag", "Successfully added profile info")
            }
        }, onError = { }
    )

    private var profileInfoLiveData by DataWrapperObserverDelegate(
        profileInfoObserver
    )
}
