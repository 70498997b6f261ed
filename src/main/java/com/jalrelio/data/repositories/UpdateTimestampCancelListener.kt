/*
 * Turns cancellation of the Task it is attached to into an onError on the given emitter.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener
import io.reactivex.ObservableEmitter

class UpdateTimestampCancelListener(private val emitter: ObservableEmitter<*>) : OnCanceledListener {

    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }
}
