/*
 * Identity function so that flatMapIterable emits each id from DevicesListSubscribe's list
 * separately.
 */
package com.jalrelio.data.repositories

import io.reactivex.functions.Function

internal object OwnerIdsFlatten : Function<List<String>, Iterable<String>> {
    override fun apply(list: List<String>): Iterable<String> {
        return list
    }
}
