/*
 * Describes one recording with its owner, duration, timestamp, preview and video URLs and cloud
 * identifiers; only uuid can be reassigned, and expiresAt may be null.
 */
package com.jalrelio.domain.models

data class Record(
        var uuid: kotlin.String,
        val owner: OwnerRecord,
        val duration: Long,
        val previewURL: kotlin.String,
        val timestamp: Long,
        val videoURL: kotlin.String,
        val cloudType: CloudType,
        val cloudID: kotlin.String,
        val previewCloudID: kotlin.String,
        val expiresAt: Long?
) : DomainModel
