/*
 * Stores the chain's Subscription in the shared Ref on subscribe, so CameraListEmitterConsumer can
 * cancel polling later.
 */
package com.jalrelio.data.repositories

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import org.reactivestreams.Subscription

internal class CameraListSubscriptionSaver(
    private val cameraListSubscription: Ref.ObjectRef<Subscription?>
) : Consumer<Subscription> {

    override fun accept(it: Subscription) {
        cameraListSubscription.element = it
    }
}
