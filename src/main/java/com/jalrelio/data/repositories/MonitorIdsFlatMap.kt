/*
 * Passes a wrapped id list unchanged to the repository's getDeviceIdsObservables, turning it into
 * a publisher of plain id lists for MonitorListSubscribe's pipeline.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class MonitorIdsFlatMap(private val subscriber: MonitorListSubscribe) : Function<DataWrapper<List<String>>, Publisher<out List<String>>> {

    override fun apply(itemData: DataWrapper<List<String>>): Publisher<out List<String>> {
        return subscriber.repository.getDeviceIdsObservables(itemData)
    }
}
