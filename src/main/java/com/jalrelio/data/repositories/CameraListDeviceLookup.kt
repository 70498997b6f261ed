/*
 * Maps each device id to the repository's getMyDevice publisher, letting the camera list chain's
 * flatMap fetch every device.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.functions.Function

import org.reactivestreams.Publisher

internal class CameraListDeviceLookup(
    private val subscriber: CameraListSubscriber
) : Function<String, Publisher<out DataWrapper<Device>>> {

    override fun apply(it: String) = subscriber.repository.getMyDevice(it)
}
