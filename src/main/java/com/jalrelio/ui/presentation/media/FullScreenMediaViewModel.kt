/*
 * Sends record-removal requests to FunctionsRepository and hands the returned publisher, wrapped
 * as LiveData, to a delegated property built on removeRecordObserver. That observer routes
 * outcomes into errorLiveData or removeRecordSuccessEvent. isVideoStarted and recordItem are
 * observable fields that carry no logic here. The update prompt is handed off to PushForAppUpdate
 * together with the injected remote config repository.
 */
package com.jalrelio.ui.presentation.media

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import com.jalrelio.data.models.DataRecord
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.ui.common.PushForAppUpdate
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver

class FullScreenMediaViewModel(
    private val functionsRepository: FunctionsRepository,
    val remoteConfigRepository: RemoteConfigRepository
) : ViewModel(), ReliableViewModel {

    val isVideoStarted: ObservableField<Boolean> = ObservableField(false)
    val recordItem: ObservableField<DataRecord> = ObservableField()
    val errorLiveData = SingleLiveEvent<String>()
    val removeRecordSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * A success result fires removeRecordSuccessEvent only when the wrapper reports isSuccess();
     * an error reaches errorLiveData with its message.
     */
    private val removeRecordObserver =
        ViewModelDataWrapperObserver<Boolean>(
            error = errorLiveData,
            onSuccess = { if (it.isSuccess) removeRecordSuccessEvent.call() }
        )

    /**
     * Assignment goes through DataWrapperObserverDelegate, so each removeRecords call replaces the
     * stored LiveData through that delegate rather than writing a plain field.
     */
    private var removeRecordLiveData: LiveData<DataWrapper<Boolean>>? by DataWrapperObserverDelegate(
        removeRecordObserver
    )

    fun removeRecords(recordIdList: List<String>) {
        removeRecordLiveData = LiveDataReactiveStreams.fromPublisher(functionsRepository.removeRecords(recordIdList))
    }

    /**
     * Builds a new PushForAppUpdate on every call and passes both callbacks through unchanged.
     */
    fun checkForAppVersionUpdate(context: Context, positiveClick: () -> Unit, negativeClick: () -> Unit) {
        PushForAppUpdate(context, remoteConfigRepository, positiveClick, negativeClick)
            .showUpdateAvailablePopup()
    }

}
