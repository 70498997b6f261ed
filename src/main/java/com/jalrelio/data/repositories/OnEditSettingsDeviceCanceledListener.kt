/*
 * Ends the Boolean stream with an error carrying a fixed message when the task is cancelled.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCanceledListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class OnEditSettingsDeviceCanceledListener(private val emitter: ObservableEmitter<DataWrapper<Boolean>>) :
    OnCanceledListener {

    override fun onCanceled() {
        emitter.onError(Exception("FDB: Cancelled"))
    }

}
