/*
 * Identity function that lets flatMapIterable emit each monitor-list id on its own.
 */
package com.jalrelio.data.repositories

import io.reactivex.functions.Function

internal object MonitorIdsFlatten : Function<List<String>, Iterable<String>> {
    override fun apply(list: List<String>): Iterable<String> {
        return list
    }
}
