/*
 * Completes the Boolean stream once the task finishes, whatever its result, without emitting any
 * value itself.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.ObservableEmitter
import com.jalrelio.domain.common.DataWrapper

internal class OnEditSettingsDeviceCompleteListener(
    private val emitter: ObservableEmitter<DataWrapper<Boolean>>
) : OnCompleteListener<Void> {

    /**
     * No success check here; only the success listener emits true.
     */
    override fun onComplete(void: Task<Void>) {
        emitter.onComplete()
    }

}
