/*
 * Declares session creation, sign-up, sign-in and sign-out, each emitting a small response object.
 */
package com.jalrelio.domain.repositories

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.Flowable

interface StreamingRepository {

    companion object {
        /**
         * Private and used only as the default password for createSession, signIn and signUp.
         */
        private const val DEFAULT_PASSWORD = "YOUR_DEFAULT_PASSWORD"
    }

    class AuthResponse(val isSignedUp: Boolean = false,
                       val isSignedIn: Boolean = false) {
        /**
         * True only when both flags are false, so AuthResponse() reads as signed out, while
         * AuthResponse(isSignedIn = true) does not.
         */
        val isSignedOut: Boolean
            get() {
                return !isSignedUp && !isSignedIn
            }
    }

    class CreateSessionResponse(val isCreatedSession: Boolean = false)

    fun createSession(login: String, password: String = DEFAULT_PASSWORD): Flowable<DataWrapper<CreateSessionResponse>>

    fun signIn(login: String, password: String = DEFAULT_PASSWORD): Flowable<DataWrapper<AuthResponse>>

    fun signUp(login: String, password: String = DEFAULT_PASSWORD): Flowable<DataWrapper<AuthResponse>>

    fun signOut(): Flowable<DataWrapper<AuthResponse>>
}
