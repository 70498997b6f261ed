/*
 * Reads a user's device data once for an Observable. Offline, it fails with an IOException.
 * Otherwise, it attaches a single-value listener to users/<deviceUuid>/devices, which emits the
 * parsed profile and completes.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.UserProfile
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UserDetailsOnSubscribe (val repository: com.jalrelio.data.repositories.FirebaseDataRepository, val deviceUuid: String): ObservableOnSubscribe<DataWrapper<UserProfile>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<UserProfile>>) {
        if(!repository.connectionManager.isConnected()) {
            emitter.onError(java.io.IOException(repository.connectionManager.getNoInternetMessage()))
        } else {
            // The deviceUuid value is used as the key under users. No cancellable is set, since a
            // single-value listener detaches after firing.
            val reference = repository.databaseReference.child("users").child(deviceUuid)
            reference
                    .child("devices")
                    .addListenerForSingleValueEvent(UserDetailsValueListener(this, emitter))
        }
    }

}
