/*
 * Returns the list itself, so flatMapIterable emits each device id separately.
 */
package com.jalrelio.data.repositories

import io.reactivex.functions.Function

internal object FlattenDeviceIds : Function<List<String>, Iterable<String>> {
    override fun apply(list: List<String>): Iterable<String> = list
}
