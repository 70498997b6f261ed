/*
 * Declares a contract for requesting permissions and checking whether they are granted.
 */
package com.jalrelio.ui.presentation.monitor.stream

interface StreamCameraPermissionHelper {
    fun requestPermissions()
    fun isGrantedPermissions(): Boolean
}
