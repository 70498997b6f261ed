/*
 * Holds one file's metadata record; every field is nullable, so any value absent from the source
 * comes through as null rather than failing.
 */
package com.jalrelio.data.models.responses

import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable so a SearchFilesResponse holding these stays serializable.
 */
data class MetadataGoogleDriveResponse(val id: String?,
                                       val kind: String?,
                                       val name: String?,
                                       val mimeType: String?,
                                       val webContentLink: String?,
                                       val videoMediaMetadata: VideoMediaMetadata?,
                                       val createdTime: Date?): Serializable
