/*
 * Holds a search result's kind, incompleteSearch text and list of file metadata.
 */
package com.jalrelio.data.models.responses

import java.io.Serializable

/**
 * A null files value is distinct from an empty list.
 */
data class SearchFilesResponse(val kind: String?,
                               val incompleteSearch: String?,
                               val files: List<MetadataGoogleDriveResponse>?): Serializable
