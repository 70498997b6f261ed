/*
 * Holds the change-password screen's state and sends the change request to AuthRepository. The
 * repository's reactive stream is turned into LiveData and assigned to a delegated property built
 * on passwordChangedObservable. That observer is given isLoading, errorLiveData and a handler that
 * posts each response's data to passwordChangeResponse. The three ObservableFields are there for
 * data binding, but the request takes its values as arguments instead.
 */
package com.jalrelio.ui.presentation.auth.changepassword

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver

class ChangePasswordScreenActivityViewModel(
    application: Application,
    private val authRepository: AuthRepository
) : AndroidViewModel(application), ReliableViewModel {

    var currentPassword = ObservableField<String>()
    var newPassword = ObservableField<String>()
    var confirmNewPassword = ObservableField<String>()

    val isLoading = ObservableBoolean(false)

    val errorLiveData = SingleLiveEvent<String>()

    val passwordChangeResponse = SingleLiveEvent<AuthRepository.PasswordChangedResponse>()


    /**
     * Bundles the loading flag, the one-shot error event and the success handler, so the delegate
     * below gets all three through one object.
     */
    private val passwordChangedObservable = ViewModelDataWrapperObserver(
        isLoading, errorLiveData, {
            passwordChangeResponse.postValue(it.data)
        }
    )

    /**
     * Each new request is assigned here, and onCleared removes the observer only from the LiveData
     * that was assigned last.
     */
    private var passwordChangedLiveData: LiveData<DataWrapper<AuthRepository.PasswordChangedResponse>>? by DataWrapperObserverDelegate(passwordChangedObservable)


    /**
     * Reads none of the bound fields; newPassword here is the argument, which hides the property
     * of the same name.
     */
    fun callPasswordChangeRequest(email: String, password: String, newPassword: String) {
        passwordChangedLiveData = LiveDataReactiveStreams.fromPublisher(
            authRepository.passwordChange(email, password, newPassword)
        )
    }


    override fun onCleared() {
        passwordChangedLiveData?.removeObserver(passwordChangedObservable)
    }
}
