/*
 * Turns one read of a user's cloud settings into a single emission: the parsed snapshot is wrapped
 * as a success, sent, and the stream completed. Cancellation becomes an error only while the
 * subscriber is still listening.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class CloudsSingleEventListener(private val subscriber: CloudsSubscriber,
                                        private val emitter: ObservableEmitter<DataWrapper<Any?>>)
    : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // Whatever is stored at the node is passed to parseClouds as is, which can be null when
        // the node is empty.
        emitter.onNext(DataWrapper.success(subscriber.repository.parseClouds(snapshot.value)))
        emitter.onComplete()
    }

    override fun onCancelled(error: DatabaseError) {
        // Checking disposal first keeps a late cancellation from being sent to an emitter nobody
        // observes.
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

}
