/*
 * Counts a user's camera and monitor devices for an Observable of wrapped Ints. Offline, it fails
 * with an IOException. Online, it emits loading, then loads the user's device ids, fetches each
 * device, gathers and re-splits them, filters by type and emits the count.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

internal class RegisteredDeviceCountOnSubscribe (val repository: com.jalrelio.data.repositories.FirebaseDataRepository, private val userUid: String): ObservableOnSubscribe<com.jalrelio.domain.common.DataWrapper<Int>> {
    override fun subscribe(emitter: ObservableEmitter<com.jalrelio.domain.common.DataWrapper<Int>>) {
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(java.io.IOException(repository.connectionManager.getNoInternetMessage()))
        } else {
            emitter.onNext(DataWrapper.loading())
            // Counts the user's devices that are cameras or monitors
            repository.getMyDevices(userUid)
                    .flatMap(DeviceIdsObservables(this))
                    .flatMapIterable(FlattenDeviceIds)
                    .flatMap(RegisteredDeviceCountMyDeviceMapper(this))
                    .toList().toFlowable()
                    .flatMapIterable(RegisteredDeviceCountListFlattener)
                    .filter(RegisteredDeviceCountTypeFilter)
                    .toList()
                    .subscribe(RegisteredDeviceCountEmitter(emitter), Consumer<Throwable> { error -> emitter.tryOnError(error) })
        }
    }

}
