/*
 * Serializable device snapshot with status, identifiers, camera settings and keyed maps of
 * records, events and members.
 */
package com.jalrelio.data.models

import java.io.Serializable
import java.util.HashMap

/**
 * Only uuid and isOldVersion are reassignable; uuid defaults to null, isOldVersion to true.
 */
data class DataDevice(
    var uuid: String? = null,
    val owner: String?,
    val batteryLevel: Int?,
    val isOnline: Boolean,
    val lastUpdatedTime: Long?,
    val deviceUniqueId: String?,
    val deviceType: String?,
    val qbUserID: Int?,
    val previewID: String?,
    val cameraSettings: DataCameraSettings?,
    val records: HashMap<String, Boolean>?,
    val events: HashMap<String, DataEvent>?,
    val members: HashMap<String, Boolean>?,
    var isOldVersion: Boolean = true
) : Serializable, DataModel
