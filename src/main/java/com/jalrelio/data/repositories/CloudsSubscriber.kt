/*
 * Backs an Observable with the user's cloud-settings node, chosen by userUid. With isSingleFetch
 * true, it reads once and the stream completes after one value. Otherwise it keeps a live listener
 * that emits on every change until the subscriber disposes.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CloudsSubscriber(
        val repository: FirebaseDataRepository,
        val isSingleFetch: Boolean,
        val userUid: String
) : ObservableOnSubscribe<DataWrapper<Any?>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Any?>>) {
        if (isSingleFetch) {
            // No cancel hook is set here, because the single-value listener ends the stream
            // itself.
            repository.getReferenceCloudSettings(userUid)
                    .addListenerForSingleValueEvent(CloudsSingleEventListener(this, emitter))
        } else {
            val reference = repository.getReferenceCloudSettings(userUid)
            val listener = reference.addValueEventListener(CloudsValueEventListener(this, emitter))
            // Removing the listener on disposal stops snapshots from arriving after unsubscribe.
            emitter.setCancellable { reference.removeEventListener(listener) }
        }
    }

}
