package com.jalrelio.data.repositories

import io.reactivex.functions.Function

/**
 * Identity mapping so flatMapIterable can fan a list of device ids out into single items.
 */
internal object CameraListToIterable : Function<MutableList<String>, MutableIterable<String>> {
    override fun apply(
        it: MutableList<String>
    ) = it
}
