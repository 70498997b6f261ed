/*
 * Loads the event history for one device and turns each result into observable flags that drive
 * the view. fetchHistory builds a publisher from the repository for the current deviceId and
 * assigns it as LiveData, and eventsHistoryObserver sends successes to setSuccessView and errors
 * to setFailedView. deviceId must be set before fetchHistory is called. A null eventsHistoryData
 * means no list has arrived yet, and both the loading flag and the error flag depend on that.
 */
package com.jalrelio.ui.presentation.eventshistory

import android.app.Application
import android.text.format.DateFormat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.EventHistory
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import java.text.SimpleDateFormat

class EventsHistoryViewModel(application: Application, private val dataRepository: DataRepository) :
    AndroidViewModel(application), ReliableViewModel {

    val showErrorConnection = ObservableBoolean(false)
    val showEmptyHistory = ObservableBoolean(false)
    val showContent = ObservableBoolean(false)
    val isFirstLoading = ObservableBoolean(false)
    val errorData = SingleLiveEvent<String>()
    val deviceId = ObservableField<String>()
    val isFromMonitor = ObservableBoolean(false)

    val eventsHistoryData = SingleLiveEvent<List<EventHistory>>()

    private val eventsHistoryObserver = ViewModelDataWrapperObserver<List<EventHistory>>(
        error = errorData,
        onSuccess = {
            it.data?.let(::setSuccessView)
        },
        onError = {
            setFailedView()
        }
    )

    // Reassigning the live data re-binds eventsHistoryObserver to the new source
    private var eventsHistoryLiveData: LiveData<DataWrapper<List<EventHistory>>>? by DataWrapperObserverDelegate(
        eventsHistoryObserver
    )

    /**
     * Detaches the observer from the last assigned source, so results stop reaching this ViewModel
     * once it is cleared.
     */
    override fun onCleared() {
        eventsHistoryLiveData?.removeObserver(eventsHistoryObserver)
    }

    fun fetchHistory() {
        // Only the first load raises the loading flag. Later refreshes leave the current flags and
        // content as they are.
        if (eventsHistoryData.value == null) {
            isFirstLoading.set(true)
        }
        // Without a deviceId, no source is assigned.
        deviceId.get()?.let {
            eventsHistoryLiveData = LiveDataReactiveStreams.fromPublisher(
                dataRepository.fetchEventsHistory(
                    uuidDevice = it,
                    timePattern = getTimePattern()
                )
            )
        }
    }

    private fun getTimePattern(): String {
        // The pattern follows the device's 12- or 24-hour setting, for example "HH:mm", so the
        // repository can format the event times to match.
        val sdf = DateFormat.getTimeFormat(getApplication()) as SimpleDateFormat
        return sdf.toPattern()
    }

    private fun setSuccessView(events: List<EventHistory>) {
        eventsHistoryData.postValue(events)
        isFirstLoading.set(false)
        showErrorConnection.set(false)
        // Both flags are set on every result, so only one of the two states shows at a time.
        if (events.isEmpty()) {
            showEmptyHistory.set(true)
            showContent.set(false)
        } else {
            showEmptyHistory.set(false)
            showContent.set(true)
        }
    }

    private fun setFailedView() {
        isFirstLoading.set(false)
        // An error that comes after a list has loaded keeps that list visible and does not show
        // the connection error.
        if (eventsHistoryData.value == null) {
            showErrorConnection.set(true)
        }
    }
}
