/*
 * Turns the filtered camera list from the polling chain in CameraListCountSource into a single
 * count for the outer observable. It shares a subscription holder with SubscriptionCapture, which
 * fills it on subscribe, so this consumer can cancel the repeating upstream after the first list
 * or after the connection drops.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.extentions.showDLog

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import org.reactivestreams.Subscription

internal class CameraCountConsumer(
    private val source: CameraListCountSource,
    private val subscriptionRef: Ref.ObjectRef<Subscription?>,
    private val emitter: ObservableEmitter<DataWrapper<Int>>
) : Consumer<List<DataWrapper<Device>>> {
    override fun accept(list: List<DataWrapper<Device>>) {
        // When offline, the outer stream completes with no count, so subscribers see only the
        // earlier loading item.
        if (!source.repository.connectionManager.isConnected()) {
            subscriptionRef.element?.cancel()
            emitter.onComplete()
            return
        }
        val cameraList = list.map { it.data!! }
        val count = cameraList.takeIf { it.isNotEmpty() }?.size ?: 0
        // Emits once then completes, and cancels the repeating upstream so no further polling runs.
        if (!emitter.isDisposed) {
            source.repository.showDLog(":$count", "==>Count")
            emitter.onNext(DataWrapper.success(count))
            emitter.onComplete()
        }
        subscriptionRef.element?.cancel()
    }
}
