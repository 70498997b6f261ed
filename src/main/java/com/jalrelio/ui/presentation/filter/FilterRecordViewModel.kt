/*
 * Loads the signed-in user's device list for a filter screen and exposes loading, error and
 * content state to data binding. fetchListOfDevice turns the repository publisher for
 * user.fireBaseId into LiveData and assigns it to a property delegated with cameraListObserver.
 * That observer's success callback fills cameraList and shows content, and its error callback
 * raises the connection-error flag. The first fetch starts at construction.
 */
package com.jalrelio.ui.presentation.filter

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import com.jalrelio.R
import com.jalrelio.data.models.DataFilterItem
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.RecyclerBaseAdapter
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver

class FilterRecordViewModel(
    application: Application,
    private val user: LocalStorage.User,
    private val dataRepository: DataRepository)
    : AndroidViewModel(application), ReliableViewModel {
    val showErrorConnection = ObservableBoolean(false)
    val showContent = ObservableBoolean(false)

    val errorLiveData = SingleLiveEvent<String>()

    val cameraList = ObservableField<List<Device>>()

    val isErrorConnection = ObservableField<Boolean>()

    val isLoading = ObservableBoolean(false)
    val filteredDevices = arrayListOf<String>()
    val filterLiveData = ObservableField<List<DataFilterItem>>()
    val clickListener = MutableLiveData<ItemClickListener<DataFilterItem>>()
    val itemLayout = MutableLiveData<Int>().apply { this.value = R.layout.item_filter_record }

    val adapter = MutableLiveData<RecyclerBaseAdapter>()

    /**
     * onSuccess needs a success wrapper with non-null data, since data!! throws otherwise; onError
     * clears isLoading itself besides setting the error flag.
     */
    private val cameraListObserver = ViewModelDataWrapperObserver<List<Device>>(
        isLoading,
        errorLiveData,
        onSuccess = { cameraList ->
            isErrorConnection.set(false)
            this.cameraList.set(cameraList.data!!.toMutableList())
            showContent.set(true)
        },
        onError = {
            isErrorConnection.set(true)
            isLoading.set(false)
        }
    )
    /**
     * Each call to fetchListOfDevice assigns a fresh LiveData here, and the delegate is built with
     * cameraListObserver.
     */
    private var cameraListLiveData: LiveData<DataWrapper<List<Device>>>? by DataWrapperObserverDelegate(cameraListObserver)

    init {
        // Starting the fetch in init means loading begins as soon as the view model is created.
        fetchListOfDevice()
    }

    fun fetchListOfDevice() {
        // Resetting the flag first hides any earlier connection error while the new request runs.
        isErrorConnection.set(false)
        cameraListLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getAllDeviceList(user.fireBaseId))
    }
}
