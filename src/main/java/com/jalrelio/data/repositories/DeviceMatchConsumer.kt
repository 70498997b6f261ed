/*
 * Receives all devices found for an owner as one list and reports through the emitter whether any
 * of them has the unique id held by DevicesListSubscribe. On a match it stores that device's uuid
 * through saveDeviceInfo, emits success(true) and completes; otherwise it emits success(false) and
 * completes.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.extentions.showELog
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class DeviceMatchConsumer(private val subscriber: DevicesListSubscribe,
                                  private val emitter: ObservableEmitter<DataWrapper<Boolean>>)
    : Consumer<MutableList<DataWrapper<Device>>> {

    override fun accept(list: MutableList<DataWrapper<Device>>) {
        for(item in list){
            // The !! throws if any wrapper carries null data, before anything is emitted.
            val device = item.data!!
            subscriber.repository.showELog("device Data ${device.deviceUniqueId}", "TAG")
            subscriber.repository.showELog("device ownerUuid ${device.ownerUuid}", "TAG")
            subscriber.repository.showELog("user.fireBaseId ${subscriber.repository.user.fireBaseId}", "TAG")
        }
        // Ends equal to list.size and is used only for the log line below.
        var count = 0
        list.forEach {
            count +=1
        }

        subscriber.repository.showELog("count $count")
        list.forEach {
            val device = it.data
             // Null data gives a null id here, which never equals the String being sought, so such
             // entries are skipped.
             if (device?.deviceUniqueId == subscriber.deviceUniqueId)
              {
                subscriber.repository.saveDeviceInfo(it.data!!.uuid)
                emitter.onNext(DataWrapper.success(true))
                emitter.onComplete()
            }
        }
        // No matching device was reported, so signal that none was found
        if (!emitter.isDisposed)
        {
            // The emitter is still live here only when no match completed it, because onComplete
            // disposes a create emitter; after a match this step is skipped.
            emitter.onNext(DataWrapper.success(false))
            emitter.onComplete()
        }
    }
}
