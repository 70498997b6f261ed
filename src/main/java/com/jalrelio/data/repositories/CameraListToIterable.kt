/*
 * Passes the id list through unchanged so flatMapIterable emits each id.
 */
package com.jalrelio.data.repositories

import io.reactivex.functions.Function

internal object CameraListToIterable : Function<List<String>, Iterable<String>> {
    override fun apply(
        it: List<String>
    ) = it
}
