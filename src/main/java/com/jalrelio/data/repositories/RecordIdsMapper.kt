/*
 * Returns the list unchanged, typed as an Iterable for flattening.
 */
package com.jalrelio.data.repositories

import io.reactivex.functions.Function

internal object RecordIdsMapper : Function<List<String>, Iterable<String>> {

    override fun apply(list: List<String>): Iterable<String> {
        return list
    }

}
