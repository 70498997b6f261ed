/*
 * Serializable Google Drive token fields; of the five, only refresh_token is nullable.
 */
package com.jalrelio.data.models

import java.io.Serializable

data class DataGoogleDriveAccessToken(
    val access_token: String,
    val token_type: String,
    val expires_in: Long,
    val refresh_token: String?,
    val id_token: String
) : Serializable, DataModel
