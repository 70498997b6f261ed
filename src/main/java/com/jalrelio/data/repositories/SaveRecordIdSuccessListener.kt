/*
 * On Task success, this emits DataWrapper.success(true) and then completes the stream. The value
 * goes first because RxJava drops items sent after onComplete.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.jalrelio.domain.common.DataWrapper

import io.reactivex.ObservableEmitter

internal class SaveRecordIdSuccessListener<TResult> internal constructor(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) : OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        emitter.onNext(DataWrapper.success(true))
        emitter.onComplete()
    }
}
