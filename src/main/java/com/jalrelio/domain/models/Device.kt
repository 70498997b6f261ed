/*
 * Holds one device's battery, online, camera and owner state, plus string-keyed event, member and
 * record maps. deviceUniqueId, deviceType and quickBloxUserId are var and the HashMaps stay
 * mutable, so a shared instance can change after construction.
 */
package com.jalrelio.domain.models

data class Device(val uuid: String,
                  val batteryLevel: Int,
                  val isOnline: Boolean,
                  val lastUpdatedTime: Long?,
                  var deviceUniqueId: String?,
                  val cameraSettings: CameraSettings?,
                  val events: HashMap<String, EventHistory>,
                  var deviceType: DeviceType,
                  val members:  HashMap<String, Boolean>,
                  val ownerUuid: String,
                  var quickBloxUserId: Int,
                  val previewID: String,
                  val records: HashMap<String, Boolean>,
                  val isOldVersion: Boolean,
):DomainModel
