/*
 * Reads one device node under devices/deviceKey once and hands the snapshot to
 * DeviceDataValueListener, which emits the converted device and completes.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.IOException

internal class DeviceDataSubscriber(
    val repository: FirebaseDataRepository,
    val deviceKey: String
) : ObservableOnSubscribe<DataWrapper<Device>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Device>>) {
        // Without a connection the stream fails with an IOException carrying the connection
        // manager's message, and no read is made.
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
        } else {
            repository.databaseReference
                .child("devices")
                .child(deviceKey)
                .addListenerForSingleValueEvent(DeviceDataValueListener(this, emitter))
        }
    }
}
