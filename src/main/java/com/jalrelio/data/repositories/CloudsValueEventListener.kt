/*
 * Streams the cloud-settings node continuously: each snapshot is parsed and emitted as a success,
 * and the stream never completes from here. A cancellation becomes an error only if the emitter is
 * still live.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class CloudsValueEventListener(
    private val subscriber: CloudsSubscriber,
    private val emitter: ObservableEmitter<DataWrapper<Any?>>) :
    ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // No onComplete here, so later changes keep flowing until disposal.
        emitter.onNext(DataWrapper.success(subscriber.repository.parseClouds(snapshot.value)))
    }

    override fun onCancelled(error: DatabaseError) {
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

}
