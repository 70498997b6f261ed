/*
 * Declares creating a device from its type and name, with the preset left nullable, and streams
 * the outcome as DataWrapper results.
 */
package com.jalrelio.domain.interactors

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.Preset

import io.reactivex.Flowable

interface SettingUpDeviceInteractor {

    fun createDevice(deviceType: DeviceType, nameDevice: String, selectedPreset: Preset?): Flowable<DataWrapper<Boolean>>
}
