/*
 * Starts the presets load. With no connection it fails with an IOException carrying the
 * no-internet message. Otherwise it emits loading and registers a single-value listener on the
 * presets node, and PresetsListener delivers the result, completion or error.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Preset

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.IOException

internal class PresetsSource(
    val repository: FirebaseDataRepository
) : ObservableOnSubscribe<DataWrapper<List<Preset>>> {
    override fun subscribe(emitter: ObservableEmitter<DataWrapper<List<Preset>>>) {
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            return
        }
        emitter.onNext(DataWrapper.loading())
        repository.databaseReference.child("presets")
            .addListenerForSingleValueEvent(PresetsListener(this, emitter))
    }
}
