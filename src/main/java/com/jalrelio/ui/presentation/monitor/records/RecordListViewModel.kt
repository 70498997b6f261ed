/*
 * Loads the user's devices, then the recordings attached to them, and exposes both to data-bound
 * views through observable fields and single-shot events. Construction starts the chain:
 * fetchListOfDevice subscribes to the device stream. Each successful emission stores the list in
 * cameraList, whose change callback calls fetchListOfRecord with every record key from those
 * devices. Deletion goes through removeRecords, which signals isRecordsRemoved on success, and
 * refreshCameraList drops the removed keys locally and reloads the records. Call removeObserver
 * when the screen no longer needs these updates.
 */
package com.jalrelio.ui.presentation.monitor.records

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrelio.R
import com.jalrelio.data.models.DataFilterItem
import com.jalrelio.data.models.DataRecord
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showDLog
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.PushForAppUpdate
import com.jalrelio.ui.common.RecyclerBaseAdapter
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver

class RecordListViewModel(
    private val user: LocalStorage.User,
    private val dataRepository: DataRepository,
    private val functionsRepository: FunctionsRepository,
    val remoteConfigRepository: RemoteConfigRepository
) : ViewModel(), ReliableViewModel {
    val clickListener = MutableLiveData<ItemClickListener<DataRecord>>()
    val cameraList = ObservableField<MutableList<Device>>()
    val allDeviceList = ObservableField<MutableList<Device>>()
    val recordList = ObservableField<List<Record>>()
    val isErrorConnection = ObservableField<Boolean>()
    val showEmpty = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    /**
     * Starts true and is cleared only by the device observer, on success or on error.
     */
    val isFilterLoading = ObservableBoolean(true)
    val isActionMode = ObservableField(false)
    val spanCount = ObservableField<String>()
    val isRecordsRemoved = SingleLiveEvent<Boolean>()
    val errorLiveData = SingleLiveEvent<String>()
    val filterErrorLiveData = SingleLiveEvent<String>()
    val filteredDevices = ArrayList<String>()
    val filterLiveData = ObservableField<MutableList<DataFilterItem>>()
    val filterClickListener = MutableLiveData<ItemClickListener<DataFilterItem>>()
    val filterItemLayout = MutableLiveData<Int>()
    val filterAdapter = MutableLiveData<RecyclerBaseAdapter>()

    /**
     * Ties record loading to the device list: every change to cameraList re-runs
     * fetchListOfRecord.
     */
    private val cameraListCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            fetchListOfRecord()
        }
    }

    // Subscription of Records Info From Firebase
    private val cameraListObserver = ViewModelDataWrapperObserver<List<Device>>(
        isLoading,
        filterErrorLiveData,
        onSuccess = {
            isFilterLoading.set(false)
            isErrorConnection.set(false)
            isLoading.set(false)
            it.data?.let { list ->
                cameraList.set(list.toMutableList())
                // Both fields get their own list copy, but the copies share the same Device
                // objects, so the in-place key removal in refreshCameraList affects both. When
                // data is null, neither field changes and no record fetch follows.
                allDeviceList.set(list.toMutableList())
            }
        },
        onError = {
            isLoading.set(false)
            isFilterLoading.set(false)
            isErrorConnection.set(true)
        }
    )
    /**
     * Assigning a new publisher-backed LiveData here replaces the device subscription, using the
     * delegate built around cameraListObserver.
     */
    private var cameraListLiveData: LiveData<DataWrapper<List<Device>>>? by DataWrapperObserverDelegate(cameraListObserver)

    //Subscription of Recording List
    private val recordListObserver = ViewModelDataWrapperObserver<List<Record>>(
        isLoading,
        errorLiveData,
        onSuccess = {
            isErrorConnection.set(false)
            isLoading.set(false)
            it.data?.let { list ->
                showEmpty.set(list.isEmpty())
                // showEmpty is set before the list, so the empty state reflects the same list the
                // views receive.
                recordList.set(list)
            }
        },
        onError = {
            isLoading.set(false)
            isErrorConnection.set(true)
        }
    )
    private var recordListLiveData: LiveData<DataWrapper<List<Record>>>? by DataWrapperObserverDelegate(recordListObserver)

    //Deleting Selected Recordings
    private val recordDeleteObserver = ViewModelDataWrapperObserver<Boolean>(
        null,
        errorLiveData,
        onSuccess = {
            isRecordsRemoved.value = true
        }
    )
    /**
     * Assigning a new LiveData starts each delete request. Success only raises the
     * isRecordsRemoved event; updating the local lists is left to refreshCameraList.
     */
    private var recordDeleteLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(recordDeleteObserver)

    init {
        filterItemLayout.value = R.layout.item_filter_record
        // Registered before fetchListOfDevice, so the first device result already triggers the
        // record fetch.
        cameraList.addOnPropertyChangedCallback(cameraListCallback)
        fetchListOfDevice()
    }

    /**
     * Sending request to Firebase to get all Device list added by user.
     */
    fun fetchListOfDevice() {
        isLoading.set(false)
        isErrorConnection.set(false)
        // The device stream is scoped to the stored user's Firebase id.
        cameraListLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getAllDeviceList(user.fireBaseId))
    }

    /**
     * Fetching the records whose ids are attached to the listed devices.
     */
    fun fetchListOfRecord() {
        isErrorConnection.set(false)
        isLoading.set(false)
        val recordIdsArrayList = arrayListOf<String>()
        // Collects record keys across all devices. For example, devices holding keys {a, b} and
        // {c} give [a, b, c]. A null or empty device list gives an empty id list, which is still
        // sent to fetchRecords.
        cameraList.get()?.let { deviceList ->
            deviceList.forEach { device ->
                recordIdsArrayList.addAll(device.records.keys)
                val deviceId = device.uuid
                device.records.keys.forEach {
                    showDLog(this, "log_tag", "Record ID  $it DeviceID $deviceId")
                }
            }
        }
        // Each call replaces the previous record subscription with one for the current set of ids.
        recordListLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.fetchRecords(recordIdsArrayList))
        isLoading.set(false)
        showDLog(this, "TAG", "loading done")
    }

    /**
     * Update recording list in Device object
     */
    fun refreshCameraList(recordId: ArrayList<String>) {
        // Removes the given ids from each device's records map in place. For example, removing [a]
        // from devices {a, b} and {c} leaves {b} and {c]. Ids that no device holds are skipped by
        // the containsKey check.
        cameraList.get()?.let { list ->
            list.forEach { device ->
                recordId.forEach {
                    if (device.records.containsKey(it))
                        device.records.remove(it)
                }
            }
        }
        // The in-place edit does not call cameraList.set, so the change callback never fires and
        // the reload has to be explicit.
        fetchListOfRecord()
    }

    /**
     * It will send request to delete selected recordings
     */
    fun removeRecords(recordIdList: List<String>) {
        // Only the delete request is sent from here; the local device records stay unchanged until
        // refreshCameraList is called.
        recordDeleteLiveData = LiveDataReactiveStreams.fromPublisher(functionsRepository.removeRecords(recordIdList))
    }

    fun removeObserver() {
        // Detaches only the record observer and the device-list callback; the device and delete
        // subscriptions are left as they are.
        recordListLiveData?.removeObserver(recordListObserver)
        cameraList.removeOnPropertyChangedCallback(cameraListCallback)
    }

    fun checkForAppVersionUpdate(context: Context, positiveClick: () -> Unit, negativeClick: () -> Unit) {
        // The update prompt is built from the remote config repository, with the caller's click
        // handlers passed through.
        PushForAppUpdate(context, remoteConfigRepository, positiveClick, negativeClick).showUpdateAvailablePopup()
    }

}
