/*
 * Ends the registered-device count chain by emitting the filtered list's size as a success unless
 * the emitter is disposed. For example, two cameras and a monitor give success(3).
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class RegisteredDeviceCountEmitter (private val emitter: ObservableEmitter<DataWrapper<Int>>): Consumer<List<DataWrapper<Device>>> {

    override fun accept(list: List<DataWrapper<Device>>) {
        if(!emitter.isDisposed) emitter.onNext(DataWrapper.success(list.size))
    }

    }
