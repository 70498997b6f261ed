/*
 * Builds the list of the user's monitor devices. Offline it fails with an IOException. Online it
 * emits loading, reads the user's device ids, flattens them and fetches each device. It then
 * collects them with toList, re-flattens to drop non-monitors through MonitorTypeFilter, collects
 * again and hands the result to MonitorListConsumer.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.extentions.showELog
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.io.IOException

internal class MonitorListSubscribe(val repository: FirebaseDataRepository, val userUid : String)
    : ObservableOnSubscribe<DataWrapper<List<Device>>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<List<Device>>>) {
        // Checking internet connection.
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
        } else {
            emitter.onNext(DataWrapper.loading())
            repository.showELog("fetch Monitor List Repo ==>", "TAG")

            // Each toList needs its upstream to complete, so getMyDevices and every per-id
            // getMyDevice publisher must complete before any list is emitted.
            repository.getMyDevices(userUid)
                    .flatMap(MonitorIdsFlatMap(this))
                    .flatMapIterable(MonitorIdsFlatten)
                    .flatMap(MonitorDeviceMapper(this))
                    .toList().toFlowable()
                    .flatMapIterable(DeviceWrapperFlatten)
                    .filter(MonitorTypeFilter)
                    .toList()
                    .subscribe(MonitorListConsumer(this, emitter), Consumer<Throwable> { emitter.tryOnError(it) })
        }
    }
}
