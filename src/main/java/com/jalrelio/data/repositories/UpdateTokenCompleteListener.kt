/*
 * Completes the given emitter whenever the Task finishes, without checking whether it succeeded,
 * failed or was cancelled.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.ObservableEmitter

class UpdateTokenCompleteListener<TResult>(private val emitter: ObservableEmitter<*>) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        emitter.onComplete()
    }
}
