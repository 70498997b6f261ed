/*
 * Asks the database whether a device with the given unique id exists and passes the answer to
 * DeviceAddedListener. A loading state is emitted first. Offline, it fails at once with an
 * IOException holding the connection manager's message, and no query or loading state is sent.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

internal class DeviceAddedSubscriber(
        val repository: FirebaseDataRepository,
        private val deviceUniqueId: String
) : ObservableOnSubscribe<DataWrapper<Boolean>> {

    /**
     * The connection check runs once, at the moment of subscription.
     */
    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Boolean>>) {
        if (repository.connectionManager.isConnected()) {
            emitter.onNext(DataWrapper.loading())

            // search device uniqueId inside 'devices'
            // to insure current user owns it
            repository.databaseReference.child("devices")
                    .orderByChild("deviceUniqueId")
                    .equalTo(deviceUniqueId)
                    .addListenerForSingleValueEvent(DeviceAddedListener(this, emitter))
        } else {
            // The error carries no loading state before it.
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
        }
    }

}
