/*
 * Converts presets between the data model, whose fields may be null, and the domain model, passing
 * nested camera settings to CameraSettingsConverter.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataPreset
import com.jalrelio.domain.models.Preset

object PresetConverter : Converter<DataPreset, Preset> {

    /**
     * A missing icon name or name becomes an empty string and a missing order becomes 0, while
     * settings go through the nullable conversion.
     */
    override fun convertData(input: DataPreset): Preset {
        return Preset(
            input.iconName ?: "",
            input.name ?: "",
            input.order ?: 0,
            CameraSettingsConverter.convertNullableData(input.settings)
        )
    }

    override fun convertDomain(input: Preset): DataPreset {
        return DataPreset(
            input.iconName,
            input.name,
            input.order,
            CameraSettingsConverter.convertNullableDomain(input.settings)
        )
    }

}
