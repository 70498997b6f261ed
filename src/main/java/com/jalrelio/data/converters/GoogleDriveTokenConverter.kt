/*
 * Copies Google Drive token fields one to one between the snake_case data model and the camelCase
 * domain model, in both directions, with no defaults or value changes.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataGoogleDriveAccessToken
import com.jalrelio.domain.models.GoogleDriveAccessToken

object GoogleDriveTokenConverter : Converter<DataGoogleDriveAccessToken, GoogleDriveAccessToken> {

    /**
     * The arguments are positional, so their order must follow the constructor parameters of each
     * model.
     */
    override fun convertData(input: DataGoogleDriveAccessToken): GoogleDriveAccessToken {
        return GoogleDriveAccessToken(
            input.access_token,
            input.token_type,
            input.expires_in,
            input.refresh_token,
            input.id_token
        )
    }

    override fun convertDomain(input: GoogleDriveAccessToken): DataGoogleDriveAccessToken {
        return DataGoogleDriveAccessToken(
            input.accessToken,
            input.tokenType,
            input.expiresIn,
            input.refreshToken,
            input.idToken
        )
    }

}
