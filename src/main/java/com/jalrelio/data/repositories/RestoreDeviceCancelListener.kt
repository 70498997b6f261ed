/*
 * Turns cancellation of a Play services Task into an RxJava error with message "FDB: Cancelled",
 * which ends the stream.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener

import io.reactivex.ObservableEmitter

internal class RestoreDeviceCancelListener(private val emitter: ObservableEmitter<*>) : OnCanceledListener {
    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }
}
