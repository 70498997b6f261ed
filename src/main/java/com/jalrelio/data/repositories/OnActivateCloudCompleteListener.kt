package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class OnActivateCloudCompleteListener(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) :
    OnCompleteListener<Void> {

    /**
     * Runs once the task finishes, whether or not it succeeded, and reports whether the task
     * succeeded.
     */
    override fun onComplete(it: Task<Void>) {
        emitter.onNext(DataWrapper.success(it.isSuccessful))
        emitter.onComplete()
    }

}
