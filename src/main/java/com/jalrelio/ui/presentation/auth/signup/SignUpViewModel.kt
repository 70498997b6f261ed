package com.jalrelio.ui.presentation.auth.signup

import android.app.Application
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
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.utils.PreferenceHelper.get

/**
 * Sign-up chain: the account is created, the screen saves the uid and asks for the profile to be
 * stored, then the verification mail is sent. The new address must be verified before the user
 * can sign in, so the chain ends with the mail.
 */
class SignUpViewModel(
    application: Application,
    private val user: LocalStorage.User,
    private val device: LocalStorage.Device,
    private val authRepository: AuthRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val dataRepository: DataRepository,
    private val settingUpDeviceInteractor: SettingUpDeviceInteractor,
    private val streamingRepository: StreamingRepository
) : AndroidViewModel(application), ReliableViewModel {

    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val isLoading = ObservableBoolean(false)
    /**
     * Set only by createUserWithEmailPassword.
     */
    var registrationType: RegistrationType? = null
    /**
     * SingleLiveEvent delivers each result once, so a re-created screen does not act on it again.
     */
    val errorLiveData = SingleLiveEvent<String>()
    val createUserWithEmailPasswordResponse = SingleLiveEvent<Unit>()
    val emailVerificationResponse = SingleLiveEvent<Unit>()
    /**
     * The home the screen opens for a signed-in account. A new address counts as signed in only
     * once verified (through the mail), so this sign-up chain posts nothing here.
     */
    val deviceType = SingleLiveEvent<DeviceType>()

    /**
     * On success the screen is only signalled; it saves the uid and calls updateProfileDetails.
     */
    private val createUserObserver = ViewModelDataWrapperObserver<AuthRepository.SignUpResponse>(isLoading, errorLiveData, {
        createUserWithEmailPasswordResponse.call()
    })
    private var createUserLiveData by DataWrapperObserverDelegate(createUserObserver)

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(isLoading, errorLiveData, {
        // The mail is sent only after the profile was stored successfully.
        sendEmailVerification()
    })
    private var profileInfoLiveData by DataWrapperObserverDelegate(profileInfoObserver)

    private val emailVerificationObserver = ViewModelDataWrapperObserver<AuthRepository.SendEmailVerificationResponse>(isLoading, errorLiveData, {
        emailVerificationResponse.call()
    })
    private var emailVerificationLiveData by DataWrapperObserverDelegate(emailVerificationObserver)

    /**
     * Nothing is kept across re-creation, just as with the interface defaults.
     */
    override fun readFrom(bundle: Bundle?) {
        super<ReliableViewModel>.readFrom(bundle)
    }

    override fun writeTo(bundle: Bundle) {
        super<ReliableViewModel>.writeTo(bundle)
    }

    fun createUserWithEmailPassword(firstName: String, lastName: String, email: String, password: String) {
        // The stored user becomes the new account; fields it has no value for are cleared.
        user.firstName = firstName
        // The stored user is overwritten before the account exists, so a failed createUser leaves
        // these values stored.
        user.lastName = lastName
        user.email = email
        user.gender = ""
        user.mobileNumber = ""
        user.socialId = ""
        user.registrationFrom = "Email"
        // Whole seconds since the epoch, as at sign-in.
        user.lastLoginTime = (System.currentTimeMillis() / 1000).toString()
        user.loginType = "email"
        registrationType = RegistrationType.EMAIL
        createUserLiveData = LiveDataReactiveStreams.fromPublisher(authRepository.createUser(email, password))
    }

    fun saveFireBaseUid(registrationType: RegistrationType) {
        // With no signed-in uid nothing is stored.
        authRepository.getUserUid()?.let { authUid ->
            user.fireBaseId = authUid
            val allUsersInfo = user.allUsersInfo
            // An existing entry keeps its other data; only its registrationType changes.
            val currentUser = allUsersInfo[authUid]
            if (currentUser == null) {
                allUsersInfo[authUid] = CurrentUser(registrationType, authUid)
            } else {
                currentUser.registrationType = registrationType
            }
            // Written back so the store sees the change.
            user.allUsersInfo = allUsersInfo
        }
    }

    /**
     * Stores the profile under the new uid, with the country found for this connection at start.
     */
    fun updateProfileDetails() {
        // Empty when the country was never stored.
        val country = PreferenceHelper.customPrefs(getApplication())["pref_country_id", ""]!!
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
                country,
                user.socialId
            )
        )
    }

    private fun sendEmailVerification() {
        emailVerificationLiveData = LiveDataReactiveStreams.fromPublisher(authRepository.sendEmailVerification())
    }

    /**
     * Each step's observer is detached from its LiveData, so no further step runs after the screen
     * is gone.
     */
    override fun onCleared() {
        createUserLiveData?.removeObserver(createUserObserver)
        profileInfoLiveData?.removeObserver(profileInfoObserver)
        emailVerificationLiveData?.removeObserver(emailVerificationObserver)
    }
}
