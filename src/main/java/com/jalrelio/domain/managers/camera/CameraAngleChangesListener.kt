/*
 * Callback for camera angle changes; a call without an argument passes 0.
 */
package com.jalrelio.domain.managers.camera

interface CameraAngleChangesListener {

    fun onCameraAngleChanged(cameraAngle : Int? = 0)
}
