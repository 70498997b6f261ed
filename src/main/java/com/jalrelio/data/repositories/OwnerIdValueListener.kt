/*
 * Bridges a Firebase value read into an emitter. The keys of the snapshot's direct children become
 * one success list, after which the stream completes; cancellation becomes an error.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class OwnerIdValueListener(private val emitter: ObservableEmitter<DataWrapper<List<String>>>) : ValueEventListener {

    override fun onDataChange(data: DataSnapshot) {
        // An empty snapshot yields an empty list, which is still emitted as success.
        val ids = data.children.map { it.key!! }
        emitter.onNext(DataWrapper.success(ids))
        emitter.onComplete()
    }

    override fun onCancelled(error: DatabaseError) {
        if (!emitter.isDisposed)
            emitter.onError(Exception("FDB: Cancelled"))
    }
}
