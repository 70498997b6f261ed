/*
 * Named camera-settings preset with icon name and order; every field is nullable.
 */
package com.jalrelio.data.models

data class DataPreset(
    val iconName: String?,
    val name: String?,
    val order: Int?,
    val settings: DataCameraSettings?
) : DataModel
