/*
 * Declares the sign-in operations (email, phone, Google, Facebook, anonymous), plus sign-out and
 * password handling, each as a Flowable of DataWrapper. Phone sign-in takes two steps:
 * signInByPhone yields a SignInByPhoneResponse, and that object goes to applyCode together with
 * the SMS code. The nested classes carry the boolean result of each call.
 */
package com.jalrelio.domain.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.RegistrationType

import io.reactivex.Flowable

interface AuthRepository {

    /**
     * isUserRegistered and getUserUid answer synchronously rather than through a Flowable.
     */
    fun isUserRegistered(): Boolean

    fun sendEmailVerification(): Flowable<DataWrapper<SendEmailVerificationResponse>>

    fun signIn(email: String, password: String): Flowable<DataWrapper<AuthResponse>>

    fun createUser(email: String, password: String): Flowable<DataWrapper<SignUpResponse>>

    /**
     * resendingCodeResponse defaults to null, so a first request may leave it out.
     */
    fun signInByPhone(phoneNumber: String, resendingCodeResponse: SignInByPhoneResponse? = null): Flowable<DataWrapper<SignInByPhoneResponse>>

    fun signInByGoogleAccount(token: String): Flowable<DataWrapper<AuthResponse>>

    fun signInByFacebookAccount(token: String): Flowable<DataWrapper<AuthResponse>>

    fun signInAnonymously(): Flowable<DataWrapper<AuthResponse>>

    fun applyCode(smsCode: String, signInResponse: SignInByPhoneResponse): Flowable<DataWrapper<AuthResponse>>

    fun signOut(registrationType: RegistrationType): Flowable<DataWrapper<AuthResponse>>

    fun passwordReset(email: String): Flowable<DataWrapper<ForgotPasswordResponse>>

    fun getUserUid(): String?

    fun passwordChange(email: String, password: String, newPassword: String): Flowable<DataWrapper<PasswordChangedResponse>>

    /**
     * Each response class defaults its flag to false, and all but SignInByPhoneResponse are open.
     */
    open class AuthResponse(val isSignedIn: Boolean = false)

    /**
     * Extending AuthResponse lets this response report isSignedIn alongside isCodeSent.
     */
    class SignInByPhoneResponse(
            isSignedIn: Boolean = false,
            val isCodeSent: Boolean = false
    ) : AuthResponse(isSignedIn) {
        // innerData is untyped and set after construction, so readers must cast it themselves.
        var innerData: Any? = null
    }

    open class SignUpResponse(val isSignUpDone: Boolean = false)

    open class ForgotPasswordResponse(val isSent: Boolean = false)

    open class PasswordChangedResponse(val isChanged: Boolean = false)

    open class SendEmailVerificationResponse(val isVerificationSent: Boolean = false)
}
