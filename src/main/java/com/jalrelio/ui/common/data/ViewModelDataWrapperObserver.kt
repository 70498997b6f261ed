/*
 * Wraps DataWrapperObserver so each state also updates shared UI: the progress flag is set while
 * loading and cleared on success or error, and error text is posted to the event.
 */
package com.jalrelio.ui.common.data

import androidx.databinding.ObservableBoolean
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.ui.common.SingleLiveEvent

/**
 * Each parameter may be null, which skips only that step, and the caller's callbacks run after the
 * progress flag has changed.
 */
class ViewModelDataWrapperObserver<T>(
        private val showProgress: ObservableBoolean? = null,
        private val error: SingleLiveEvent<in String>? = null,
        private val onSuccess: ((result: DataWrapper<T>) -> Unit)? = null,
        private val onLoading: (() -> Unit)? = null,
        private val onError: ((error: String) -> Unit)? = null) :
        DataWrapperObserver<T>(
                onSuccess = {
                    showProgress?.set(false)
                    onSuccess?.invoke(it)
                },
                onLoading = {
                    showProgress?.set(true)
                    onLoading?.invoke()
                },
                onError = {
                    showProgress?.set(false)
                    error?.postValue(it)
                    onError?.invoke(it)
                })
