/*
 * Receives each polled list of device wrappers and either ends the stream or emits the devices
 * newest first, sharing the saved subscription and emitter with CameraListSubscriber.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import org.reactivestreams.Subscription

internal class CameraListEmitterConsumer(
    val subscriber: CameraListSubscriber,
    val cameraListSubscription: Ref.ObjectRef<Subscription?>,
    val emitter: ObservableEmitter<DataWrapper<List<Device>>>
) : Consumer<MutableList<DataWrapper<Device>>> {

    override fun accept(list: MutableList<DataWrapper<Device>>) {
        // Uses non-short-circuit or, so both checks run; a lost connection or a stopped lifecycle
        // cancels polling and completes the stream.
        if (!subscriber.repository.connectionManager.isConnected()
                    or !subscriber.repository.lifeCycleManager.isRunning()
        ) {
            cameraListSubscription.element?.cancel()
            emitter.onComplete()
        } else {
            val arrayList = mutableListOf<Device>()
            val cameraList = arrayListOf<Device>()
            for (wrapper in list) {
                // A wrapper with null data throws here.
                arrayList.add(wrapper.data!!)
            }
            // Sorted by lastUpdatedTime descending, e.g. times 5, 9, 2 become 9, 5, 2.
            cameraList.addAll(arrayList.sortedByDescending { device -> device.lastUpdatedTime })
            if (!emitter.isDisposed) {
                emitter.onNext(
                    DataWrapper.success(
                        cameraList
                    )
                )
            }
        }
    }
}
