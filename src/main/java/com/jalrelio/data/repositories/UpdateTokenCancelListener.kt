/*
 * When the watched Task is cancelled, the given emitter fails with a cancellation exception.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener
import io.reactivex.ObservableEmitter

class UpdateTokenCancelListener(private val emitter: ObservableEmitter<*>) : OnCanceledListener {

    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }
}
