/*
 * Declares a blocking token fetch, unlike the Flowable-based repositories beside it.
 */
package com.jalrelio.domain.repositories

import com.jalrelio.domain.models.GoogleDriveAccessToken
import com.jalrelio.domain.models.GoogleDriveClient

import java.io.IOException

/**
 * This service is responsible for fetching Google access token API.
 */
interface GoogleAccessTokenFetcher {

    /**
     * Returns the token directly and reports failure as IOException. serverAuthCode and
     * refreshToken default to null, so callers pass only the one they have.
     */
    @Throws(IOException::class)
    fun fetchAccessToken(grandType: String,
                         client: GoogleDriveClient,
                         serverAuthCode: String? = null,
                         refreshToken: String? = null): GoogleDriveAccessToken
}
