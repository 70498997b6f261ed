/*
 * Backs the camera list screen: it loads the user's cameras, removes one on request, pushes
 * device, profile and messaging token details to the data repository, checks the subscription,
 * opens a streaming session and asks a camera for a snapshot. Each request turns a repository
 * publisher into LiveData with LiveDataReactiveStreams and assigns it to a property delegated
 * through DataWrapperObserverDelegate, paired with its own ViewModelDataWrapperObserver. Those
 * observers write results into the observable fields and single-fire events the screen binds to.
 * Construction starts the country lookup, whose result feeds the device and profile updates, and
 * subscribes to connectivity and battery changes, whose disposables live until onCleared.
 */
package com.jalrelio.ui.presentation.monitor.cameralist

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.iid.FirebaseInstanceId
import com.jalrelio.R
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.lifecycle.LifeCycleManager
import com.jalrelio.domain.managers.battery.BatteryChangesManager
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.PushForReview
import com.jalrelio.ui.common.RecyclerBaseAdapter
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.utils.DeviceUtil
import com.quickblox.chat.QBChatService
import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CameraListViewModel(
        private val user: LocalStorage.User,
        private val device: LocalStorage.Device,
        private val dataRepository: DataRepository,
        private val connectivityChangesManager: ConnectivityChangesManager,
        private val lifeCycleManager: LifeCycleManager,
        private val subscriptionInteractor: SubscriptionInteractor,
        val remoteConfigRepository: RemoteConfigRepository,
        val streamingRepository: StreamingRepository,
        batteryLevelChangesManager: BatteryChangesManager
): ViewModel(), ReliableViewModel {

    val clickListener       = MutableLiveData<ItemClickListener<Device>>()
    val itemLayout          = MutableLiveData<Int>()
    val adapter             = MutableLiveData<RecyclerBaseAdapter>()
    /**
     * Replaced with a new list on each successful fetch rather than edited item by item, except
     * through removeItem.
     */
    val cameraList          = ObservableField<MutableList<Device>>()
    val isErrorConnection   = ObservableField(false)
    val showEmpty           = ObservableBoolean(false)
    val errorLiveData       = SingleLiveEvent<String>()
    val isLoading           = ObservableBoolean(false)
    val isFirstTimeLoadingScreen = ObservableBoolean(true)
    val subscriptionFetched = SingleLiveEvent<Boolean>()
    val sessionCreatedSuccess     = SingleLiveEvent<Boolean>()
    var isCameraPreviewRequest = true

    /**
     * Reports true only when the data is exactly true, so null data and errors both report false.
     */
    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(
            onSuccess = {
                subscriptionFetched.value = it.data == true
            },
            onError ={
                subscriptionFetched.value = false
            }
    )
    private var subscriptionStatusLiveData by DataWrapperObserverDelegate(subscriptionStatusObserver)

    private val managerDisposables = CompositeDisposable()

    /**
     * Only onSubscribe acts here: it keeps the Disposable so onCleared can end the connectivity
     * subscription, while emitted values are ignored.
     */
    private val connectChangesObserver = object : Observer<Boolean> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            managerDisposables.add(d)
        }

        override fun onNext(isConnected: Boolean) {
        }

        override fun onError(e: Throwable) {
        }
    }

    private val batteryLevelChangesObserver = object : Observer<Int> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            managerDisposables.add(d)
        }

        // Every battery level change starts a fresh update request, and none is sent while the
        // local device has no uuid.
        override fun onNext(batteryLevel: Int) {
            device.uuid?.let {
                updateBatteryLevelLiveData =  LiveDataReactiveStreams.fromPublisher(dataRepository.updateBatteryLevel(it, batteryLevel))
            }
        }

        override fun onError(e: Throwable) {

        }

    }

    private val updateBatteryLevelObserver =  ViewModelDataWrapperObserver<Boolean>()
    private var updateBatteryLevelLiveData by DataWrapperObserverDelegate(updateBatteryLevelObserver)

    private fun getCountryCodeUsingIp() {
        countryCodeLiveData =  LiveDataReactiveStreams.fromPublisher(dataRepository.getCountryCodeByIp())
    }

    private fun checkSubscription() {
        subscriptionStatusLiveData = LiveDataReactiveStreams.fromPublisher(subscriptionInteractor.isActiveSubscription(user.fireBaseId))
    }

    private val cameraListObserver = ViewModelDataWrapperObserver<List<Device>>(
            showProgress = isLoading,
            error = errorLiveData,
            onError = {
                isErrorConnection.set(true)
            },
            onSuccess = {
                isErrorConnection.set(false)
                it.data?.let {
                    // Runs only when the data is non-null, so a success without data leaves the
                    // list and the empty flag as they were.
                    showEmpty.set(it.isEmpty())
                    // The previous list is emptied in place before the new copy is set, so
                    // anything still holding the old reference sees no stale cameras.
                    cameraList.get()?.clear()
                    cameraList.set(it.toMutableList())
                }
            }
    )
    private var cameraListLiveData by DataWrapperObserverDelegate(cameraListObserver)

    val cameraRemoved = SingleLiveEvent<Pair<Boolean?, Int>>()
    /**
     * Acts only while removeCamera has left a pending pair; it keeps that pair's position and
     * fills in the result, e.g. a pending (null, 3) becomes (true, 3) on success.
     */
    private val cameraRemovedObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = { wrapper -> cameraRemoved.value?.let { cameraRemoved.value = Pair(wrapper.data, it.second) } }
    )
    private var cameraRemoveLiveData by DataWrapperObserverDelegate(cameraRemovedObserver)

    private val fcmTokenObserver =  ViewModelDataWrapperObserver<Boolean>()
    private var fcmTokenLiveData by DataWrapperObserverDelegate(fcmTokenObserver)

    private val countryCodeObserver = ViewModelDataWrapperObserver<String>(
            error = errorLiveData,
            onSuccess = { dataWrapper ->
                dataWrapper.data?.let {
                    // A null country leaves device and profile info unsent.
                    createDeviceInternalInfo(it)
                }
            },
            onError = {
            }
    )
    private var countryCodeLiveData by DataWrapperObserverDelegate(countryCodeObserver)

    /**
     * The country is passed with !!, so callers must give a non-null value; an explicit null
     * throws before any request is made.
     */
    fun createDeviceInternalInfo(country: String? = "") {
        device.uuid?.let {
            deviceInfoLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateDeviceInfo(it,
                    DeviceUtil.getAppVersionCode().toString(),
                    DeviceUtil.getAppBuildVersionName(),
                    DeviceUtil.getDeviceOSVersion(),
                     "Android"  ,
                    DeviceUtil.getDeviceModel(),
                    country!!))
        }
        // Sent even when the device has no uuid, in which case only the profile update goes out.
        profileInfoLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateUserProfileInfo(user.fireBaseId,
                user.email,
                user.gender,
                user.firstName,
                user.lastName,
                user.lastLoginTime,
                user.loginType,
                user.mobileNumber, country!!,user.socialId))
    }

    private val deviceInfoObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = { dataWrapper ->
                dataWrapper.data?.let {
                    showDLog(this, "log_tag", "Successfully added device info")
                }
            },
            onError = {
            }
    )
    private var deviceInfoLiveData by DataWrapperObserverDelegate(deviceInfoObserver)

    private val profileInfoObserver = ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = { dataWrapper ->
                dataWrapper.data?.let {
                    showDLog(this, "log_tag", "Successfully added profile info")
                }
            },
            onError = {
            }
    )
    private var profileInfoLiveData by DataWrapperObserverDelegate(profileInfoObserver)

    init {
        isFirstTimeLoadingScreen.set(true)
        // Starts the chain country code, then createDeviceInternalInfo, then the device and
        // profile updates.
        getCountryCodeUsingIp()
        // Marks the app as running through the shared lifecycle manager, which removeObserver
        // later turns off.
        setRunning(true)

        itemLayout.value = R.layout.item_camera_list
        connectivityChangesManager.subscribe(connectChangesObserver)
        batteryLevelChangesManager.subscribe(batteryLevelChangesObserver)
    }

    fun updateFcmToken() {
        device.uuid?.let {
            // A missing messaging token is sent as an empty string rather than skipping the
            // update.
            fcmTokenLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.updateToken(it, FirebaseInstanceId.getInstance().token ?: ""))
        }
    }

    fun fetchListOfCameras() {
        // Clears the error flag first so a retry hides the error state before the new result
        // arrives.
        isErrorConnection.set(false)
        cameraListLiveData =  LiveDataReactiveStreams.fromPublisher(dataRepository.getCameraList(user.fireBaseId))
    }

    fun removeCamera(device: Device, position: Int) {
        // When offline, only the no-internet message is shown and neither cameraRemoved nor the
        // device changes.
        if (!connectivityChangesManager.isConnected()) {
            errorLiveData.value = connectivityChangesManager.getNoInternetMessage()
        } else {
            // The pending pair with a null result records the position so cameraRemovedObserver
            // can report it once the request finishes.
            cameraRemoved.value =  Pair(null,position)
            // Changes the caller's Device object itself before it is sent to restoreDevice.
            device.deviceType = DeviceType.UNSPECIFIED
            cameraRemoveLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.restoreDevice(device.uuid, device))
        }
    }

    fun removeItem(position: Int) {
        adapter.value?.removeItemAt(position)
        // If there is no adapter, itemCount is null and the empty state is not shown.
        if (adapter.value?.itemCount == 0) {
            cameraList.get()?.clear()
            // A fresh empty list is set so the bound list and the empty flag agree with the
            // adapter.
            cameraList.set(emptyArray<Device>().toMutableList())
            showEmpty.set(true)
        }
    }

    fun removeObserver() {
        setRunning(false)
        // Detaches only the camera list observer; the other request observers stay attached.
        cameraListLiveData?.removeObserver(cameraListObserver)
    }

    fun setRunning(isRunning: Boolean) {
        lifeCycleManager.setIsRunning(isRunning)
    }

    override fun onCleared() {
        // Ends the connectivity and battery subscriptions collected in onSubscribe; the LiveData
        // observers are not touched here.
        managerDisposables.dispose()
        super.onCleared()
    }

    fun showForcePopUp(context: Context, showReview: () -> Unit) {
        PushForReview(context, remoteConfigRepository, showReview).showForceReviewPopup()
    }

    /**
     * The count check uses the preference key pref_inside_app_count.
     */
    fun checkForPushReview(context: Context, showReview: () -> Unit, mayBeLater: () -> Unit) {
        PushForReview(
                context, remoteConfigRepository, showReview, mayBeLater
        ).pushForAppReviewCheckup("pref_inside_app_count")
    }

    fun checkSubscriptionForMonitor() {
        if (remoteConfigRepository.isSubscriptionEnable()) {
            checkSubscription()
        } else {
            // With subscriptions disabled in remote config, access is granted directly; postValue
            // delivers it on the main thread later rather than at once.
            subscriptionFetched.postValue(true)
        }
    }

    fun createSession(){
        // Looks up the signed-in user's entry by fireBaseId; with no entry or no qbLogin, no
        // session request is made.
        val user = this.user.allUsersInfo[this.user.fireBaseId]
        user?.qbLogin?.let {
            streamingSessionLiveData = LiveDataReactiveStreams.fromPublisher(streamingRepository.createSession(it))
        }
    }

    val createStreamingSessionSuccess = SingleLiveEvent<Unit>()
    /**
     * sessionCreatedSuccess is set to true on error as well, so it marks that the attempt
     * finished, while only createStreamingSessionSuccess marks a real success.
     */
    private val streamingSessionObserver = ViewModelDataWrapperObserver<StreamingRepository.CreateSessionResponse>(
        onError = {
            sessionCreatedSuccess.value = true
        },
        onSuccess = {
            sessionCreatedSuccess.value = true
            createStreamingSessionSuccess.call()
        }
    )
    private var streamingSessionLiveData by DataWrapperObserverDelegate(streamingSessionObserver)

    fun sendRequestForSnapShot(recipientId: Int) {
        try {
            val qbChatMessage = QBChatMessage().apply {
                // A missing user entry or qbUserId makes !! throw, which the catch below logs
                // instead of sending.
                senderId = user.allUsersInfo[user.fireBaseId]?.qbUserId!!.toInt()
                this.recipientId = recipientId
                // The body is the fixed string "3", sent as a system message rather than a chat
                // message.
                body = "3"
            }
            QBChatService.getInstance().systemMessagesManager?.sendSystemMessage(qbChatMessage)
        } catch (exception: Exception) {
            // Any failure, including a missing chat service, ends here as a log line and is not
            // reported to the screen.
            showELog(this, "QB Error : " + exception.message, "TAG")
        }
    }
}
