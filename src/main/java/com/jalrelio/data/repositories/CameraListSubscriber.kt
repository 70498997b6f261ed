/*
 * Builds the polled camera list stream for one user: it fails at once without a connection,
 * otherwise it emits loading and subscribes a chain that reads the user's device ids, fetches each
 * device, keeps cameras and gathers them into a list. The chain reruns through CameraListRepeater,
 * and CameraListSubscriptionSaver stores its subscription in a shared Ref that
 * CameraListEmitterConsumer cancels when polling must stop.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.extentions.showELog

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

import java.io.IOException

import kotlin.jvm.internal.Ref

import org.reactivestreams.Subscription

internal class CameraListSubscriber(
    val repository: FirebaseDataRepository,
    val userUid: String
) : ObservableOnSubscribe<DataWrapper<List<Device>>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<List<Device>>>) {
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
        } else {
            emitter.onNext(DataWrapper.loading())
            // Shared holder filled on subscribe, so the consumer can cancel the running chain.
            val cameraListSubscription = Ref.ObjectRef<Subscription?>()
            cameraListSubscription.element = null
            repository.apply { showELog("fetch Camera List Repo ==>", "TAG") }
            // Each toList waits for its upstream to complete, so getMyDevices and every lookup
            // must complete before a list is emitted; repeatWhen then reruns the whole chain from
            // getMyDevices.
            with(
                repository.getMyDevices(userUid)
                    .flatMap(GetCameraListMapper(this))
                    .flatMapIterable(CameraListToIterable)
                    .flatMap(CameraListDeviceLookup(this))
                    .toList().toFlowable()
                    .flatMapIterable(DeviceListToIterable)
                    .filter(CameraTypeFilter)
                    .toList().repeatWhen(CameraListRepeater(this))
                    .doOnSubscribe(CameraListSubscriptionSaver(cameraListSubscription))
            ) {
                // The returned disposable is tied to the emitter, so disposing downstream also stops
                // the chain; errors are passed on to the emitter.
                emitter.setDisposable(
                    subscribe(
                        CameraListEmitterConsumer(this@CameraListSubscriber, cameraListSubscription, emitter),
                        Consumer<Throwable> { if (!emitter.isDisposed) emitter.onError(it) }
                    )
                )
            }
        }
    }
}
