/*
 * Turns a device type node's value into a DeviceType by name, emitting success on each data change
 * without completing the stream.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.DeviceType

import io.reactivex.ObservableEmitter

internal class DeviceTypeListener(
    private val emitter: ObservableEmitter<DataWrapper<DeviceType>>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        // The value is stringified first, so a null value is looked up by the text null.
        val deviceType = DeviceType.getByName("${data.value}")
        emitter.onNext(DataWrapper.success(deviceType))
    }
}
