/*
 * Runs as a doOnSubscribe callback and stores the upstream subscription in a shared holder, so
 * another consumer can cancel it later.
 */
package com.jalrelio.data.repositories

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import org.reactivestreams.Subscription

internal class SubscriptionCapture(private val subscriptionRef: Ref.ObjectRef<Subscription?>) :
    Consumer<Subscription> {
    override fun accept(t: Subscription) {
        subscriptionRef.element = t
    }
}
