/*
 * Emits true when the settings write succeeds, but leaves the stream open, since completion is not
 * signalled here.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnSuccessListener
import com.jalrelio.domain.common.DataWrapper
import io.reactivex.ObservableEmitter

internal class OnEditSettingsDeviceSuccessListener(
        private val emitter: ObservableEmitter<DataWrapper<Boolean>>)
    : OnSuccessListener<Void> {

    override fun onSuccess(result: Void?) {
        emitter.onNext(DataWrapper.success(true))
    }
}
