/*
 * On Task success, this passes the key given at construction downstream, wrapped by
 * DataWrapper.success, and then completes the stream.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.jalrelio.domain.common.DataWrapper

import io.reactivex.ObservableEmitter

internal class SaveRecordInfoSuccessListener<TResult> internal constructor(private val key: String?, private val emitter: ObservableEmitter<DataWrapper<String>>) : OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        // A null key gives no value to emit, so the stream ends with an Exception that carries no
        // message instead.
        if (key != null) {
            emitter.onNext(DataWrapper.success(key))
            emitter.onComplete()
        } else {
            emitter.onError(Exception())
        }
    }
}
