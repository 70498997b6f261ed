/*
 * Emits whether the device with a given unique id is among an owner's devices. Offline it fails at
 * once with an IOException. Online it emits loading, reads the owner's id list, flattens it to
 * single ids, fetches each id's device data, gathers them with toList and lets DeviceMatchConsumer
 * emit the boolean result.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.io.IOException

internal class DevicesListSubscribe(
        val repository: FirebaseDataRepository,
        val ownerId: String,
        val deviceUniqueId: String)
    : ObservableOnSubscribe<DataWrapper<Boolean>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Boolean>>) {
            if (!repository.connectionManager.isConnected()) {
                emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            } else {
                emitter.onNext(DataWrapper.loading())

                // toList waits for completion, so the owner query and every per-id fetch must
                // complete before DeviceMatchConsumer runs; errors from any stage reach
                // tryOnError.
                repository.getDevicesByOwnerId(ownerId)
                        .flatMap(OwnerIdsFlatMap(this))
                        .flatMapIterable(OwnerIdsFlatten)
                        .flatMap(OwnerDeviceMapper(this))
                        .toList()
                        .subscribe(DeviceMatchConsumer(this, emitter), Consumer<Throwable> { emitter.tryOnError(it) })
            }
    }
}
