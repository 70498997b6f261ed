/*
 * Orders devices newest first: the arguments to compareValues are swapped, so a lastUpdatedTime of
 * 9 sorts before 5, and null times sort last.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.models.Device
import kotlin.comparisons.compareValues

internal class LastUpdatedTimeComparator : Comparator<Device> {
    override fun compare(o1: Device?, o2: Device?): Int {
        return compareValues(o2?.lastUpdatedTime, o1?.lastUpdatedTime)
    }
}
