/*
 * Holds a camera's mutable settings as a domain model and can reset them to their defaults in
 * place.
 */
package com.jalrelio.domain.models

data class CameraSettings(

    var isFlashlightOn : Boolean = false,
    var isFrontCameraActive: Boolean = false,
    var isInBatterySaveMode: Boolean = false,
    var isInNightMode: Boolean = false,
    var isMotionDetectionOn: Boolean = false,
    var isRecordingByMotion: Boolean = false,
    var isSoundDetectionOn: Boolean = false,
    var isRotationActive : Boolean = false,
    var motionDetectionLevel: Int = 0,
    var name: String = "",
    var nightModeTimeInterval: NightModeTimeInterval = NightModeTimeInterval(0,0),
    var presetId: String = "",
    var recordDuration: Int = 0,
    var soundDetectionLevel: Int = 0,
    var cameraAngle : Int = 90,
    var osType: String = "android",
    var isOnlineStatus: Boolean = false
) : DomainModel {


    /**
     * Restores each field to its constructor default; name is cleared only when needResetName is
     * true, so resetSettings() keeps it.
     */
    fun resetSettings(needResetName: Boolean = false){
        isFlashlightOn = false
        isFrontCameraActive = false
        isInBatterySaveMode = false
        isInNightMode = false
        isMotionDetectionOn = false
        isRecordingByMotion = false
        isSoundDetectionOn = false
        isRotationActive = false
        motionDetectionLevel = 0
        // Assigns a new interval object, so any reference to the old one keeps its values.
        nightModeTimeInterval = NightModeTimeInterval(0,0)
        presetId = ""
        recordDuration = 0
        soundDetectionLevel = 0
        cameraAngle = 90
        osType = "android"
        isOnlineStatus = false

        if(needResetName) name = ""
    }



    /**
     * End comes before start, so positional arguments like (a, b) set end to a and start to b.
     */
    data class NightModeTimeInterval (
        var end: Int = 0,
        var start: Int = 0
    ) : DomainModel
}
