/*
 * Runs logout for the monitor settings screen. logout reads the current user's registration type
 * from LocalStorage and, for Google accounts, first fires needLogoutGoogleEvent. It then assigns
 * the use case's publisher, wrapped as LiveData, to a property delegated to
 * DataWrapperObserverDelegate with logoutObserver. That observer drives isLoading and
 * errorLiveData, and on success clears the stored registration type, destroys the stream session
 * and fires successLogoutEvent.
 */
package com.jalrelio.ui.presentation.monitor.settings

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.domain.usecases.LogoutUseCase
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.presentation.camera.StreamSessionManager

class MonitorSettingsViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val user: LocalStorage.User
) : ViewModel(), ReliableViewModel {

    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val showErrorConnection = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()
    val needLogoutGoogleEvent = SingleLiveEvent<Unit>()
    val successLogoutEvent = SingleLiveEvent<Unit>()

    /**
     * On success the registration type is cleared and the stream destroyed before
     * successLogoutEvent fires, so anything reacting to that event already sees both done.
     */
    private val logoutObserver = ViewModelDataWrapperObserver<AuthRepository.AuthResponse>(
        showProgress = isLoading,
        error = errorLiveData,
        onSuccess = {
            showErrorConnection.set(false)
            removeRegistrationType()
            StreamSessionManager.getInstance().destroyStream()
            successLogoutEvent.call()
        },
        onError = {
            showErrorConnection.set(true)
        }
    )

    private var logoutLiveData by DataWrapperObserverDelegate(logoutObserver)

    fun logout() {
        val currentUser = user.allUsersInfo.get(user.fireBaseId)
        val registrationType = currentUser?.registrationType
        // If allUsersInfo has no entry for fireBaseId or its registrationType is null, logout does
        // nothing at all: no event and no request.
        registrationType?.let {
            // The Google event fires before the request is issued and whatever its result.
            if (it == RegistrationType.GOOGLE) {
                needLogoutGoogleEvent.call()
            }
            logoutLiveData = LiveDataReactiveStreams.fromPublisher(logoutUseCase.logout(it))
        }
    }

    private fun removeRegistrationType() {
        val allUsersInfo = user.allUsersInfo
        allUsersInfo[user.fireBaseId]?.registrationType = null
        // The edited map is assigned back through the allUsersInfo property, not left as an
        // in-place change only.
        user.allUsersInfo = allUsersInfo
    }

}
