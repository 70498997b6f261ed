/*
 * Passes the one-time device snapshot and the source's device uuid to the repository for
 * conversion, then emits the Device wrapped as success and completes. A cancelled read becomes a
 * generic error unless the emitter is already disposed; on the success path, the emitter ignores
 * onNext and onComplete after disposal.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.ObservableEmitter

internal class SingleDeviceListener(
    private val source: SingleDeviceSource,
    private val emitter: ObservableEmitter<DataWrapper<Device>>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        source.repository.convertDataSnapshotToDevice(data, source.deviceUuid).apply {
            emitter.onNext(DataWrapper.success(this))
            emitter.onComplete()
        }
    }

}
