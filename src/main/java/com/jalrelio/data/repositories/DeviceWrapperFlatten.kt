/*
 * Identity step that lets flatMapIterable re-emit each device wrapper of a collected list one at a
 * time; the list itself is returned, not copied.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Device
import io.reactivex.functions.Function

internal object DeviceWrapperFlatten : Function<MutableList<DataWrapper<Device>>, Iterable<DataWrapper<Device>>> {
    override fun apply(itemList: MutableList<DataWrapper<Device>>): Iterable<DataWrapper<Device>> {
        return itemList
    }
}
