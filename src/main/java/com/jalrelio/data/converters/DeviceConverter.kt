/*
 * Converts devices between the data and domain models. Nested camera settings and events are
 * delegated to their own converters.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataDevice
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceType

object DeviceConverter : Converter<DataDevice, Device> {
    /**
     * Missing uuid, owner and preview id become empty strings, battery level and qbUserID become
     * 0, and the member and record maps become empty. A missing deviceType is looked up by
     * UNSPECIFIED's name.
     */
    override fun convertData(input: DataDevice) = Device(
        input.uuid ?: "",
        input.batteryLevel ?: 0,
        input.isOnline,
        input.lastUpdatedTime,
        input.deviceUniqueId,
        CameraSettingsConverter.convertNullableData(input.cameraSettings),
        EventConverter.convertMapData(input.events),
        DeviceType.getByName(input.deviceType ?: DeviceType.UNSPECIFIED.name),
        input.members ?: hashMapOf(),
        input.owner ?: "",
        input.qbUserID ?: 0,
        input.previewID ?: "",
        input.records ?: hashMapOf(),
        input.isOldVersion
    )

    /**
     * Uses named arguments, and uuid is not among them. ownerUuid is written to owner and
     * quickBloxUserId to qbUserID. cameraSettings stays null when the domain device has none.
     */
    override fun convertDomain(input: Device) = DataDevice(
        owner = input.ownerUuid, batteryLevel = input.batteryLevel, isOnline = input.isOnline,
        lastUpdatedTime = input.lastUpdatedTime, deviceUniqueId = input.deviceUniqueId, deviceType = input.deviceType.type,
        qbUserID = input.quickBloxUserId, previewID = input.previewID,
        cameraSettings = CameraSettingsConverter.convertNullableDomain(input.cameraSettings),
        records = input.records, events = EventConverter.convertMapDomain(input.events), members = input.members
    )
}
