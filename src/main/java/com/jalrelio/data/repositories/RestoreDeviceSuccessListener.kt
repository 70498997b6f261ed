/*
 * Emits success(true) when the Task succeeds, but does not complete the stream itself.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class RestoreDeviceSuccessListener (private val emitter: ObservableEmitter<DataWrapper<Boolean>>): com.google.android.gms.tasks.OnSuccessListener<Void> {

    override fun onSuccess(t: Void?) {
        emitter.onNext(DataWrapper.success(true))
    }

}
