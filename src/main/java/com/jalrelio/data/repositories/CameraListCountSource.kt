/*
 * Builds the camera count observable. After a connectivity check it emits loading, loads the
 * user's devices through chained map and flatten steps, keeps cameras and collects them into one
 * list. CameraCountConsumer turns that list into a count. RepeatAfterDelay would poll again every
 * 15 seconds, but the consumer cancels the captured subscription after the first list.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

import java.io.IOException

import kotlin.jvm.internal.Ref

import org.reactivestreams.Subscription

internal class CameraListCountSource(
    val repository: FirebaseDataRepository,
    private val userUid: String
) : ObservableOnSubscribe<DataWrapper<Int>> {
    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Int>>) {
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            return
        }
        emitter.onNext(DataWrapper.loading())
        // This holder is written by SubscriptionCapture with the upstream subscription and read by
        // CameraCountConsumer to cancel it.
        val subscriptionRef = Ref.ObjectRef<Subscription?>().apply { element = null }
        emitter.setDisposable(repository.getMyDevices(userUid)
            .flatMap(CameraCountIdsFlatMap(this))
            .flatMapIterable(CameraCountIdsFlatten)
            .flatMap(CameraCountDeviceMapper(this))
            .toList()
            .toFlowable()
            .flatMapIterable(CameraCountDeviceFlatten)
            .filter(CameraDeviceFilter)
            .toList()
            .repeatWhen(RepeatAfterDelay)
            .doOnSubscribe(SubscriptionCapture(subscriptionRef))
            .subscribe(
                CameraCountConsumer(this, subscriptionRef, emitter),
                Consumer<Throwable> { error -> emitter.tryOnError(error) }
            ))
    }

}
