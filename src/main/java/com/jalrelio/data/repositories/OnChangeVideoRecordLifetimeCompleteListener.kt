package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class OnChangeVideoRecordLifetimeCompleteListener(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) :
    OnCompleteListener<Void> {

    /**
     * Runs on any finished task, including a failed one, and emits success true before completing
     * the stream.
     */
    override fun onComplete(it: Task<Void>) {
        emitter.onNext(DataWrapper.success(true))
        emitter.onComplete()
    }

}
