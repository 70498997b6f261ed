package com.jalrelio.data.models.requests

import java.io.Serializable

/**
 * Holds file metadata: mimeType, name and parents are required, while title and originalFilename
 * are optional.
 */
data class MetadataGoogleDriveRequest(
    val mimeType: String,
    val name: String,
    val title: String? = null,
    val originalFilename: String? = null,
    val parents: List<String>
):Serializable
