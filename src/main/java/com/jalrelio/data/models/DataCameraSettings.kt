/*
 * Carries one camera's settings as nullable values, so any field may be absent as null. The class
 * is Serializable and marked DataModel, and it nests a night-mode interval of the same kind. Eight
 * of the flags are private and can be read only through getIs... functions.
 */
package com.jalrelio.data.models

import java.io.Serializable

/**
 * As a data class, the private flags still count in equals, hashCode, toString and copy, so two
 * settings that differ only in a private flag are not equal.
 */
data class DataCameraSettings (
        private val isFlashlightOn: Boolean?,
        private val isFrontCameraActive: Boolean?,
        private val isInBatterySaveMode: Boolean?,
        private val isInNightMode: Boolean?,
        private val isMotionDetectionOn: Boolean?,
        private val isRecordingByMotion: Boolean?,
        private val isSoundDetectionOn: Boolean?,
        private val isRotationActive: Boolean?,
        val motionDetectionLevel: Int?,
        val name: String?,
        val nightModeTimeInterval: DataNightModeTimeInterval?,
        val presetID: String?,
        val recordDuration: Int?,
        val soundDetectionLevel: Int?,
        val cameraAngle: Int?,
        val osType: String?,
        val isOnlineStatus: Boolean?
) : Serializable, DataModel {

    /**
     * Each getter returns its private flag unchanged, including null.
     */
    fun getIsFlashlightOn(): Boolean? = isFlashlightOn

    fun getIsFrontCameraActive(): Boolean? = isFrontCameraActive

    fun getIsInBatterySaveMode(): Boolean? = isInBatterySaveMode

    fun getIsInNightMode(): Boolean? = isInNightMode

    fun getIsMotionDetectionOn(): Boolean? = isMotionDetectionOn

    fun getIsRecordingByMotion(): Boolean? = isRecordingByMotion

    fun getIsSoundDetectionOn(): Boolean? = isSoundDetectionOn

    fun getIsRotationActive(): Boolean? = isRotationActive

    /**
     * isOnlineStatus is already a public val, so this getter gives the same value as reading the
     * property directly.
     */
    fun getIsOnlineStatus(): Boolean? = isOnlineStatus

    /**
     * Both bounds default to 0, so an interval built with no arguments has start equal to end.
     */
    data class DataNightModeTimeInterval(
            val end: Int = 0,
            val start: Int = 0
    ) : Serializable, DataModel

}
