/*
 * Once the Task finishes, whatever its outcome, this emits DataWrapper.success(true) and then
 * completes the stream. The value must come first because RxJava ignores items sent after
 * onComplete.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.jalrelio.domain.common.DataWrapper

import io.reactivex.ObservableEmitter

internal class SaveCloudCompleteListener<TResult> internal constructor(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        emitter.onNext(DataWrapper.success(true))
        emitter.onComplete()
    }
}
