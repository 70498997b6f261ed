/*
 * Callbacks a host implements to collapse the bottom view and share the camera device list.
 */
package com.jalrelio.ui.presentation.monitor.intractor

import com.jalrelio.domain.models.Device

interface MonitorInteractor {

    fun collapseBottom()
    fun onCameralistReceived(cameraList: MutableList<Device>)
    fun getCameralist(): MutableList<Device>
}
