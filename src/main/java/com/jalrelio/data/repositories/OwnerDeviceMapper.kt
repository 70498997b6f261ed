/*
 * Maps each id from the flattened owner list to the publisher of its device data through
 * getDeviceDataByOwnerId on DevicesListSubscribe's repository.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class OwnerDeviceMapper(val subscriber: DevicesListSubscribe) : Function<String, Publisher<out DataWrapper<Device>>> {
    override fun apply(ownerId: String): Publisher<DataWrapper<Device>> {
        return subscriber.repository.getDeviceDataByOwnerId(ownerId)
    }
}
