/*
 * Sends each non-null DataWrapper to one callback: loading takes priority over success, and any
 * value that is neither loading nor successful goes to the error callback.
 */
package com.jalrelio.ui.common.data

import androidx.lifecycle.Observer
import com.jalrelio.domain.common.DataWrapper

open class DataWrapperObserver<T>(
        private val onSuccess: (result: DataWrapper<T>) -> Unit,
        private val onLoading: (() -> Unit)? = null,
        private val onError: ((error: String) -> Unit)? = null) :
        Observer<DataWrapper<T>> {


    override fun onChanged(result: DataWrapper<T>?) {
        result?.let {
            if (it.isLoading) {
                onLoading?.invoke()
            } else if (it.isSuccess) {
                onSuccess.invoke(it)
            } else if (!it.isSuccess) {
                // A missing error message is passed on as an empty string.
                onError?.invoke(it.error ?: "")
            }
        }
    }
}
