/*
 * Drives sign-in from email and password through device registration to the streaming login,
 * exposing observable fields for the form and one-shot events for the screen. Each step turns a
 * repository or interactor stream into LiveData and assigns it to a delegated property built
 * around an observer, whose callbacks handle the result and often start the next step. A device
 * check sets isDeviceCreated, device creation then chooses streaming sign-in or sign-up, and
 * sign-up stores the id and goes back to sign-in. isLoading is shared by the whole chain: most
 * steps raise it, and error or final callbacks lower it.
 */
package com.jalrelio.ui.presentation.auth.signin

import android.app.Application
import android.os.Build
import android.os.Bundle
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
import com.jalrelio.domain.models.UserProfile
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.DeviceUtil

/**
 * user and device are local stores that the callbacks below read and write; the repositories and
 * interactors only supply the streams for each step.
 */
class SignInParentViewModel(
    application: Application,
    private val user: LocalStorage.User,
    private val device: LocalStorage.Device,
    private val authRepository: AuthRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val dataRepository: DataRepository,
    private val settingUpDeviceInteractor: SettingUpDeviceInteractor,
    private val streamingRepository: StreamingRepository
) : AndroidViewModel(application), ReliableViewModel {

    var email = ObservableField<String>()
    var password = ObservableField<String>()
    /**
     * Set to EMAIL by signInWithEmailPassword; saveFireBaseUid uses its own argument, not this
     * field.
     */
    var registrationType: RegistrationType? = null
    val isLoading = ObservableBoolean()
    val errorLiveData = SingleLiveEvent<String>()
    val signInWithEmailPasswordResponse = SingleLiveEvent<Boolean>()
    var deviceCount: Int = 0
    val deviceCountSuccessEvent = SingleLiveEvent<Int>()
    val mDeviceType = ObservableField<DeviceType>()
    /**
     * Passed by createDeviceObserver to createDeviceInternalInfo, so it must be set before device
     * creation finishes for an existing device; it stays empty otherwise.
     */
    var countryCodeByIp = ""

    /**
     * A count keeps isLoading raised and is posted with postValue, which may be called from any
     * thread; null data is ignored, and the last lambda lowers isLoading on failure.
     */
    private val deviceCountObserver = ViewModelDataWrapperObserver<Int>(null, errorLiveData, {
        it.data?.let { count ->
            isLoading.set(true)
            deviceCountSuccessEvent.postValue(count)
        }
    }, null, { isLoading.set(false) })
    /**
     * Assigning a LiveData here hands it to the delegate built on deviceCountObserver; every
     * LiveData property below follows the same pattern, one per step.
     */
    private var deviceCountLiveData by DataWrapperObserverDelegate(deviceCountObserver)

    /**
     * Copies the fetched profile into the local user, storing each null as an empty string;
     * registrationFrom is always "Email", whatever login_type says.
     */
    private val userDetailsObserver = ViewModelDataWrapperObserver<UserProfile>(null, errorLiveData, {
        it.data?.let { user ->
            isLoading.set(true)
            // this.user is needed because the lambda parameter user shadows the property.
            this.user.email = user.email ?: ""
            this.user.firstName = user.firstName ?: ""
            this.user.lastName = user.lastName ?: ""
            this.user.gender = user.gender ?: ""
            this.user.registrationFrom = "Email"
            this.user.lastLoginTime = user.last_login_time ?: ""
            this.user.loginType = user.login_type ?: ""
        }
    }, null, { isLoading.set(false) })
    private var userDetailsLiveData by DataWrapperObserverDelegate(userDetailsObserver)
    //Sign In With Email And Password
    private val signInWithEmailPasswordObservable = ViewModelDataWrapperObserver<AuthRepository.AuthResponse>(isLoading, errorLiveData, {
        // Null data counts as not signed in, so the screen always gets a Boolean.
        signInWithEmailPasswordResponse.postValue(it.data?.isSignedIn ?: false)
    })
    private var signInWithEmailPasswordLiveData by DataWrapperObserverDelegate(signInWithEmailPasswordObservable)

    // Send Email Verification

    val emailVerificationResponse = SingleLiveEvent<Unit>()
    private val emailVerificationObservable = ViewModelDataWrapperObserver<AuthRepository.SendEmailVerificationResponse>(isLoading, errorLiveData, {
        // Fires the event with no payload; the response content is not read.
        emailVerificationResponse.call()
    })
    private var emailVerificationLiveData by DataWrapperObserverDelegate(emailVerificationObservable)

    /**
     * Handles the owner-filtered lookup from getDevicesByOwnerId the same way
     * preCheckDeviceObserver does, with extra logging.
     */
    private val preCheckDeviceOwnerObserver = ViewModelDataWrapperObserver<Boolean>(null, errorLiveData, {
        it.data?.let { isDeviceCreated ->
            showELog("deviceUniqueId available $isDeviceCreated")
            isLoading.set(true)
            this.isDeviceCreated.set(isDeviceCreated)
            // The stored type name is lowercased before lookup; a null stored type passes null to
            // getByName.
            createOrUpdateDevice(DeviceType.getByName(device.deviceType?.lowercase()))
        }

    }, null, {
        showELog("isDeviceCreated onError $it")
        isLoading.set(false)
    })
    private var preCheckDeviceOwnerLiveData by DataWrapperObserverDelegate(preCheckDeviceOwnerObserver)


    //Check Device Is Created or Not
    private val isDeviceCreated = ObservableBoolean(false)
    private val preCheckDeviceObserver = ViewModelDataWrapperObserver<Boolean>(null, errorLiveData, {
        it.data?.let { isDeviceCreated ->
            isLoading.set(true)
            this.isDeviceCreated.set(isDeviceCreated)
            createOrUpdateDevice(DeviceType.getByName(device.deviceType?.lowercase()))
        }

    }, null, {
        showELog("isDeviceCreated onError $it")
        isLoading.set(false)
    })
    private var preCheckDeviceLiveData by DataWrapperObserverDelegate(preCheckDeviceObserver)

    private val deviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(null, null, {
        createOrUpdateDevice(it.data ?: DeviceType.UNSPECIFIED)
    })
    private var deviceTypeLiveData by DataWrapperObserverDelegate(deviceTypeObserver)


    //Create or Update device
    val deviceName = ObservableField<String>("${Build.MANUFACTURER} ${Build.MODEL}")
    /**
     * Read once at construction from the saved entry for the current fireBaseId; replaced by
     * device.uuid after a device is created. While it is null, signInStream and signUpStream
     * request nothing.
     */
    private var login: String? = user.allUsersInfo[user.fireBaseId]?.qbLogin

    private val createDeviceObserver = ViewModelDataWrapperObserver<Boolean>(null, errorLiveData, {
        showELog("createDeviceObserver onSuccess ${it.data}")
        // Only an explicit true continues the chain; false or null data stops here.
        if (it.data == true) {
            isLoading.set(true)
            login = device.uuid
            // An existing device gets its device and profile info pushed and signs in directly; a
            // new device signs up first, which leads back to sign-in after the id update.
            if (isDeviceCreated.get()) {
                createDeviceInternalInfo(countryCodeByIp)
                signInStream()
            } else {
                signUpStream()
            }
        }

    }, null, {
        showELog("createDeviceObserver onError $it")
        isLoading.set(false)
    })
    private var createDeviceLiveData by DataWrapperObserverDelegate(createDeviceObserver)

    //Add Device Info
    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(null, errorLiveData, {
        it.data?.let {
            showELog("Successfully updated device info", "TAG1")

        }
    }, null, { })
    private var deviceInfoLiveData by DataWrapperObserverDelegate(deviceInfoObserver)


    //Add Profile Info
    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(null, errorLiveData, {
        it.data?.let {
            showELog("Successfully added profile info", "TAG1")
        }
    }, null, { })
    private var profileInfoLiveData by DataWrapperObserverDelegate(profileInfoObserver)


    val quickBloxLoginSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * Final step of the chain: success fires quickBloxLoginSuccessEvent and lowers isLoading.
     */
    private val streamingSignInObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(null, errorLiveData, {
        showELog("streamingSignInObserver", "TAG1")
        quickBloxLoginSuccessEvent.call()
        isLoading.set(false)
    }, null, {
        // An error message containing "Unauthorized" is treated as no streaming account for login
        // and falls back to sign-up, which returns to sign-in through updateQuickBloxId; any other
        // error ends the chain.
        if (it.contains("Unauthorized")) {
            signUpStream()
        } else {
            isLoading.set(false)
        }
    })
    private var streamingSignInLiveData by DataWrapperObserverDelegate(streamingSignInObserver)

    private val streamingSignUpObserver = ViewModelDataWrapperObserver<StreamingRepository.AuthResponse>(null, errorLiveData, {
        // The id is stored before sign-in is retried.
        updateQuickBloxId()
    }, null, {
        isLoading.set(false)
    })
    private var streamingSignUpLiveData by DataWrapperObserverDelegate(streamingSignUpObserver)

    private val updateQBIdObserver = ViewModelDataWrapperObserver<Boolean>(null, errorLiveData, {
        it.data?.let { isUpdated ->
            if (isUpdated) {
                showELog("updateDeviceObserver isUpdated", "TAG1")
                signInStream()
            } else {
                isLoading.set(false)
            }
        }
    }, null, {
        isLoading.set(false)
    })
    private var updateQBIdLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(updateQBIdObserver)

    override fun readFrom(bundle: Bundle?) {
        // Both overrides defer to the interface's default implementation, picked by the super
        // qualifier.
        super<ReliableViewModel>.readFrom(bundle)
    }

    override fun writeTo(bundle: Bundle) {
        super<ReliableViewModel>.writeTo(bundle)
    }

    /**
     * Count and user details are requested together and neither waits for the other, so either
     * one's error path can lower isLoading first.
     */
    fun checkDeviceCount() {
        isLoading.set(true)
        deviceCountLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getMyCameraListCount(user.fireBaseId))

        getUserDetails()
    }

    fun getUserDetails() {
        isLoading.set(true)
        userDetailsLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.fetchUserDetails(user.fireBaseId))
    }


    fun sendEmailVerification() {
        emailVerificationLiveData = LiveDataReactiveStreams.fromPublisher(authRepository.sendEmailVerification())
    }

    fun signInWithEmailPassword(email: String, password: String) {
        user.email = email
        user.registrationFrom = "Email"
        // Stored in seconds, e.g. 1700000123456 ms becomes "1700000123".
        user.lastLoginTime = (System.currentTimeMillis() / 1000).toString()
        user.loginType = "email"
        registrationType = RegistrationType.EMAIL
        // The user fields above are written before the result arrives and stay set even if sign-in
        // fails.
        signInWithEmailPasswordLiveData = LiveDataReactiveStreams.fromPublisher(authRepository.signIn(email, password))
    }

    override fun onCleared() {
        // Only the sign-in observer is detached here.
        signInWithEmailPasswordLiveData?.removeObserver(signInWithEmailPasswordObservable)
    }

    fun saveFireBaseUid(registrationType: RegistrationType) {
        // Nothing is saved when getUserUid returns null.
        authRepository.getUserUid()?.let { authUid ->
            user.fireBaseId = authUid
            val currentUserList = user.allUsersInfo
            var currentUser = currentUserList[user.fireBaseId]
            if (currentUser == null) {
                currentUserList[user.fireBaseId] = CurrentUser(registrationType, authUid)
                // In both branches the edited map is passed back through the allUsersInfo setter,
                // even when the entry was only changed in place.
                user.allUsersInfo = currentUserList
            } else {
                currentUser.registrationType = registrationType
                user.allUsersInfo = currentUserList
            }

            // The returned id is not used here.
            DeviceUtil.getUniqueId(getApplication())
        }

    }

    /**
     * Its result follows the same path as checkDeviceAdded, via preCheckDeviceOwnerObserver.
     */
    fun getDevicesByOwnerId(fireBaseId: String, deviceUniqueId: String) {
        isLoading.set(true)
        preCheckDeviceOwnerLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getDevicesListByOwnerId(fireBaseId, deviceUniqueId))
    }

    fun checkDeviceAdded() {
        isLoading.set(true)
        showELog("deviceUniqueId  ${DeviceUtil.getUniqueId(getApplication())}","TAG")
        // The unique id is computed twice, once for the log and once for the request.
        preCheckDeviceLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.checkIfDeviceAdded(DeviceUtil.getUniqueId(getApplication())))
    }

    private fun checkDeviceType(uid: String) {
        deviceTypeLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getDeviceType(uid, true))
    }

    private fun createOrUpdateDevice(deviceTypee: DeviceType) {
        mDeviceType.set(deviceTypee)
        // The device name is trimmed before sending, and the third argument is null.
        createDeviceLiveData = LiveDataReactiveStreams.fromPublisher(settingUpDeviceInteractor.createDevice(deviceTypee, deviceName.get()?.trim()?.toString().toString(), null))
    }

    /**
     * country defaults to empty; an explicit null throws NullPointerException at either !!. Device
     * info is sent only when device.uuid is set, but the profile update is always sent, with the
     * user fields saved by sign-in and getUserDetails.
     */
    fun createDeviceInternalInfo(country: String? = "") {
        device.uuid?.let { uuid ->
            deviceInfoLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.updateDeviceInfo(uuid, "${DeviceUtil.getAppVersionCode()}", DeviceUtil.getAppBuildVersionName(), DeviceUtil.getDeviceOSVersion(), "Android", DeviceUtil.getDeviceModel(), country!!))
        }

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

    private fun signInStream() {
        // With no login, nothing is requested.
        login?.let {
            streamingSignInLiveData = LiveDataReactiveStreams.fromPublisher(streamingRepository.signIn(it))
        }
    }

    private fun signUpStream() {
        login?.let {
            streamingSignUpLiveData = LiveDataReactiveStreams.fromPublisher(streamingRepository.signUp(it))
        }
    }

    private fun updateQuickBloxId() {
        // Without a device uuid the id is not updated and the sign-up path stops.
        device.uuid?.let {
            updateQBIdLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateQuickbloxId(it))
        }
    }
}
