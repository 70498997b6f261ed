/*
 * Starts a password-reset request for an email and exposes its progress, error and result to a
 * data-bound view. Each call to forgotPasswordAttempt wraps the repository's publisher as LiveData
 * and assigns it to a delegated property. That property's delegate was built around one shared
 * observer, which updates isLoading and errorLiveData and forwards the response payload into
 * forgotPasswordResponse.
 */
package com.jalrelio.ui.presentation.auth.forgotpassword

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.AuthRepository.ForgotPasswordResponse
import com.jalrelio.domain.repositories.CountriesRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver

class ForgotPasswordViewModel(
    application: Application,
    private val authRepository: AuthRepository,
    private val user: LocalStorage.User,
    private val localStorage: LocalStorage.Phone,
    private val countriesRepository: CountriesRepository
) : AndroidViewModel(application), ReliableViewModel {

    var email: ObservableField<String> = ObservableField()
    val isLoading = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()

    val forgotPasswordResponse = SingleLiveEvent<ForgotPasswordResponse>()
    /**
     * One observer instance is reused for every request, so onCleared can detach it by reference.
     */
    private val forgotPasswordObservable = ViewModelDataWrapperObserver(
        isLoading,
        errorLiveData,
        { data: DataWrapper<ForgotPasswordResponse> -> forgotPasswordResponse.postValue(data.data) }
    )
    private val forgotPasswordLiveDataDelegate =
        DataWrapperObserverDelegate(forgotPasswordObservable)
    private var forgotPasswordLiveData: LiveData<DataWrapper<ForgotPasswordResponse>>? by forgotPasswordLiveDataDelegate

    /**
     * Repeated calls replace the stored LiveData through the delegate's setter instead of keeping
     * several streams side by side.
     */
    fun forgotPasswordAttempt(email: String) {
        forgotPasswordLiveData =
            LiveDataReactiveStreams.fromPublisher(authRepository.passwordReset(email))
    }

    /**
     * The safe call makes this do nothing when no attempt was ever made.
     */
    override fun onCleared() {
        forgotPasswordLiveData?.removeObserver(forgotPasswordObservable)
    }
}
