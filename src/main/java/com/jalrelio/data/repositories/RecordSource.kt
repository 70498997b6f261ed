/*
 * Starts a single record read. Offline, it fails with an IOException holding the no-internet
 * message. Otherwise it logs whether the emitter is disposed and registers a single-value listener
 * on records/recordId, and RecordListener handles the result. No loading item is emitted first.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.models.Record
import com.jalrelio.extentions.showDLog

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.IOException

internal class RecordSource(
    val repository: FirebaseDataRepository,
    val recordId: String
) : ObservableOnSubscribe<Record> {
    override fun subscribe(emitter: ObservableEmitter<Record>) {
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            return
        }
        repository.showDLog("${emitter.isDisposed}","==>ObsEmitter")
        repository.databaseReference.child("records").child(recordId)
            .addListenerForSingleValueEvent(RecordListener(this, emitter))
    }
}
