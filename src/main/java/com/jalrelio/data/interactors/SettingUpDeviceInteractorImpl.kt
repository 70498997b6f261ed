/*
 * Sets up a device record, either by rewriting the record already stored under the local device
 * uuid or by asking the functions repository to create a new one. createDevice first records the
 * chosen type in DeviceTypeModule, then takes the restore path when a uuid is stored and the
 * create path otherwise. Both paths map each repository emission to a Flowable of
 * DataWrapper<Boolean>: success(false) while the source is loading, success(true) otherwise, or
 * the stream of a follow-up repository write. applyPresetSettings copies a preset's camera values
 * into the settings on both paths.
 */
package com.jalrelio.data.interactors

import android.app.Application
import com.jalrelio.di.DeviceTypeModule
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.CameraSettings
import com.jalrelio.domain.models.CreateDevice
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.Preset
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.utils.DeviceUtil
import io.reactivex.Flowable

class SettingUpDeviceInteractorImpl(
    private val application: Application,
    private val user: LocalStorage.User,
    private val device: LocalStorage.Device,
    private val functionsRepository: FunctionsRepository,
    private val dataRepository: DataRepository
) : SettingUpDeviceInteractor {
    override fun createDevice(deviceType: DeviceType, nameDevice: String, selectedPreset: Preset?): Flowable<DataWrapper<Boolean>> {
        DeviceTypeModule.setDeviceType(deviceType)
        // restoreDevice always returns a Flowable and never null, so the create path runs only
        // when no uuid is stored locally.
        var createDevice = device.uuid?.let {
            restoreDevice(deviceType, it, nameDevice, selectedPreset)
        }
        if (createDevice == null) {
            createDevice = createNewDevice(deviceType, nameDevice, selectedPreset)
        }
        return createDevice
    }

    private fun createNewDevice(deviceType: DeviceType, nameDevice: String, selectedPreset: Preset?): Flowable<DataWrapper<Boolean>> {
        // Falls back to the literal "0" when the current Firebase id has no entry in allUsersInfo
        // or that entry's qbUserId is null.
        val qbUserId = user.allUsersInfo[user.fireBaseId]?.qbUserId ?: "0"
        return functionsRepository.createDevice(
            CreateDevice(qbUserId, deviceType, nameDevice)
        ).concatMap {
            // A loading emission yields success(false) and any other yields success(true), unless
            // the preset branch below replaces the result.
            var result: Flowable<DataWrapper<Boolean>> = Flowable.just(DataWrapper.success(true))
            if (it.isLoading) {
                result = Flowable.just(DataWrapper.success(false))
            }
            // The preset is written only when one is chosen and the emission carries a device with
            // a uuid and camera settings; otherwise the flag above is returned, even while
            // loading.
            selectedPreset?.let { preset ->
                showELog("$preset selectedPreset", "TAG")
                it.data?.let { device ->
                    val deviceUuid = device.uuid
                    if (deviceUuid != null) {
                        showELog("$deviceUuid deviceUuid", "TAG")
                        device.cameraSettings?.let { cameraSettings ->
                            showELog("$cameraSettings cameraSettings", "TAG")
                            // The preset uuid is stored before its values are copied, and the
                            // editSettingsDevice stream then becomes the whole result for this
                            // emission.
                            cameraSettings.presetId = preset.uuid
                            applyPresetSettings(cameraSettings, preset)
                            result = dataRepository.editSettingsDevice(deviceUuid, cameraSettings)
                        }
                    }
                }
            }
            result
        }
    }

    /**
     * Fetches the stored record under deviceUuid and writes it back changed for the chosen type,
     * using the same loading and success mapping as createNewDevice.
     */
    private fun restoreDevice(deviceType: DeviceType, deviceUuid: String, nameDevice: String, selectedPreset: Preset?): Flowable<DataWrapper<Boolean>> {
        return dataRepository.getDevice(deviceUuid)
            .concatMap {
                var result: Flowable<DataWrapper<Boolean>> = Flowable.just(DataWrapper.success(true))
                if (it.isLoading) {
                    result = Flowable.just(DataWrapper.success(false))
                }
                // The record is stamped with this handset's unique id before any type-specific
                // change.
                it.data?.let { device ->
                    device.deviceUniqueId = DeviceUtil.getUniqueId(application)
                    when (deviceType) {
                        DeviceType.CAMERA -> {
                            device.deviceType = DeviceType.CAMERA
                            device.cameraSettings?.let { settings ->
                                settings.name = nameDevice
                                // A camera restore drops all members and either applies the chosen
                                // preset or empties presetId and resets the settings; a record
                                // without cameraSettings is not written back.
                                device.members.clear()
                                selectedPreset?.let { preset ->
                                    settings.presetId = preset.uuid
                                    applyPresetSettings(settings, preset)
                                } ?: run {
                                    settings.presetId = ""
                                    settings.resetSettings()
                                }
                                result = dataRepository.restoreDevice(deviceUuid, device)
                            }
                        }
                        // A monitor restore only sets the type, leaving members and settings as
                        // stored.
                        DeviceType.MONITOR -> {
                            device.deviceType = DeviceType.MONITOR
                            result = dataRepository.restoreDevice(deviceUuid, device)
                        }
                        else -> {
                        }
                    }
                }
                // For any other type the fetched record is not written back and only the flag is
                // emitted.
                result
            }
    }

    /**
     * Copies nine camera values from the preset; a preset without settings leaves them unchanged,
     * including the presetId set by the caller.
     */
    private fun applyPresetSettings(settings: CameraSettings, preset: Preset) {
        preset.settings?.let {
            settings.isInBatterySaveMode = it.isInBatterySaveMode
            settings.isInNightMode = it.isInNightMode
            settings.isMotionDetectionOn = it.isMotionDetectionOn
            settings.isRecordingByMotion = it.isRecordingByMotion
            settings.isSoundDetectionOn = it.isSoundDetectionOn
            settings.motionDetectionLevel = it.motionDetectionLevel
            settings.nightModeTimeInterval = it.nightModeTimeInterval
            settings.recordDuration = it.recordDuration
            settings.soundDetectionLevel = it.soundDetectionLevel
        }
    }
}
