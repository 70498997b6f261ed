/*
 * Reports cancellation of a Play services Task as an error on the Boolean-result emitter, with the
 * message "FDB: Cancelled".
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

class RemoveCloudsCanceledListenerAlt (private val emitter: ObservableEmitter<DataWrapper<Boolean>>): OnCanceledListener {

    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }

}
