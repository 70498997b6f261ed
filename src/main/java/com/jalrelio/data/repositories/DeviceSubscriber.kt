/*
 * Reads the device at devices/deviceUuid once, emitting loading first and then the device that
 * DeviceValueListener builds; without a connection it fails with an IOException instead.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.IOException

internal class DeviceSubscriber(
    val repository: FirebaseDataRepository,
    val deviceUuid: String
) : ObservableOnSubscribe<DataWrapper<Device>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Device>>) {
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
        } else {
            // Unlike DeviceDataSubscriber, subscribers see a loading state before the single read
            // finishes.
            emitter.onNext(DataWrapper.loading())
            repository.databaseReference
                .child("devices")
                .child(deviceUuid)
                .addListenerForSingleValueEvent(DeviceValueListener(this, emitter))
        }
    }
}
