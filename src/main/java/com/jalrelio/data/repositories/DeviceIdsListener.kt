/*
 * Reads a database snapshot once and emits the keys of its direct children as a list of device
 * ids, then completes. A snapshot with no children yields an empty success list. A cancelled read
 * becomes a generic error unless the emitter is already disposed.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper

import io.reactivex.ObservableEmitter

internal class DeviceIdsListener(private val emitter: ObservableEmitter<DataWrapper<List<String>>>) :
    ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        val deviceUuids = data.children.map { it.key!! }.toMutableList()
        emitter.onNext(DataWrapper.success(deviceUuids))
        emitter.onComplete()
    }
}
