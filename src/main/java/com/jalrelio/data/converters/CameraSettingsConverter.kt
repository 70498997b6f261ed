/*
 * Maps camera settings between the nullable data model and the non-null domain model. Reading
 * fills missing values with defaults, and writing copies each domain field straight across.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataCameraSettings
import com.jalrelio.domain.models.CameraSettings

object CameraSettingsConverter : Converter<DataCameraSettings, CameraSettings> {
    /**
     * Missing flags become false, numbers 0 and strings empty. The exceptions are cameraAngle,
     * which defaults to 90, osType to "android" and isOnlineStatus to true. For example, a record
     * with only name set yields angle 90 and online true.
     */
    override fun convertData(input: DataCameraSettings) = CameraSettings(
        input.getIsFlashlightOn() ?: false,
        input.getIsFrontCameraActive() ?: false,
        input.getIsInBatterySaveMode() ?: false,
        input.getIsInNightMode() ?: false,
        input.getIsMotionDetectionOn() ?: false,
        input.getIsRecordingByMotion() ?: false,
        input.getIsSoundDetectionOn() ?: false,
        input.getIsRotationActive() ?: false,
        input.motionDetectionLevel ?: 0,
        input.name ?: "",
        CameraSettings.NightModeTimeInterval(
            input.nightModeTimeInterval?.end ?: 0, input.nightModeTimeInterval?.start ?: 0
        ),
        input.presetID ?: "",
        input.recordDuration ?: 0,
        input.soundDetectionLevel ?: 0,
        input.cameraAngle ?: 90,
        input.osType ?: "android",
        input.isOnlineStatus ?: true
    )

    /**
     * Arguments are positional, so their order must match the DataCameraSettings constructor. The
     * night-mode interval takes end before start, as in convertData.
     */
    override fun convertDomain(input: CameraSettings) = DataCameraSettings(
        input.isFlashlightOn, input.isFrontCameraActive, input.isInBatterySaveMode,
        input.isInNightMode, input.isMotionDetectionOn, input.isRecordingByMotion,
        input.isSoundDetectionOn, input.isRotationActive, input.motionDetectionLevel, input.name,
        DataCameraSettings.DataNightModeTimeInterval(
            input.nightModeTimeInterval.end, input.nightModeTimeInterval.start
        ),
        input.presetId, input.recordDuration, input.soundDetectionLevel, input.cameraAngle,
        input.osType, input.isOnlineStatus
    )
}
