/*
 * Returns the collected list unchanged as an Iterable. flatMapIterable can then split the single
 * gathered list back into one item per device wrapper for filtering.
 */
package com.jalrelio.data.repositories

internal object RegisteredDeviceCountListFlattener : io.reactivex.functions.Function<List<com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>>, Iterable<com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>>> {

    override fun apply(list: List<com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>>): Iterable<com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>> {
        return list
    }

    }
