/*
 * Turns cancellation of a Play services Task into an error on the Boolean-result emitter, using
 * the fixed message "FDB: Cancelled".
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class RemoveCloudsCanceledListener(private val emitter: ObservableEmitter<DataWrapper<Boolean>>): OnCanceledListener {
    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }
}
