/*
 * Drives the phone-verification screen. It checks that an SMS code is six characters long and
 * sends it to AuthRepository.applyCode with the stored sign-in response, and it counts down a
 * 60-second window tied to the last code request. Repository publishers are turned into LiveData
 * and assigned through DataWrapperObserverDelegate properties, each paired with a
 * ViewModelDataWrapperObserver that reports errors to errorLiveData. If no sign-in response exists
 * yet, sendVerifyCode first requests one, and that observer then retries with the saved smsCode.
 * Timer ticks write requestTimeout, whose observer reformats timerText, and onCleared detaches the
 * observers and cancels the timer.
 */
package com.jalrelio.ui.presentation.auth.verifyphone

import android.app.Application
import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.R
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import kotlin.properties.Delegates

class VerifyPhoneViewModel(
        application: Application,
        private val authRepository: AuthRepository,
        private val localStorage: LocalStorage.Phone,
        private val dataRepository: DataRepository,
        private val user: LocalStorage.User
) : AndroidViewModel(application), ReliableViewModel {

    /**
     * Set when a resend or token request succeeds; sendVerifyCode uses it to choose between
     * applying the code and first requesting a sign-in response.
     */
    var signInByPhoneResponse: AuthRepository.SignInByPhoneResponse? = null
    /**
     * Kept so updateSignInTokenObserver can retry verification with the last code once a sign-in
     * response arrives.
     */
    var smsCode: String? = null

    val isValidCode = ObservableBoolean(true)
    val isLoading = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()

    val timerText = ObservableField<String>()
    /**
     * Reset to true by startTimer and set to false only in Timer.onFinish.
     */
    val isTimeout = ObservableBoolean(true)

    /**
     * Every assignment, including each timer tick, reformats timerText; for example, 75 becomes
     * "1:15" inside the string template.
     */
    private var requestTimeout: Long by Delegates.observable(0L) { _, _, newValue ->
        timerText.set(getFormattedTime(newValue))
    }
    /**
     * Built while requestTimeout is still 0; the startTimer call in init cancels it and replaces
     * it.
     */
    private var countDownTimer = Timer(requestTimeout)

    // Verify phone
    val verifyPhoneSuccessEvent = SingleLiveEvent<Unit>()
    /**
     * This observer has no showProgress, so sendVerifyCode raises isLoading itself and onError
     * lowers it. On success it records the login details in user storage and fires
     * verifyPhoneSuccessEvent.
     */
    private val verifyPhoneObserver = ViewModelDataWrapperObserver<AuthRepository.AuthResponse>(
            error = errorLiveData,
            onSuccess = {
                user.registrationFrom = "Mobile Number"
                user.lastLoginTime = (
                    (System.currentTimeMillis() / 1000).toString()
                )
                user.loginType = "phone"
                verifyPhoneSuccessEvent.call()
            },
        onError = {
            isLoading.set(false)
        }
    )
    /**
     * Assigning a LiveData here attaches verifyPhoneObserver through the delegate; onCleared reads
     * the value back to detach it.
     */
    private var verifyPhoneInLiveData by DataWrapperObserverDelegate(verifyPhoneObserver)

    // Resend code
    val resentVerifyCodeEvent = SingleLiveEvent<Unit>()
    /**
     * On success it stores the new response and the request time, then restarts the timer; because
     * the timestamp was just written, the countdown runs for about 60 seconds.
     */
    private val resendVerifyCodeObserver =
            ViewModelDataWrapperObserver<AuthRepository.SignInByPhoneResponse>(
                    error = errorLiveData,
                    showProgress = isLoading,
                    onSuccess = {
                        resentVerifyCodeEvent.call()
                        signInByPhoneResponse = it.data
                        localStorage.lastRequestVerifyPhone = System.currentTimeMillis()
                        startTimer()
                    }
            )
    private var resendVerifyCodeLiveData by DataWrapperObserverDelegate(
            resendVerifyCodeObserver
    )

    /**
     * Used only when sendVerifyCode found no sign-in response. After storing one, it calls
     * sendVerifyCode again with the saved smsCode, which then takes the applyCode branch.
     */
    private val updateSignInTokenObserver =
            ViewModelDataWrapperObserver<AuthRepository.SignInByPhoneResponse>(
                    error = errorLiveData,
                    showProgress = isLoading,
                    onSuccess = {
                        signInByPhoneResponse = it.data
                        smsCode?.let(::sendVerifyCode)
                    }
            )
    private var updateSignInTokenLiveData by DataWrapperObserverDelegate(
            updateSignInTokenObserver
    )

    init {
        // Resumes a countdown left from an earlier request: a request made 20 s ago leaves 40 s,
        // and otherwise a full 60 s starts.
        startTimer()

    }

    fun sendVerifyCode(smsCode: String) {
        // Returns early unless the code has exactly CODE_LENGTH characters; isValidCode also
        // updates the observable of the same name.
        if (!isValidCode(smsCode)) {
            return
        }

        this.smsCode = smsCode
        signInByPhoneResponse?.let {
            isLoading.set(true)
            verifyPhoneInLiveData = LiveDataReactiveStreams.fromPublisher(
                    authRepository.applyCode(smsCode, it)
            )
        } ?: run {
            // no sign-in response yet, request a new one and verify the code afterwards
            if (signInByPhoneResponse == null) {
                // Passes the still-null response to signInByPhone together with the last stored
                // phone number.
                updateSignInTokenLiveData = LiveDataReactiveStreams.fromPublisher(
                        authRepository.signInByPhone(
                                localStorage.lastPhone, signInByPhoneResponse
                        )
                )
            }
        }
    }

    fun resendVerifyCode() {
        // Sends the current response, which may be null, together with the last stored phone
        // number.
        resendVerifyCodeLiveData = LiveDataReactiveStreams.fromPublisher(
                authRepository.signInByPhone(
                        localStorage.lastPhone, signInByPhoneResponse
                )
        )
    }

    /**
     * Checks length only, so "12345a" passes.
     */
    private fun isValidCode(code: String) = (code.length == CODE_LENGTH).also { isValid ->
        isValidCode.set(isValid)
    }

    private fun leftTimeVerifyPhone(): Long {
        val lastRequestVerifyPhone = localStorage.lastRequestVerifyPhone
        // Seconds elapsed since the last code request, truncated by integer division.
        val time = (System.currentTimeMillis() - lastRequestVerifyPhone) / 1000
        // A zero timestamp means no request was recorded. Exactly 60 elapsed seconds gives 0
        // through the else branch.
        return if (lastRequestVerifyPhone == 0L || time > TIMER_SEC) {
            0L
        } else {
            TIMER_SEC - time
        }
    }

    private fun startTimer() {
        // A remaining time of 0 starts a full TIMER_SEC window, so the countdown never begins at
        // zero.
        requestTimeout = leftTimeVerifyPhone().let { time ->
            if (time <= 0) TIMER_SEC else time
        }
        isTimeout.set(true)
        // Cancelling first keeps the old timer from also writing requestTimeout.
        countDownTimer.cancel()
        countDownTimer = Timer(requestTimeout)
        countDownTimer.start()
    }

    @VisibleForTesting
    fun getFormattedTime(value: Long): String {
        val minutes = value / 60
        // For example, 75 gives 1 minute and 15 seconds, formatted as "1:15".
        val seconds = value - minutes * 60
        val formattedTime = String.format(
                "%d:%02d",
                minutes,
                seconds
        )
        return getApplication<Application>().applicationContext.getString(
                R.string.verify_timer_resend_code_template,
                formattedTime
        )
    }

    override fun onCleared() {
        // Each stream is present only if its request was made, hence the safe calls.
        verifyPhoneInLiveData?.removeObserver(verifyPhoneObserver)
        resendVerifyCodeLiveData?.removeObserver(resendVerifyCodeObserver)
        updateSignInTokenLiveData?.removeObserver(updateSignInTokenObserver)

        countDownTimer.cancel()
    }

    /**
     * CountDownTimer works in milliseconds, hence value * 1000 with one-second ticks.
     */
    private inner class Timer(value: Long) : CountDownTimer(value * 1000, 1000) {

        override fun onTick(timeLeft: Long) {
            // Converts to whole seconds with truncation, so 59,950 ms shows as 59.
            requestTimeout = timeLeft / 1000
        }

        override fun onFinish() {
            isTimeout.set(false)
        }
    }

    companion object {
        private const val TIMER_SEC = 60L
        private const val CODE_LENGTH = 6
    }

}
