/*
 * Declares a per-user subscription check whose answer arrives as a Flowable of DataWrapper.
 */
package com.jalrelio.domain.interactors

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.Flowable

interface SubscriptionInteractor {

    fun isActiveSubscription(userUid: String): Flowable<DataWrapper<Boolean>>

}
