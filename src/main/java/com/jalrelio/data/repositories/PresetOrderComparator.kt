/*
 * Orders presets by their order field, ascending, using compareValues, which ranks null below any
 * value.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.models.Preset

internal object PresetOrderComparator : Comparator<Preset> {
    override fun compare(o: Preset, o1: Preset) =
        compareValues(o.order, o1.order)
}
