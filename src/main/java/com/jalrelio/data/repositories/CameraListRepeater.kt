/*
 * Delays each completion signal of the repeating camera list by monitorListInterval seconds, e.g.
 * 30 makes the next pass start 30 seconds after the last list.
 */
package com.jalrelio.data.repositories

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

internal class CameraListRepeater(
    private val subscriber: CameraListSubscriber
) : Function<Flowable<Any>, Publisher<*>> {

    override fun apply(completed: Flowable<Any>) =
        completed.delay(
            subscriber.repository.remoteConfigRepository.monitorListInterval.toLong(),
            TimeUnit.SECONDS
        )
}
