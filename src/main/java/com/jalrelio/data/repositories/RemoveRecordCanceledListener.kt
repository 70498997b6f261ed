/*
 * Reports Task cancellation as an error on an emitter of any element type, using the message "FDB:
 * Cancelled".
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener
import io.reactivex.ObservableEmitter

class RemoveRecordCanceledListener (private val emitter: ObservableEmitter<*>): OnCanceledListener {

    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }

}
