/*
 * Carries one of three states, loading, success with data, or error with a message, built only
 * through the companion factories because the constructor is private.
 */
package com.jalrelio.domain.common

class DataWrapper<T> private constructor(val data: T?, val error: String?, val isLoading: Boolean) {
    /**
     * An error wrapper always holds a non-null message, falling back to "error", so it is never
     * counted as success.
     */
    val isSuccess: Boolean
        get() = !isLoading && error == null

    companion object {

        fun <T> loading(): DataWrapper<T> {
            return DataWrapper(null, null, true)
        }

        fun <T> success(data: T): DataWrapper<T> {
            return DataWrapper(data, null, false)
        }

        fun <T> error(e: Throwable?): DataWrapper<T> {
            return DataWrapper(null, e?.message ?: "error", false)
        }
    }
}
