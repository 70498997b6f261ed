/*
 * Listener that emits the current snapshot value as a success wrapper holding its string form, or
 * null when absent, on every change, and never completes. Only a cancelled read ends the stream,
 * with the database error.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class FetchUserSubscriptionIdListener2(private val emitter: ObservableEmitter<Any>) : ValueEventListener {
    override fun onCancelled(p0: DatabaseError) {
        emitter.onError(p0.toException())
    }

    override fun onDataChange(p0: DataSnapshot) {
        val id = p0.value
        val value = if (id != null) {
            if (id is String) id else id.toString()
        } else null

        emitter.onNext(
            DataWrapper.success(value)
        )
    }
}
