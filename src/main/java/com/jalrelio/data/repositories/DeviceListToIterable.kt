/*
 * Passes the collected device list through unchanged so flatMapIterable re-emits each wrapper for
 * the camera filter.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device

import io.reactivex.functions.Function

internal object DeviceListToIterable :
    Function<MutableList<DataWrapper<Device>>, MutableIterable<DataWrapper<Device>>> {

    override fun apply(it: MutableList<DataWrapper<Device>>) = it
}
