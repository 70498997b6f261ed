/*
 * Carries a Google Drive token set as one Serializable value, where only refreshToken may be null.
 */
package com.jalrelio.domain.models

import java.io.Serializable

data class GoogleDriveAccessToken(
        val accessToken: String,
        val tokenType: String,
        val expiresIn: Long,
        val refreshToken: String?,
        val idToken: String
) : Serializable, DomainModel
