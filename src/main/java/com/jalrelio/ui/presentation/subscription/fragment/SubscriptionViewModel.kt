/*
 * Runs a subscription purchase screen. On creation it listens for connectivity changes, shows
 * loading and fetches remote config. Once the config arrives, it sets whether the close control
 * shows and builds the SKU id list from an "&&"-separated config string. The screen then hands
 * billing SkuDetails to parseConditionInfo, which orders them by that SKU list, attaches titles
 * and shared item texts, and posts the list plus a found or not-found event. Purchases are checked
 * through functionsRepository, and each LiveData result is assigned to a property delegated to
 * DataWrapperObserverDelegate together with its matching observer.
 */
package com.jalrelio.ui.presentation.subscription.fragment

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails
import com.jalrelio.R
import com.jalrelio.data.models.DataSubscriptionDetail
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.PurchaseInfo
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.common.extensions.notifyObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SubscriptionViewModel(
    application: Application,
    private val functionsRepository: FunctionsRepository,
    private val connectivityChangesManager: ConnectivityChangesManager,
    private val dataRepository: DataRepository,
    private val device: LocalStorage.Device,
    private val remoteConfigRepository: RemoteConfigRepository
) : AndroidViewModel(application), ReliableViewModel {

    val errorLiveEvent = SingleLiveEvent<String>()
    val isSubscriptionDetailsListFound = SingleLiveEvent<Boolean>()
    val isLoading = ObservableBoolean(false)
    /**
     * Set from outside this class and read only by connectChangesObserver; nothing here resets it
     * after a reconnect event.
     */
    var isBillingServiceDisconnected = false
    var isBillingSetupFinished = false
    val reconnectToBillingServiceEvent = SingleLiveEvent<Unit>()
    val deviceType = SingleLiveEvent<DeviceType>()

    val subscriptionPeriod by lazy { MutableLiveData("") }
    val subscriptionItemList = MutableLiveData<MutableList<DataSubscriptionDetail>>()
    val subscriptionSkuList = MutableLiveData<MutableList<String>>()
    val isShowClose = ObservableBoolean(true)
    val isRestore = ObservableBoolean(false)

    /**
     * Stays 0 until parseConditionInfo copies the selection index from remote config.
     */
    var defaultSelectedItem : Int = 0

    private val connectChangesObserver = object : Observer<Boolean> {
        override fun onComplete() = Unit

        override fun onSubscribe(d: Disposable) = Unit

        // Fires the reconnect event only when connectivity comes back while billing is flagged as
        // disconnected; a lost connection does nothing.
        override fun onNext(isConnected: Boolean) {
            if (isConnected)
                if (isBillingServiceDisconnected)
                    reconnectToBillingServiceEvent.call()
        }

        override fun onError(e: Throwable) = Unit
    }
    val subscriptionDoneEvent = SingleLiveEvent<Boolean>()


    /**
     * True data posts the current restore flag to subscriptionDoneEvent. False or null data posts
     * the localized validation-failed message. Errors go to errorLiveEvent.
     */
    private val validationObserver = ViewModelDataWrapperObserver<Boolean>(
        error = errorLiveEvent,
        onSuccess = {
            if (it.data == true)
                subscriptionDoneEvent.postValue(isRestore.get())
            else
                errorLiveEvent.postValue(getApplication<Application>().applicationContext.getString(R.string.subscription_validation_failed))
        }
    )

    private var validationLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(
        validationObserver
    )

    /**
     * Null data maps to DeviceType.UNSPECIFIED, so the posted value is never null.
     */
    private val deviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(
        onSuccess = {
            deviceType.postValue(it.data ?: DeviceType.UNSPECIFIED)
        }
    )

    private var deviceTypeLiveData: LiveData<DataWrapper<DeviceType>>? by DataWrapperObserverDelegate(
        deviceTypeObserver
    )

    val remoteConfigFetched = SingleLiveEvent<Boolean>()
    /**
     * While loading, close visibility uses the config values already held. On success it records
     * isSuccess, reapplies close visibility from the new config and rebuilds the SKU list, which
     * parseConditionInfo later relies on for ordering.
     */
    private val remoteConfigObserver =
        ViewModelDataWrapperObserver<Boolean>(error = errorLiveEvent,
        onSuccess =  {
            remoteConfigFetched.value = it.isSuccess
            remoteConfigRepository.isSubscriptionCancelEnabled()
            isShowClose.set(remoteConfigRepository.isSubscriptionCancelEnabled())
            createSkuList()
        }, onLoading = {
            isShowClose.set(remoteConfigRepository.isSubscriptionCancelEnabled())
        })

    private var remoteConfigLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(
        remoteConfigObserver
    )


    /**
     * Loading is switched on here and switched off only at the end of parseConditionInfo.
     */
    init {
        connectivityChangesManager.subscribe(connectChangesObserver)
        setLoading(true)
        fetchRemoteConfig()
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    fun setRestore(isRestore: Boolean) {
        this.isRestore.set(isRestore)
    }


    /**
     * Both observers registered during the view model's life are detached here so they do not
     * outlive it.
     */
    override fun onCleared() {
        validationLiveData?.removeObserver(validationObserver)
        connectivityChangesManager.unsubscribe(connectChangesObserver)
    }

    fun validateSubscriptionInfo(productId: String, receipt: String, signature: String) {
        val purchaseInfo = PurchaseInfo(
            productId = productId,
            receipt = receipt,
            signature = signature
        )
        // Each call replaces the previous validation LiveData with a new one.
        validationLiveData = LiveDataReactiveStreams.fromPublisher(
            functionsRepository.validatePurchase(purchaseInfo)
        )
    }


    fun parseConditionInfo(skuDetailList: List<SkuDetails>) {
        val modifySkuDetailList = mutableListOf<SkuDetails>()
        modifySkuDetailList.clear()
        modifySkuDetailList.addAll(skuDetailList)

        // Reorder the details to follow the SKU order from the remote config
        skuDetailList.forEach { skuDetail ->
            val index = subscriptionSkuList.value?.indexOf(skuDetail.sku) ?: 0
            // Removing and then inserting at the same index replaces that slot. If the details are
            // a reordering of the SKU list, every slot ends up holding its own detail. For
            // example, SKUs [a,b,c] with details [c,a,b] end as [a,b,c]. If the SKU list is null,
            // the index falls back to 0.
            modifySkuDetailList.removeAt(index)
            modifySkuDetailList.add(index, skuDetail)
        }

        // A fresh list is created, so items from any earlier call are dropped.
        subscriptionItemList.value = mutableListOf()

        val subscriptionTitles = remoteConfigRepository.subscriptionTitles.split("&&")
        val subscriptionItem1 = remoteConfigRepository.subscriptionItem1
        val subscriptionItem2 = remoteConfigRepository.subscriptionItem2
        val subscriptionItem3 = remoteConfigRepository.subscriptionItem3
        val subscriptionItem4 = remoteConfigRepository.subscriptionItem4


        defaultSelectedItem = remoteConfigRepository.subscriptionSelectionIndex

        modifySkuDetailList.forEachIndexed { index, skuDetail ->
            val title = try {
                // Titles are matched by position. With two titles and three details, the third
                // detail gets a null title.
                subscriptionTitles[index]
            } catch (e: Exception) {
                null
            }

            val subscriptionDetail = DataSubscriptionDetail(skuDetail, title, subscriptionItem1, subscriptionItem2, subscriptionItem3, subscriptionItem4)
            subscriptionItemList.value?.add(subscriptionDetail)
        }

        setLoading(false)

        // Adding to the held list does not emit by itself, so observers are notified explicitly
        // once every item is in.
        subscriptionItemList.notifyObserver()

        // The value was set to a non-null list above, so only its size decides the event.
        if (subscriptionItemList.value!!.isEmpty()) {
            isSubscriptionDetailsListFound.postValue(false)
        } else {
            isSubscriptionDetailsListFound.postValue(true)
        }
    }

    private fun fetchRemoteConfig(){
        remoteConfigLiveData = LiveDataReactiveStreams.fromPublisher(remoteConfigRepository.fetchRemoteConfig())
    }

    /**
     * The existing list is reused and cleared rather than replaced, then refilled. For example,
     * "x&&y" gives [x, y].
     */
    private fun createSkuList() {
        if (subscriptionSkuList.value == null)
            subscriptionSkuList.value = mutableListOf()
        else
            subscriptionSkuList.value?.clear()

        remoteConfigRepository.subscriptionSks.split("&&").forEach { subscriptionItem ->
            subscriptionSkuList.value?.add(subscriptionItem)
        }

        subscriptionSkuList.notifyObserver()
    }

    private fun checkDeviceType(uid: String) {
        deviceTypeLiveData = LiveDataReactiveStreams.fromPublisher(
            dataRepository.getDeviceType(uid, true)
        )
    }
}
