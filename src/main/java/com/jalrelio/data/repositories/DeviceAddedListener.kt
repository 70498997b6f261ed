/*
 * Settles whether a device found by its unique id belongs to the signed-in user. Each matching
 * record is converted with a Gson round trip and DeviceConverter to read its owner id. That id is
 * compared with the user's fireBaseId. A match saves the record's key as device info, then emits
 * true and completes.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.data.converters.DeviceConverter
import com.jalrelio.data.models.DataDevice
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.extentions.showELog
import io.reactivex.ObservableEmitter

internal class DeviceAddedListener(private val subscriber: DeviceAddedSubscriber,
                                  private val emitter: ObservableEmitter<DataWrapper<Boolean>>)
    : ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        emitter.onError(Exception("FDB: Cancelled"))
    }

    override fun onDataChange(data: DataSnapshot) {
        // The query can return several children; each is checked in turn.
        data.children.forEach { child ->
            val dataDevice = subscriber.repository.gson.fromJson(subscriber.repository.gson.toJson(child.value),
                DataDevice::class.java)
            showELog(subscriber.repository.gson.toJson(child.value).toString(), "TAG")
            val ownerUuid = DeviceConverter.convertData(dataDevice).ownerUuid
            // Owner ids are compared as plain strings; a device owned by anyone else is skipped.
            if (ownerUuid == subscriber.repository.user.fireBaseId) {
                val deviceUuid = child.key
                // A record without a key cannot be saved, so it yields no result.
                if (deviceUuid != null) {
                    subscriber.repository.saveDeviceInfo(deviceUuid)
                    emitter.onNext(DataWrapper.success(true))
                    emitter.onComplete()
                }
            }

        }
        // device not owned by current user
        emitter.onNext(DataWrapper.success(false))
        // Reached after the loop in every case; with no children or no owned match, the subscriber
        // gets false.
        emitter.onComplete()
    }

}
