/*
 * Takes the filtered device wrappers, unwraps each to its Device, sorts them newest first with
 * LastUpdatedTimeComparator, and emits the sorted list as success while the emitter is still live.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.extentions.showELog
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class MonitorListConsumer(private val subscriber: MonitorListSubscribe,
                                   private val emitter: ObservableEmitter<DataWrapper<List<Device>>>
) : Consumer<MutableList<DataWrapper<Device>>> {

    override fun accept(itemList: MutableList<DataWrapper<Device>>) {
        subscriber.repository.showELog("fetch Monitor List Repo ==> itemList $itemList", "TAG")
        val devices = mutableListOf<Device>()
        val sortDevices = mutableListOf<Device>()
        itemList.forEach {
            subscriber.repository.showELog("fetch Monitor List Item ==> Device $it", "TAG")
            // Throws if a wrapper carries null data, so nothing is emitted for that batch.
            devices.add(it.data!!)
        }
        // sortedWith returns a new list, so devices itself stays in fetch order.
        sortDevices.addAll(devices.sortedWith(LastUpdatedTimeComparator()))

        if (!emitter.isDisposed)
            emitter.onNext(DataWrapper.success(sortDevices))
    }
}
