/*
 * Signs the user out of both the auth and the streaming repository and reports progress and
 * outcome as a Flowable of DataWrapper states. logout checks connectivity first, then emits a
 * loading state, then zips the two sign-out streams through logoutZipper and pushes the combined
 * result to the outer emitter. The Observable is turned into a buffered Flowable and passed
 * through applyIoRules.
 */
package com.jalrelio.data.usecases

import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.usecases.LogoutUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.IOException

class LogoutUseCaseImpl(
    private val connectionManager: ConnectivityChangesManager,
    private val authRepository: AuthRepository,
    private val streamingRepository: StreamingRepository
): LogoutUseCase {
    override fun logout(registrationType: RegistrationType): Flowable<DataWrapper<AuthRepository.AuthResponse>> {
        return Observable.create<DataWrapper<AuthRepository.AuthResponse>> { connection ->
            when {
                // With no connection the stream fails at once with an IOException carrying the
                // manager's no-internet message, and neither repository is called.
                !connectionManager.isConnected() -> connection.onError(IOException(connectionManager.getNoInternetMessage()))
                else -> {
                    connection.onNext(DataWrapper.loading())
                    // zipWith pairs emissions by position, so a result reaches the subscriber only
                    // after both signOut streams have emitted; an error from either one ends the
                    // outer stream.
                    authRepository.signOut(registrationType).zipWith(streamingRepository.signOut(),
                        BiFunction<DataWrapper<AuthRepository.AuthResponse>, DataWrapper<StreamingRepository.AuthResponse>, DataWrapper<AuthRepository.AuthResponse>> { t1, t2 ->
                            return@BiFunction logoutZipper(t1, t2)
                        }).subscribe({
                            connection.onNext(it)
                        }, {
                            connection.onError(it)
                        })
                }
            }
        }.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

    private fun logoutZipper(
        firebaseAuthResponse: DataWrapper<AuthRepository.AuthResponse>,
        streamingAuthResponse: DataWrapper<StreamingRepository.AuthResponse>
    ): DataWrapper<AuthRepository.AuthResponse> {
        // The combined value is a success wrapping AuthResponse(false) whatever the two inputs
        // hold; neither argument is read.
        return DataWrapper.success(AuthRepository.AuthResponse(false))
    }
}
