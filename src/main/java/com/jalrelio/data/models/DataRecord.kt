/*
 * Describes one camera recording: its URLs, cloud identifiers, timestamps and expiry.
 */
package com.jalrelio.data.models

import java.io.Serializable

/**
 * This is not a data class, so equality is by reference; only uuid can be reassigned.
 */
class DataRecord(
    var uuid: String,
    val userID: String?,
    val cameraID: String?,
    val cameraName: String?,
    val duration: Long?,
    val previewURL: String?,
    val timestamp: Double?,
    val videoURL: String?,
    val cloudType: Int?,
    val cloudID: String?,
    val previewCloudID: String?,
    val expiresAt: Double?
) : Serializable, DataModel
