/*
 * Completes a single device read for DeviceDataSubscriber: convertDataSnapshotToDeviceData turns
 * the snapshot into a Device using the subscriber's key, the device is emitted once, and then the
 * stream completes.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.ObservableEmitter

internal class DeviceDataValueListener(
    private val subscriber: DeviceDataSubscriber,
    private val emitter: ObservableEmitter<DataWrapper<Device>>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        // Skips the error once downstream has disposed; the DatabaseError details are not passed
        // on.
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        val device =
            subscriber.repository.convertDataSnapshotToDeviceData(data, subscriber.deviceKey)
        emitter.onNext(DataWrapper.success(device))
        emitter.onComplete()
    }
}
