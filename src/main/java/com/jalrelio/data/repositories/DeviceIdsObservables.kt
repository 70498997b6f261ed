/*
 * Wraps the repository's getDeviceIdsObservables as an RxJava Function, so it can be passed to
 * flatMap to turn one wrapped id list into a publisher of id lists.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.functions.Function

import org.reactivestreams.Publisher

internal class DeviceIdsObservables(
    private val source: RegisteredDeviceCountOnSubscribe
) : Function<DataWrapper<List<String>>, Publisher<out List<String>>> {
    override fun apply(itemData: DataWrapper<List<String>>) =
        source.repository.getDeviceIdsObservables(itemData)
}
