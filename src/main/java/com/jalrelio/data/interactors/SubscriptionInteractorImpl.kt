/*
 * Reports whether a user's subscription is active by chaining two repository reads: first the
 * user's subscription id, then the status of that subscription. The result is bridged into a
 * buffered Flowable and passed through applyIoRules.
 */
package com.jalrelio.data.interactors

import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.repositories.DataRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

class SubscriptionInteractorImpl(private val dataRepository: DataRepository) : SubscriptionInteractor {
    override fun isActiveSubscription(userUid: String): Flowable<DataWrapper<Boolean>> {
        return Observable.create<DataWrapper<Boolean>> { emitter ->
            dataRepository.fetchUserSubscriptionId(userUid, true)
                .flatMap {
                    it.data?.let { subscriptionId ->
                        dataRepository.fetchSubscriptionStatus(subscriptionId, true)
                    }
                }
                .subscribe({
                    // Completing right after the first status emission ends the created stream, so
                    // later emissions from the repository are ignored.
                    emitter.onNext(it)
                    emitter.onComplete()
                }, {
                    // An error from either read is passed on to the Flowable's subscriber.
                    emitter.onError(it)
                })
        }.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }
}
