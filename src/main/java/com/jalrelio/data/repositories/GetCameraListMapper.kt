/*
 * Function for a flatMap step that takes a wrapped id list and returns the publisher that the
 * parent's repository gives from getDeviceIdsObservables for it.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class GetCameraListMapper(
    private val parent: CameraListSubscriber
) : Function<DataWrapper<List<String>>, Publisher<out List<String>>> {
    override fun apply(itemData: DataWrapper<List<String>>): Publisher<out List<String>> {
        return parent.repository.getDeviceIdsObservables(itemData)
    }
}
