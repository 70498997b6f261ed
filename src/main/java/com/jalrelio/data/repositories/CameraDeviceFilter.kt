/*
 * Keeps only device wrappers whose device type is CAMERA; a wrapper with null data throws
 * NullPointerException instead of being dropped.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType

import io.reactivex.functions.Predicate

internal object CameraDeviceFilter : Predicate<DataWrapper<Device>> {
    override fun test(it: DataWrapper<Device>): Boolean =
        it.data?.deviceType!! == DeviceType.CAMERA
}
