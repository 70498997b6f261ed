/*
 * Pairs a domain Device with a selection flag that starts false.
 */
package com.jalrelio.data.models

import com.jalrelio.domain.models.Device

data class DataFilterItem(
    var isSelected: Boolean = false,
    var device: Device
)
