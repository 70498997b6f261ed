/*
 * Starts a single device read. Offline, it fails with an IOException holding the no-internet
 * message. Otherwise it registers a single-value listener on devices/deviceUuid, and
 * SingleDeviceListener does the emitting. No loading item is emitted before the result.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.IOException

internal class SingleDeviceSource(
    val repository: FirebaseDataRepository,
    val deviceUuid: String
) : ObservableOnSubscribe<DataWrapper<Device>> {
    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Device>>) {
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            return
        }
        repository.databaseReference.child("devices").child(deviceUuid)
            .addListenerForSingleValueEvent(SingleDeviceListener(this, emitter))
    }
}
