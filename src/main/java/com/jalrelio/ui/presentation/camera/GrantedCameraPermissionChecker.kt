/*
 * Declares yes-or-no queries for whether the camera, storage and microphone permissions are
 * granted.
 */
package com.jalrelio.ui.presentation.camera

interface GrantedCameraPermissionChecker {
    fun isCameraPermissionGranted(): Boolean
    fun isStoragePermissionGranted(): Boolean
    fun isMicrophonePermissionGranted(): Boolean
}
