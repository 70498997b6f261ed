/*
 * Maps each device id string to the repository's getMyDevice Publisher. flatMap then merges every
 * device's wrapper into one stream, with the parent supplying the repository.
 */
package com.jalrelio.data.repositories

internal class RegisteredDeviceCountMyDeviceMapper (private val parent: RegisteredDeviceCountOnSubscribe): io.reactivex.functions.Function<String, org.reactivestreams.Publisher<out com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>>> {

    override fun apply(it: String): org.reactivestreams.Publisher<out com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>> {
        return parent.repository.getMyDevice(it)
    }

}
