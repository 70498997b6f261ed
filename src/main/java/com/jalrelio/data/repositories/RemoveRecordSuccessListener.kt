/*
 * Emits success(true) and completes when the Task succeeds. As an OnSuccessListener, it is not
 * called on failure or cancellation.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class RemoveRecordSuccessListener (private val emitter: ObservableEmitter<DataWrapper<Boolean>>): com.google.android.gms.tasks.OnSuccessListener<Void> {

    override fun onSuccess(v: Void?) {
        val s = DataWrapper.success(true)
        emitter.onNext(s)
        emitter.onComplete()
    }

}
