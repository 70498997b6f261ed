/*
 * Implements the domain authentication contract on top of Firebase Authentication, with Facebook's
 * LoginManager used only when signing out. Every asynchronous operation wraps a Firebase Task in
 * an Observable that first emits a loading wrapper and then either one success value and
 * completion, or an error. Each Observable is turned into a Flowable with a BUFFER strategy and
 * passed through applyIoRules. Phone sign-in takes two calls: signInByPhone stores the
 * verification id, resend token or auto-retrieved credential in a SignInByPhoneResponseData
 * carried in the response's innerData, and applyCode reads that holder back. Credential sign-in,
 * verified e-mail sign-in, sign-out and isUserRegistered keep the local signed-in state in step
 * with Firebase.
 */
package com.jalrelio.data.repositories

import com.facebook.login.LoginManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.AuthRepository.AuthResponse
import com.jalrelio.domain.repositories.AuthRepository.ForgotPasswordResponse
import com.jalrelio.domain.repositories.AuthRepository.PasswordChangedResponse
import com.jalrelio.domain.repositories.AuthRepository.SendEmailVerificationResponse
import com.jalrelio.domain.repositories.AuthRepository.SignInByPhoneResponse
import com.jalrelio.domain.repositories.AuthRepository.SignUpResponse
import com.jalrelio.domain.storage.local.LocalStorage
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Every Firebase listener is registered with the main-thread executor, and localStorage holds the
 * signed-in state that setUserSignedIn writes.
 */
class FirebaseAuthRepository(private val localStorage: LocalStorage.User): AuthRepository {

    /**
     * Carries phone verification state from signInByPhone to applyCode inside the domain
     * response's innerData field. Because it is an inner class, each instance is tied to the
     * repository instance that created it.
     */
    inner class SignInByPhoneResponseData {
        /**
         * Set by onCodeSent and stays null until an SMS has been sent; createPhoneCredential needs
         * it.
         */
        internal var verificationId: String? = null
        /**
         * Set by onCodeSent and handed back to verifyPhoneNumber when the same holder is reused,
         * which makes that call a resend. It is null on a first request.
         */
        internal var resendingToken: ForceResendingToken? = null
        /**
         * Set only by onVerificationCompleted, when Firebase verifies the number without the user
         * typing a code.
         */
        internal var phoneCredential: PhoneAuthCredential? = null

        /**
         * The !! throws NullPointerException when no code was ever sent, for example when the
         * holder is a fresh one from getInnerData.
         */
        internal fun createPhoneCredential(smsCode: String): PhoneAuthCredential {
            return PhoneAuthProvider.getCredential(verificationId!!, smsCode)
        }
    }

    /**
     * Lazy, so FirebaseAuth.getInstance() is not called until an operation first needs it.
     */
    private val firebaseAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * Lazy, so TaskExecutors.MAIN_THREAD is only read when a Firebase listener is first
     * registered.
     */
    private val taskExecutor by lazy { TaskExecutors.MAIN_THREAD }

    /**
     * Emits loading, then one success whose isCodeSent is true when an SMS went out and false when
     * Firebase verified the number on its own. To resend, the caller passes the previous response
     * back as resendingCodeResponse.
     */
    override fun signInByPhone(
        phoneNumber: String,
        resendingCodeResponse: SignInByPhoneResponse?): Flowable<DataWrapper<SignInByPhoneResponse>> {
        // Reuses the holder from a previous response when one is given, so a resend picks up its
        // stored token and the same object is mutated again. Otherwise a new empty holder is used.
        val data: SignInByPhoneResponseData = getInnerData(resendingCodeResponse)

        return Observable
            .create<DataWrapper<SignInByPhoneResponse>> { emitter ->
                emitter.onNext(DataWrapper.loading())

                // The code is valid for 60 seconds and callbacks run on the main thread. The last
                // argument is the stored resend token, which is null on a first request.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    phoneNumber,
                    60,
                    TimeUnit.SECONDS,
                    taskExecutor,
                    object : OnVerificationStateChangedCallbacks() {
                        // Auto-retrieved credential is kept so applyCode can use it directly
                        override fun onVerificationCompleted(credentials: PhoneAuthCredential) {
                            // The holder is emitted so the caller can pass it to applyCode, which
                            // skips building a credential from the SMS code because this one is
                            // already set.
                            data.phoneCredential = credentials

                            val result = SignInByPhoneResponse(isCodeSent = false)
                                .apply { innerData = data }
                            emitter.onNext(DataWrapper.success(result))
                            emitter.onComplete()
                        }

                        // The emitter can already be disposed when Firebase reports late, and in
                        // that case the error is dropped.
                        override fun onVerificationFailed(e: FirebaseException) {
                            if (!emitter.isDisposed) {
                                emitter.onError(e)
                            }
                        }

                        override fun onCodeSent(
                            verificationId: String,
                            resendingToken: ForceResendingToken
                        ) {
                            // Both values go into the shared holder: applyCode needs the id to
                            // build a credential, and a later resend needs the token.
                            data.verificationId = verificationId
                            data.resendingToken = resendingToken

                            val result = SignInByPhoneResponse(isCodeSent = true)
                                .apply {
                                    innerData = data
                                }

                            emitter.onNext(DataWrapper.success(result))
                            emitter.onComplete()
                        }
                    },
                    data.resendingToken
                )
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()


    }

    /**
     * Completes phone sign-in by exchanging either the stored credential or the typed code for a
     * Firebase session through signInWithAuthCredential.
     */
    override fun applyCode(
        smsCode: String,
        signInResponse: SignInByPhoneResponse
    ): Flowable<DataWrapper<AuthResponse>> {
        // A response whose innerData is missing or of another type yields a new empty holder, so
        // the SMS path below is taken.
        val data = getInnerData(signInResponse)

        // An auto-retrieved credential wins over the typed code; the SMS code is only used when
        // none was stored, and is not kept, so a mistyped code does not block the right one.
        // createPhoneCredential throws if no verification id was ever received.
        return signInWithAuthCredential(data.phoneCredential ?: data.createPhoneCredential(smsCode))
    }

    /**
     * The token is passed as a Google ID token, with no access token.
     */
    override fun signInByGoogleAccount(token: String): Flowable<DataWrapper<AuthResponse>> {
        val credential = GoogleAuthProvider.getCredential(token, null)
        return signInWithAuthCredential(credential)
    }

    /**
     * The token is passed as a Facebook access token and goes through the same sign-in path as the
     * phone and Google credentials.
     */
    override fun signInByFacebookAccount(token: String): Flowable<DataWrapper<AuthResponse>> {

        val credential =  FacebookAuthProvider.getCredential(token)
        return signInWithAuthCredential(credential)
    }

    /**
     * Unlike signInWithAuthCredential, a successful anonymous sign-in here does not write the
     * local signed-in state.
     */
    override fun signInAnonymously(): Flowable<DataWrapper<AuthResponse>> {
        return Observable
            .create<DataWrapper<AuthResponse>> { emitter ->

                emitter.onNext(DataWrapper.loading())

                // A failed task triggers both the complete listener and the failure listener.
                // RxJava disposes the emitter on the first onError, so the isDisposed checks let
                // only one error through.
                firebaseAuth
                    .signInAnonymously()
                    .addOnCompleteListener(taskExecutor, OnCompleteListener<AuthResult> { task ->
                        if (task.isSuccessful) {
                            emitter.onNext(DataWrapper.success(AuthResponse(true)))
                            emitter.onComplete()
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(task.exception ?: Exception("FBA: anonymous SignIn error"))
                            }
                        }
                    })
                    .addOnFailureListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("FBA: anonymous SignIn cancelled"))
                        }
                    }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Delegates to createUserWithEmailPassword.
     */
    override fun createUser(
        email: String,
        password: String
    ): Flowable<DataWrapper<SignUpResponse>> {
        return createUserWithEmailPassword(email, password)
    }

    /**
     * Delegates to signInWithEmailPassword, which reports unverified addresses as a non-signed-in
     * success.
     */
    override fun signIn(
        email: String,
        password: String
    ): Flowable<DataWrapper<AuthResponse>> {
        return signInWithEmailPassword(email, password)
    }

    /**
     * Delegates to sendPasswordResetLink.
     */
    override fun passwordReset(
        email: String
    ): Flowable<DataWrapper<ForgotPasswordResponse>> {
        return sendPasswordResetLink(email)
    }

    /**
     * Delegates to sendEmailVerificationAfterSignUp, which acts on the current Firebase user.
     */
    override fun sendEmailVerification(
    ): Flowable<DataWrapper<SendEmailVerificationResponse>> {
        return sendEmailVerificationAfterSignUp()
    }

    /**
     * Signs in with the current e-mail and password first, then updates the password on the user
     * that sign-in returns. Either step's failure or cancellation becomes an error, each with its
     * own fallback message.
     */
    override fun passwordChange(email: String, password: String, newPassword: String): Flowable<DataWrapper<PasswordChangedResponse>> {
        return Observable
            .create<DataWrapper<PasswordChangedResponse>> { emitter ->

                emitter.onNext(DataWrapper.loading())

                firebaseAuth
                    .signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(
                        taskExecutor,
                        OnCompleteListener<AuthResult> { task ->
                            if (task.isSuccessful) {
                                // The password update is a second Task, and its listeners emit the
                                // final result. The outer listeners below only cover the sign-in
                                // step.
                                task.result?.user?.updatePassword(newPassword)
                                    ?.addOnCompleteListener(taskExecutor) { passwordTask ->
                                        if (passwordTask.isSuccessful) {
                                            emitter.onNext(DataWrapper.success(PasswordChangedResponse(isChanged = true)))
                                            emitter.onComplete()
                                        } else {
                                            if (!emitter.isDisposed) {
                                                emitter.onError(passwordTask.exception ?: Exception("FBA: password change request error"))
                                            }
                                        }
                                    }
                                    ?.addOnFailureListener {
                                        if (!emitter.isDisposed) {
                                            emitter.onError(it)
                                        }
                                    }
                                    ?.addOnCanceledListener {
                                        if (!emitter.isDisposed) {
                                            emitter.onError(Exception("FBA: password change request cancelled"))
                                        }
                                    }
                            } else {
                                if (!emitter.isDisposed) {
                                    emitter.onError(task.exception ?: Exception("FBA: SignIn error"))
                                }
                            }
                        })

                    .addOnFailureListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("FBA: SignIn cancelled"))
                        }
                    }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Reads the Firebase session synchronously and stores it, so calling this with no current user
     * also resets local user storage to defaults.
     */
    override fun isUserRegistered(): Boolean {
        val isUserRegistered = (firebaseAuth.currentUser != null)
        setUserSignedIn(isUserRegistered)
        return isUserRegistered
    }

    /**
     * Returns null when no user is signed in.
     */
    override fun getUserUid(): String? {
        return firebaseAuth.uid
    }

    /**
     * Runs synchronously inside the Observable: it clears the Firebase session and the local
     * state, then emits success with false as the signed-in value.
     */
    override fun signOut(registrationType: RegistrationType): Flowable<DataWrapper<AuthResponse>> {
        return Observable
            .create<DataWrapper<AuthResponse>> { emitter ->
                emitter.onNext(DataWrapper.loading())

                firebaseAuth.signOut()

                // Only Facebook sign-ins also clear the Facebook SDK session; for any other type
                // only the Firebase session ends.
                if (registrationType == RegistrationType.FACEBOOK) {
                    signOutFacebook()
                }

                // Resets local user storage, not just the logged-in flag; see setUserSignedIn.
                setUserSignedIn(false)

                emitter.onNext(DataWrapper.success(AuthResponse(false)))
                emitter.onComplete()
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    private fun signOutFacebook() {
        LoginManager.getInstance().logOut()
    }

    /**
     * A safe cast, so a null response or foreign innerData yields a new empty holder instead of
     * throwing.
     */
    private fun getInnerData(signInResponse: SignInByPhoneResponse?): SignInByPhoneResponseData {
        return signInResponse?.innerData as? SignInByPhoneResponseData
            ?: SignInByPhoneResponseData()
    }

    /**
     * Shared by phone, Google and Facebook sign-in. Only this path writes the signed-in state for
     * those providers.
     */
    private fun signInWithAuthCredential(authCredential: AuthCredential): Flowable<DataWrapper<AuthResponse>> {
        return Observable
            .create<DataWrapper<AuthResponse>> { emitter ->
                emitter.onNext(DataWrapper.loading())

                firebaseAuth
                    .signInWithCredential(authCredential)
                    .addOnCompleteListener(taskExecutor, OnCompleteListener<AuthResult> { task ->
                        if (task.isSuccessful) {
                            // Local storage is updated before success is emitted, so subscribers
                            // reacting to success already see the stored state.
                            setUserSignedIn(true)
                            emitter.onNext(DataWrapper.success(AuthResponse(true)))
                            emitter.onComplete()
                        } else {
                            if (!emitter.isDisposed) { emitter.onError(task.exception ?: Exception("FBA: SignIn error")) }
                        }
                    })
                    .addOnFailureListener {
                        if (!emitter.isDisposed) { emitter.onError(it) }
                    }
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) { emitter.onError(Exception("FBA: SignIn cancelled")) }
                    }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Creates the account without changing local signed-in state. A caller can follow up with
     * sendEmailVerification.
     */
    private fun createUserWithEmailPassword(
        email: String,
        password: String
    ): Flowable<DataWrapper<SignUpResponse>> {
        return Observable
            .create<DataWrapper<SignUpResponse>> { emitter ->
                emitter.onNext(DataWrapper.loading())

                firebaseAuth
                    .createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(taskExecutor, OnCompleteListener<AuthResult> { task ->
                        if (task.isSuccessful) {
                            emitter.onNext(DataWrapper.success(SignUpResponse(true)))
                            emitter.onComplete()
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(task.exception ?: Exception("FBA: SignIn error"))
                            }
                        }
                    })
                    .addOnFailureListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("FBA: SignIn cancelled"))
                        }
                    }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Signs in with e-mail and password and reports whether the account may be treated as signed
     * in.
     */
    private fun signInWithEmailPassword(
        email: String,
        password: String
    ): Flowable<DataWrapper<AuthResponse>> {
        return Observable
            .create<DataWrapper<AuthResponse>> { emitter ->
                emitter.onNext(DataWrapper.loading())

                firebaseAuth
                    .signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(
                        taskExecutor,
                        OnCompleteListener<AuthResult> { task ->
                            if (task.isSuccessful) {
                                // Only a verified e-mail address counts as signed in
                                if (task.result?.user?.isEmailVerified == true) {
                                    setUserSignedIn(true)
                                    emitter.onNext(DataWrapper.success(AuthResponse(true)))
                                    emitter.onComplete()
                                } else {
                                    // An unverified account is not an error: it is reported as
                                    // success with false, and local state is left unchanged.
                                    emitter.onNext(DataWrapper.success(AuthResponse(false)))
                                    emitter.onComplete()
                                }
                            } else {
                                if (!emitter.isDisposed) {
                                    emitter.onError(task.exception ?: Exception("FBA: SignIn error"))
                                }
                            }
                        })

                    .addOnFailureListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("FBA: SignIn cancelled"))
                        }
                    }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Success means Firebase accepted the reset request for this address.
     */
    private fun sendPasswordResetLink(email: String): Flowable<DataWrapper<ForgotPasswordResponse>> {
        return Observable
            .create<DataWrapper<ForgotPasswordResponse>> { emitter ->
                emitter.onNext(DataWrapper.loading())

                firebaseAuth
                    .sendPasswordResetEmail(email)
                    .addOnCompleteListener(taskExecutor, OnCompleteListener<Void> { task ->
                        if (task.isSuccessful) {
                            emitter.onNext(DataWrapper.success(ForgotPasswordResponse(true)))
                            emitter.onComplete()
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(task.exception ?: Exception("FBA: forgot password error"))
                            }
                        }
                    })
                    .addOnFailureListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                    .addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("FBA: forgot password cancelled"))
                        }
                    }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * True sets only isLoggedIn. False calls resetToDefaults, which clears every stored user
     * value, not only the flag.
     */
    private fun setUserSignedIn(isUserSignedIn: Boolean) {
        if (isUserSignedIn) {
            localStorage.isLoggedIn = isUserSignedIn
        } else {
            localStorage.resetToDefaults()
        }
    }

    /**
     * Needs a current Firebase user. Firebase's createUserWithEmailAndPassword signs the new user
     * in, so this is meant to follow createUser.
     */
    private fun sendEmailVerificationAfterSignUp(): Flowable<DataWrapper<SendEmailVerificationResponse>> =
        Observable
            .create<DataWrapper<SendEmailVerificationResponse>> { emitter ->
                emitter.onNext(DataWrapper.loading())

                firebaseAuth.currentUser
                    ?.sendEmailVerification()
                    ?.addOnCompleteListener(taskExecutor) { task ->
                        if (task.isSuccessful) {
                            emitter.onNext(DataWrapper.success(
                                SendEmailVerificationResponse(isVerificationSent = true)))
                            emitter.onComplete()
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(task.exception ?: Exception("FBA: forgot password error"))
                            }
                        }
                    }
                    ?.addOnFailureListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }
                    ?.addOnCanceledListener {
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("FBA: forgot password cancelled"))
                        }
                    }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
}
