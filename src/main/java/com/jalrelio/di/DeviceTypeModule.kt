/*
 * Saves the device's role as an enum name string in LocalStorage.Device and reads it back as a
 * DeviceType. The storage is resolved from Koin on each call.
 */
package com.jalrelio.di

import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.storage.local.LocalStorage
import org.koin.core.KoinComponent
import org.koin.core.inject

object DeviceTypeModule : KoinComponent {

    fun setDeviceType(type: DeviceType) {
        val deviceManager: LocalStorage.Device by inject()
        deviceManager.deviceType = type.name
    }

    val getDeviceType: DeviceType
        get() {
            val deviceManager: LocalStorage.Device by inject()
            // Any stored value that matches no enum name, including one never set, falls back to
            // UNSPECIFIED.
            return when (deviceManager.deviceType) {
                DeviceType.CAMERA.name -> DeviceType.CAMERA
                DeviceType.MONITOR.name -> DeviceType.MONITOR
                DeviceType.UNSPECIFIED.name -> DeviceType.UNSPECIFIED
                else -> DeviceType.UNSPECIFIED
            }
        }
}
