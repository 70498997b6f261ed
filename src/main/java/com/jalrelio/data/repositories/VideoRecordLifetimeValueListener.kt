/*
 * Reads one value event and emits the node's value as a success string, then completes.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class VideoRecordLifetimeValueListener (val emitter: ObservableEmitter<DataWrapper<String>>): com.google.firebase.database.ValueEventListener {

    override fun onCancelled(p0: com.google.firebase.database.DatabaseError) {
        if(!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(p0: com.google.firebase.database.DataSnapshot) {
        // Interpolation turns a stored 30 into "30" and a missing value into "null".
        val lifetime = "${p0.getValue()}"
        val resource = DataWrapper.success(lifetime)
        emitter.onNext(resource)
        emitter.onComplete()
    }

}
