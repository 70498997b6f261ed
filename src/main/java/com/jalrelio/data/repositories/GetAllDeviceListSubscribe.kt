/*
 * Builds the list of a user's named devices. subscribe emits a loading wrapper or fails with the
 * no-internet message, then chains repository calls: getMyDevices for the user,
 * getDeviceIdsObservables to turn that result into ids, and getMyDevice for each id, gathering the
 * wrappers into one list that is filtered and emitted as a success.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

internal class GetAllDeviceListSubscribe(
    private val repository: FirebaseDataRepository,
    private val userUid: String
) : ObservableOnSubscribe<DataWrapper<List<Device>>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<List<Device>>>) {
        if (repository.connectionManager.isConnected())
            emitter.onNext(DataWrapper.loading())
        else {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            return
        }

        repository.getMyDevices(userUid)
            .flatMap { repository.getDeviceIdsObservables(it) }
            .flatMapIterable { it }
            .flatMap { repository.getMyDevice(it) }
            .toList()
            .subscribe({ devices ->
                // Keep only devices whose camera has a name
                val resultList = ArrayList<Device>()
                // Entries without data, without camera settings, or whose camera name is null or
                // empty are dropped; e.g. names "Door", "" and null leave only the "Door" device.
                devices.map {
                    if (it.data != null && it.data?.cameraSettings != null && it.data?.cameraSettings?.name?.isNotEmpty() == true)
                        resultList.add(it.data!!)
                }

                // Emits only while still subscribed, so a disposed stream receives neither the
                // result nor the error.
                if (!emitter.isDisposed) {
                    emitter.onNext(
                        DataWrapper.success(resultList)
                    )
                    emitter.onComplete()
                }
            }, {
                if (!emitter.isDisposed)
                    emitter.onError(it)
            })
    }
}
