/*
 * Emits success(true) on the given emitter when the Task succeeds. It does not complete the
 * stream, so completion must come from elsewhere.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class UpdateTokenSuccessListener<TResult>(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) : OnSuccessListener<Void> {

    override fun onSuccess(aVoid: Void?) {
        emitter.onNext(DataWrapper.success(true))
    }
}
