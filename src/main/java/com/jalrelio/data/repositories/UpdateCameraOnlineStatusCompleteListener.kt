/*
 * Completes the RxJava stream when the Task finishes, for any outcome, without emitting a value;
 * UpdateCameraOnlineStatusSuccessListener only emits, so this ends it.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.reactivex.ObservableEmitter

internal class UpdateCameraOnlineStatusCompleteListener<TResult> internal constructor(private val emitter: ObservableEmitter<*>) : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        emitter.onComplete()
    }
}
