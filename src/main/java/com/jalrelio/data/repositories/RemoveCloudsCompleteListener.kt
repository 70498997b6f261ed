/*
 * Emits success(true) and completes once the Task finishes. onNext must come first, because values
 * sent after onComplete are dropped.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class RemoveCloudsCompleteListener (private val emitter: ObservableEmitter<DataWrapper<Boolean>>): com.google.android.gms.tasks.OnCompleteListener<Void> {

    override fun onComplete(it: com.google.android.gms.tasks.Task<Void>) {
        val s = DataWrapper.success(true)
        emitter.onNext(s)
        emitter.onComplete()
    }
}
