package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class OnChangeVideoRecordLifetimeCompleteListener(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) :
    OnCompleteListener<Void> {

    /**
     * Runs on any finished task; emits an error if it did not succeed, otherwise emits success true
     * before completing the stream.
     */
    override fun onComplete(it: Task<Void>) {
        if (!it.isSuccessful) {
            emitter.onError(it.exception ?: IllegalStateException("Lifetime update did not succeed"))
            return
        }
        emitter.onNext(DataWrapper.success(true))
        emitter.onComplete()
    }

}
