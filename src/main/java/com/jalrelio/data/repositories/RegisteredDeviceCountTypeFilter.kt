/*
 * Keeps only wrappers whose device type is CAMERA or MONITOR. A wrapper with null data fails both
 * comparisons and is dropped, so it is never counted.
 */
package com.jalrelio.data.repositories

internal object RegisteredDeviceCountTypeFilter : io.reactivex.functions.Predicate<com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>> {

    override fun test(it: com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>): Boolean {
        return it.data?.deviceType == com.jalrelio.domain.models.DeviceType.CAMERA || it.data?.deviceType == com.jalrelio.domain.models.DeviceType.MONITOR
    }

}
