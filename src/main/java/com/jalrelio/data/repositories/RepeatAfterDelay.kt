/*
 * Drives the periodic re-polling used through repeatWhen.
 */
package com.jalrelio.data.repositories

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

// Resubscribes 15 seconds after each completion
internal object RepeatAfterDelay : Function<Flowable<Any>, Publisher<*>> {
    /**
     * Each completion is re-emitted after 15 seconds, which triggers a resubscribe; delay runs on
     * the computation scheduler.
     */
    override fun apply(completed: Flowable<Any>) =
        completed.delay(15, TimeUnit.SECONDS)
}
