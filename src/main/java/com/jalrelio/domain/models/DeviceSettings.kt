/*
 * Pairs an optional preset list with an optional device; either may be null.
 */
package com.jalrelio.domain.models

data class DeviceSettings(val presets: List<Preset>?,
                          val device: Device?): DomainModel
