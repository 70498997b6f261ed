/*
 * Keeps only wrappers whose device type is MONITOR; a null data or null deviceType throws through
 * !! instead of being filtered out.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType
import io.reactivex.functions.Predicate

internal object MonitorTypeFilter : Predicate<DataWrapper<Device>> {
    override fun test(it: DataWrapper<Device>): Boolean {
        return it.data?.deviceType!! == DeviceType.MONITOR
    }
}
