package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class UserHasDeviceValueListener(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) : ValueEventListener {

    /**
     * The disposed check keeps an error from reaching a subscriber that has already gone, which
     * RxJava would otherwise route to its global error handler.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        if (emitter.isDisposed.not()) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    /**
     * Emits whether the snapshot holds data. The stream then completes, so only the first
     * change is ever delivered.
     */
    override fun onDataChange(data: DataSnapshot) {
        emitter.onNext(DataWrapper.success(data.exists()))
        emitter.onComplete()
    }
}
