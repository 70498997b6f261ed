/*
 * Listener that reads one value once: a non-null snapshot value is emitted as a success wrapper
 * holding its string form and the stream completes, while a null value or a cancelled read ends it
 * with an error.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class FetchUserSubscriptionIdListener1(private val emitter: ObservableEmitter<Any>) : ValueEventListener {
    override fun onCancelled(p0: DatabaseError) {
        emitter.onError(p0.toException())
    }

    override fun onDataChange(p0: DataSnapshot) {
        val id = p0.value
        if (id != null) {
            // Non-string values are converted with toString, so 42 becomes "42".
            val value = if (id is String) id else id.toString()
            emitter.onNext(
                DataWrapper.success(value)
            )
            emitter.onComplete()
        } else {
            emitter.onError(Exception())
        }
    }
}
