/*
 * Pairs a client id with its secret as a single value.
 */
package com.jalrelio.domain.models

data class GoogleDriveClient (
        val clientId: String,
        val clientSecret: String
)
