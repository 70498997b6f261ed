/*
 * Keeps only wrappers whose device type is CAMERA; null data or a null deviceType throws instead
 * of being filtered out.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType

import io.reactivex.functions.Predicate

internal object CameraTypeFilter : Predicate<DataWrapper<Device>> {
    override fun test(it: DataWrapper<Device>) = it.data?.deviceType!! == DeviceType.CAMERA
}
