/*
 * Completes the emitter once the Task finishes, on success or failure alike, and emits no value of
 * its own.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class RestoreDeviceCompleteListener (private val emitter: ObservableEmitter<DataWrapper<Boolean>>): com.google.android.gms.tasks.OnCompleteListener<Void> {

    override fun onComplete(task: com.google.android.gms.tasks.Task<Void>) {
        emitter.onComplete()
    }

}
