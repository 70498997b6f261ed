/*
 * Reads the active flag of one node under "subscriptions" and emits it as a success wrapper
 * holding a Boolean. isSingleFetch picks the mode: a single read that emits once and completes, or
 * a persistent listener that emits again on every change to the node. Both paths turn the snapshot
 * value back into JSON, parse it into DataSubscription with the repository's Gson and treat a
 * missing flag as false.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.data.models.DataSubscription
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * ```
 * Fetch subscription status
 * Observable to fetch subscription status from Firebase database, having reference to FirebaseDataRepository instance.
 * ```
 */
internal class FetchSubscriptionStatusSubscribe(
    private val repository: FirebaseDataRepository,
    private val subscriptionId: String,
    private val isSingleFetch: Boolean
) : ObservableOnSubscribe<DataWrapper<Boolean>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Boolean>>) {
        val ref = repository.databaseReference.child("subscriptions")
            .child(subscriptionId)
        if (isSingleFetch) {
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(p0: DatabaseError) {
                    // A cancelled read becomes a generic error only while a subscriber is still
                    // attached.
                    if (!emitter.isDisposed) emitter.onError(Exception("FDB: Cancelled"))
                }

                override fun onDataChange(p0: DataSnapshot) {
                    // Re-serializing the raw snapshot value lets Gson map the nested map onto
                    // DataSubscription fields in one step.
                    val model =
                        repository.gson.fromJson(repository.gson.toJson(p0.value), DataSubscription::class.java)
                    // A flag of true yields success(true); a null flag yields success(false).
                    emitter.onNext(
                        DataWrapper.success(
                            if (model.isActive != null) model.isActive!! else false
                        )
                    )
                    emitter.onComplete()
                }
            })
        } else {
            // Keeps listening, so the stream is never completed here
            ref.addValueEventListener(object : ValueEventListener {
                override fun onCancelled(p0: DatabaseError) {
                    if (!emitter.isDisposed) emitter.onError(Exception("FDB: Cancelled"))
                }

                // Runs for the current value and again after each change, so subscribers get a
                // fresh status every time.
                override fun onDataChange(p0: DataSnapshot) {
                    val model =
                        repository.gson.fromJson(repository.gson.toJson(p0.value), DataSubscription::class.java)
                    emitter.onNext(
                        DataWrapper.success(
                            if (model.isActive != null) model.isActive!! else false
                        )
                    )
                }
            })
        }
    }
}
