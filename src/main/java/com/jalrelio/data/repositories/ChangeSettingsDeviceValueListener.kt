/*
 * Relays Firebase value events for one device node into the emitter opened by
 * ChangeSettingsDeviceOnSubscribe. It reads the repository and device uuid back through that
 * parent.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import io.reactivex.ObservableEmitter

class ChangeSettingsDeviceValueListener (private val parent: ChangeSettingsDeviceOnSubscribe, private val emitter: ObservableEmitter<DataWrapper<Device>>): com.google.firebase.database.ValueEventListener {

    override fun onCancelled(p0: com.google.firebase.database.DatabaseError) {
        if(!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: com.google.firebase.database.DataSnapshot) {
        val d = parent.repository.convertDataSnapshotToDevice(data, parent.deviceUuid)
        // No onComplete follows, so every later change to the node emits another success until the
        // subscriber disposes.
        emitter.onNext(DataWrapper.success(d))
    }

}
