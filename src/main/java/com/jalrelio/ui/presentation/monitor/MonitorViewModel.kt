/*
 * Backs the monitor screen: it holds menu and loading state as data-binding observables and
 * LiveData, runs logout, and checks subscription status. Logout reads the current user's
 * registration type from local storage and starts the logout use case. On success it clears that
 * stored type, destroys the stream session and fires successLogoutEvent. The subscription check
 * starts from init and publishes a Boolean through subscriptionFetched. When remote config turns
 * subscriptions off, that Boolean is simply true.
 */
package com.jalrelio.ui.presentation.monitor

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.toLiveData

import com.jalrelio.R
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.models.NavMenuItem
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.domain.usecases.LogoutUseCase
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.PushForAppUpdate
import com.jalrelio.ui.common.RecyclerBaseAdapter
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.presentation.camera.StreamSessionManager

class MonitorViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val user: LocalStorage.User,
    val remoteConfigRepository: RemoteConfigRepository,
    private val subscriptionInteractor: SubscriptionInteractor
) : ViewModel(), ReliableViewModel {

    val clickListener = MutableLiveData<ItemClickListener<NavMenuItem>>()

    val itemLayout = MutableLiveData<Int>()

    val adapter = MutableLiveData<RecyclerBaseAdapter>()

    val navMenuList = ObservableField<List<NavMenuItem>>()

    val isLoading = ObservableBoolean(false)

    val showErrorConnection = ObservableBoolean()

    val errorLiveData = SingleLiveEvent<String>()

    val needLogoutGoogleEvent = SingleLiveEvent<Unit>()

    val successLogoutEvent = SingleLiveEvent<Unit>()

    val isFirstTimeLoadingScreen = ObservableBoolean(true)

    override fun writeTo(bundle: Bundle) {
        super.writeTo(bundle)
    }

    override fun readFrom(bundle: Bundle?) {
        super.readFrom(bundle)
    }

    /**
     * Progress and error reporting are handed to isLoading and errorLiveData. onError only raises
     * showErrorConnection, and onSuccess lowers it again.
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

    /**
     * Logout results reach logoutObserver through this delegate-backed property, so starting a
     * logout is an assignment rather than an explicit observe call.
     */
    private var logoutLiveData: LiveData<DataWrapper<AuthRepository.AuthResponse>>? by DataWrapperObserverDelegate(logoutObserver)

    fun logout() {
        // If the current Firebase id has no entry, or the entry has no registration type, logout
        // does nothing: no event and no request.
        val registrationType = user.allUsersInfo[user.fireBaseId]?.registrationType

        registrationType?.also {
            // For Google accounts this event fires before the logout request is started.
            if (registrationType == RegistrationType.GOOGLE) needLogoutGoogleEvent.call()
            logoutLiveData = logoutUseCase.logout(registrationType).toLiveData()
        }
    }

    private fun removeRegistrationType() {
        val list = user.allUsersInfo
        val currentUser = list[user.fireBaseId]
        currentUser?.registrationType = null
        // The map is assigned back after its entry is changed, so the setter receives the update
        // instead of relying only on in-place mutation.
        user.allUsersInfo = list
    }

    fun checkForAppVersionUpdate(context: Context, positiveClick: () -> Unit, negativeClick: () -> Unit) {
        PushForAppUpdate(context, remoteConfigRepository, positiveClick, negativeClick)
            .showUpdateAvailablePopup()
    }

    val subscriptionFetched = MutableLiveData<Boolean>()

    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(
        onSuccess = {
            subscriptionFetched.value = it.data == true
        },
        onError = {
            subscriptionFetched.value = false
        }
    )

    private var subscriptionStatusLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(subscriptionStatusObserver)

    init {
        isFirstTimeLoadingScreen.set(true)
        itemLayout.value = R.layout.item_nav_menu
        checkSubscription()
    }

    fun checkSubscription(){
        if(remoteConfigRepository.isSubscriptionEnable()) {
            // A fetch starts only while no result is stored, so later calls are ignored. A call
            // made while a fetch is still pending starts another one.
            if(subscriptionFetched.value == null)
                subscriptionStatusLiveData = subscriptionInteractor.isActiveSubscription(user.fireBaseId).toLiveData()
        }else subscriptionFetched.postValue(true)
    }
}
