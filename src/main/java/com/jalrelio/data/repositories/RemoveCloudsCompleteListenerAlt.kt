/*
 * When the Task finishes, it sends success(true) and then ends the stream. Completing before
 * emitting would lose the value.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class RemoveCloudsCompleteListenerAlt (private val emitter: ObservableEmitter<DataWrapper<Boolean>>): com.google.android.gms.tasks.OnCompleteListener<Void> {

    override fun onComplete(it: com.google.android.gms.tasks.Task<Void>) {
        val s = DataWrapper.success(true)
        emitter.onNext(s)
        emitter.onComplete()
    }

}
