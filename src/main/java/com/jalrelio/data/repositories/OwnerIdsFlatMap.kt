/*
 * Passes the wrapped owner id list unchanged to getDeviceIdsByOwnersObservables on
 * DevicesListSubscribe's repository, yielding a publisher of id lists to be flattened.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class OwnerIdsFlatMap(val subscriber: DevicesListSubscribe) : Function<DataWrapper<List<String>>, Publisher<out List<String>>> {

    override fun apply(itemData: DataWrapper<List<String>>): Publisher<out List<String>> {
        return subscriber.repository.getDeviceIdsByOwnersObservables(itemData)
    }
}
