/*
 * On Task success, this emits one DataWrapper.success(true) but leaves the stream open. The stream
 * ends only through onComplete, as UpdateBatteryLevelCompleteListener does.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.jalrelio.domain.common.DataWrapper

import io.reactivex.ObservableEmitter

internal class UpdateBatteryLevelSuccessListener<TResult> internal constructor(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) : OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        emitter.onNext(DataWrapper.success(true))
    }
}
