/*
 * Streams one device's record live to an RxJava Observable. Offline, it fails at once with an
 * IOException. Online, it emits a loading wrapper and attaches a value listener to
 * devices/<deviceUuid>, which keeps emitting until disposal.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChangeSettingsDeviceOnSubscribe (val repository: com.jalrelio.data.repositories.FirebaseDataRepository, val deviceUuid: String): ObservableOnSubscribe<DataWrapper<Device>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Device>>) {
        if(!repository.connectionManager.isConnected()) {
            emitter.onError(java.io.IOException(repository.connectionManager.getNoInternetMessage()))
        } else {
            // Loading is emitted before the listener is attached, so subscribers always see it
            // ahead of the first device value.
            emitter.onNext(DataWrapper.loading())
            // The listener is removed when the subscriber
            // disposes.
            val deviceReference = repository.databaseReference.child("devices").child(deviceUuid)
            val listener = deviceReference.addValueEventListener(ChangeSettingsDeviceValueListener(this, emitter))
            emitter.setCancellable { deviceReference.removeEventListener(listener) }
        }
    }

}
