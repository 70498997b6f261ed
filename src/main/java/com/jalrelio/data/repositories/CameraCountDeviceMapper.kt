/*
 * Maps one device id to the publisher of that device's wrapped data by delegating to getMyDevice
 * on the repository held by the given CameraListCountSource.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class CameraCountDeviceMapper(val subscriber: CameraListCountSource) : Function<String, Publisher<out DataWrapper<Device>>> {
    override fun apply(deviceId: String): Publisher<DataWrapper<Device>> {
        return subscriber.repository.getMyDevice(deviceId)
    }
}
