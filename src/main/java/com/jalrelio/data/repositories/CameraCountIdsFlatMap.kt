/*
 * Turns a wrapped list of ids into a publisher of plain id lists by passing the wrapper unchanged
 * to getDeviceIdsObservables on the CameraListCountSource's repository.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class CameraCountIdsFlatMap(private val subscriber: CameraListCountSource) : Function<DataWrapper<List<String>>, Publisher<out List<String>>> {

    override fun apply(itemData: DataWrapper<List<String>>): Publisher<out List<String>> {
        return subscriber.repository.getDeviceIdsObservables(itemData)
    }
}
