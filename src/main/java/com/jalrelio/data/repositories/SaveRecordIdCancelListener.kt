/*
 * When the Play services Task is cancelled, this fails the RxJava stream with an error whose
 * message is "FDB: Cancelled", ending it.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener

import io.reactivex.ObservableEmitter

internal class SaveRecordIdCancelListener internal constructor(private val emitter: ObservableEmitter<*>) : OnCanceledListener {
    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }
}
