/*
 * Reads a device type node once: the value is stringified, matched by name through
 * DeviceType.getByName and emitted as success, and the stream then completes, so each data change
 * yields one item followed by completion.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.DeviceType

import io.reactivex.ObservableEmitter

internal class DeviceTypeOnceListener(
    private val emitter: ObservableEmitter<DataWrapper<DeviceType>>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        // A cancellation reaches subscribers only while the emitter is not disposed.
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        val deviceType = DeviceType.getByName("${data.value}")
        emitter.onNext(DataWrapper.success(deviceType))
        emitter.onComplete()
    }
}
