/*
 * Loads the events stored under one device. It emits a loading state and then attaches a one-time
 * read whose listener sends the list and completes. Offline, it fails immediately with an
 * IOException carrying the connection manager's message.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.EventHistory
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

internal class EventsHistorySubscriber(
        val repository: FirebaseDataRepository,
        private val uuidDevice: String,
        val timePattern: String
) : ObservableOnSubscribe<DataWrapper<List<EventHistory>>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<List<EventHistory>>>) {
        if (repository.connectionManager.isConnected()) {
            emitter.onNext(DataWrapper.loading())

            // Path is devices, then the device uuid, then events; an unknown uuid simply reads an
            // empty node.
            repository.databaseReference.child("devices").child(uuidDevice)
                .child("events").addListenerForSingleValueEvent(EventsHistoryListener(this,
                    emitter))
        } else {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
        }
    }

}
