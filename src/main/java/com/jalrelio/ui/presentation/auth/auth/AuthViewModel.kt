/*
 * Runs the sign-in screen's phone, Facebook and Google sign-in and its device-count check, and
 * picks the default country and dial code. Each request starts when a LiveData built from a
 * repository publisher is assigned to a delegated property, and each delegate is built around the
 * observer that handles that request's result. Observers share isLoading and errorLiveData, and
 * report outcomes through single-shot events. Phone requests are throttled with a timestamp and
 * last phone kept in phone local storage, while profile details go to user local storage before
 * social requests.
 */
package com.jalrelio.ui.presentation.auth.auth

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.domain.models.Country
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.CountriesRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import java.util.Locale

class AuthViewModel(
    application: Application,
    private val authRepository: AuthRepository,
    private val user: LocalStorage.User,
    private val localStorage: LocalStorage.Phone,
    //Used just for checking device count
    private val dataRepository: DataRepository,
    private val countriesRepository: CountriesRepository,
    private val streamingRepository: StreamingRepository
) : AndroidViewModel(application), ReliableViewModel {

    /**
     * TIMER_SEC is in seconds and is compared against whole elapsed seconds in
     * leftTimeVerifyPhone; PHONE_LENGTH counts only the local number, without the dial code.
     */
    private companion object {
        const val ARG_CHOSEN_COUNTRY = "arg.chosen.country"
        const val ARG_DIAL_CODE = "arg.dial.code"

        const val DEFAULT_COUNTRY = "USA"
        const val DEFAULT_DIAL_CODE = "+1"

        const val PHONE_LENGTH = 10
        const val TIMER_SEC = 60
    }

    /**
     * Assigned in sendPhone before the phone request starts, and read back in phoneSignInObserver
     * once that request succeeds.
     */
    private lateinit var phone: String

    var registrationType: RegistrationType? = null

    val chosenCountryField = ObservableField<String>()
    val dialCodeField = ObservableField<String>()
    val isInvalidPhone = ObservableBoolean(false)

    val isLoading = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()
    val signInByPhoneResponse = SingleLiveEvent<AuthRepository.SignInByPhoneResponse>()
    val goToVerifyEvent = SingleLiveEvent<Unit>()
    val socialSignInSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * A successful lookup with no country data falls back to USA and +1, so both fields get a
     * value either way.
     */
    private val countriesObservable = ViewModelDataWrapperObserver<Country>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            chosenCountryField.set(it.data?.name ?: DEFAULT_COUNTRY)
            dialCodeField.set(it.data?.dialCode ?: DEFAULT_DIAL_CODE)
        }
    )
    private val countriesLiveDataDelegate = DataWrapperObserverDelegate(countriesObservable)
    private var countriesLiveData
            by countriesLiveDataDelegate

    /**
     * The network country ISO is uppercased before lookup, so "us" becomes "US".
     */
    init {
        val tm = (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        fetchDialCode(tm.networkCountryIso.uppercase(Locale.getDefault()))
    }

    private fun fetchDialCode(iso: String) {
        countriesLiveData = LiveDataReactiveStreams.fromPublisher(countriesRepository.getCountryByIso(iso))
    }


    private val phoneSignInObserver =
        ViewModelDataWrapperObserver<AuthRepository.SignInByPhoneResponse>(
            showProgress = isLoading,
            error = errorLiveData,
            onSuccess = {
                signInByPhoneResponse.postValue(it.data)
                //Add phone to history and mark that phone verification request was successfully send
                localStorage.lastPhone = phone
                localStorage.lastRequestVerifyPhone = System.currentTimeMillis()
            }
        )

    private val phoneSignInLiveDataDelegate = DataWrapperObserverDelegate(phoneSignInObserver)
    private var phoneSignInLiveData
            by phoneSignInLiveDataDelegate

    private val socialSignInObserver = ViewModelDataWrapperObserver<AuthRepository.AuthResponse>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            socialSignInSuccessEvent.call()
        }
    )

    private val socialSignInLiveDataDelegate = DataWrapperObserverDelegate(socialSignInObserver)
    private var socialSignInLiveData
            by socialSignInLiveDataDelegate

    val deviceCountSuccessEvent = SingleLiveEvent<Int>()

    /**
     * No showProgress is passed here, so isLoading is set by checkDeviceCount and cleared by hand
     * in these callbacks.
     */
    private val deviceCountObserver = ViewModelDataWrapperObserver<Int>(
        error = errorLiveData,
        onSuccess = {
            it.data?.apply {
                // Clears loading only when a count arrived, just before the count is posted.
                isLoading.set(false)
                deviceCountSuccessEvent.postValue(this)
            }
        },
        onError = {
            isLoading.set(false)
        }
    )

    private val deviceCountLiveDataDelegate = DataWrapperObserverDelegate(deviceCountObserver)
    private var deviceCountLiveData
            by deviceCountLiveDataDelegate

    /**
     * Loading is raised before the request because this observer does not manage progress itself.
     */
    fun checkDeviceCount() {
        isLoading.set(true)
        deviceCountLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getMyCameraListCount(user.fireBaseId))
    }

    /**
     * Builds the full number from dial code and local number, for example "+1" and "5551234567"
     * give "+15551234567".
     */
    fun sendPhone(code: String, number: String) {
        //Firstly check for phone validity
        if (!isValidNumber(number)) return
        phone = code + number

        // If a code was requested for this same number less than TIMER_SEC seconds ago, no new
        // request is sent and the screen moves straight to verification.
        if (leftTimeVerifyPhone() != 0L && phone == localStorage.lastPhone) {
            //Verification for this phone was already requested within TIMER_SEC, so go straight to verification
            goToVerifyEvent.call()
            return
        }

        //Update user in local storage
        user.mobileNumber = phone

        // A failed request leaves lastPhone and lastRequestVerifyPhone unchanged, since the
        // observer updates them only on success.
        phoneSignInLiveData = LiveDataReactiveStreams.fromPublisher(authRepository.signInByPhone(phone))
    }

    /**
     * Profile fields are written to user storage before the request, so they are stored even if
     * sign-in fails; lastLoginTime is in seconds, not milliseconds.
     */
    fun signInByFaceBook(token: String, firstName: String?, lastName: String?, email: String? = "", gender: String?) {
        user.email = email!!
        user.firstName = firstName!!
        user.lastName = lastName!!
        user.gender = gender!!
        user.registrationFrom = "Facebook"
        user.lastLoginTime = (System.currentTimeMillis() / 1000).toString()
        user.loginType = "facebook"

        //Store current auth SOCIAL type
        registrationType = RegistrationType.FACEBOOK
        //Do request
        socialSignInLiveData = LiveDataReactiveStreams.fromPublisher(authRepository.signInByFacebookAccount(token))
    }

    /**
     * Same steps as the Facebook path, except that gender is not stored.
     */
    fun signInByGoogle(token: String, firstName: String?, lastName: String?, email: String?) {
        user.email = email!!
        user.firstName = firstName!!
        user.lastName = lastName!!
        user.registrationFrom = "Google"
        user.lastLoginTime = (System.currentTimeMillis() / 1000).toString()
        user.loginType = "google"
        //Store current auth SOCIAL type
        registrationType = RegistrationType.GOOGLE
        //Do request
        socialSignInLiveData = LiveDataReactiveStreams.fromPublisher(authRepository.signInByGoogleAccount(token))
    }

    /**
     * Checks length only, and also updates isInvalidPhone so the view can show or clear the error.
     */
    private fun isValidNumber(phone: String): Boolean {
        val isValid = phone.length == PHONE_LENGTH

        isInvalidPhone.set(!isValid)
        return isValid
    }

    /**
     * Returns the seconds left before a new code may be requested for the last phone, or 0 if
     * there was never a request or the wait is over.
     */
    private fun leftTimeVerifyPhone(): Long {
        val lastRequestTime = localStorage.lastRequestVerifyPhone
        val elapsedTime = (System.currentTimeMillis() - lastRequestTime).let { elapsed ->
            elapsed / 1000
        }

        // A stored value of 0 means no request was ever made. For a request 45.5 s ago, elapsed is
        // 45 and the result is 15. At 60 s the result is 0 too, and past that it is 0 again.
        return when {
            lastRequestTime == 0L -> 0
            elapsedTime > TIMER_SEC -> 0
            else -> TIMER_SEC - elapsedTime
        }
    }

    /**
     * Saves the chosen country and dial code so readFrom can put them back later.
     */
    override fun writeTo(bundle: Bundle) {
        bundle.run {
            putString(ARG_CHOSEN_COUNTRY, chosenCountryField.get())
            putString(ARG_DIAL_CODE, dialCodeField.get())
        }
    }

    /**
     * A null bundle leaves the fields as they are, such as the values set by the init lookup.
     */
    override fun readFrom(bundle: Bundle?) {
        bundle?.run {
            chosenCountryField.set(bundle.getString(ARG_CHOSEN_COUNTRY))
            dialCodeField.set(bundle.getString(ARG_DIAL_CODE))
        }
    }

    /**
     * Only the phone and social sign-in observers are removed here, while the country and
     * device-count ones are left attached.
     */
    override fun onCleared() {
        //Remove sign-in observers
        phoneSignInLiveData?.removeObserver(phoneSignInObserver)
        socialSignInLiveData?.removeObserver(socialSignInObserver)
    }
}
