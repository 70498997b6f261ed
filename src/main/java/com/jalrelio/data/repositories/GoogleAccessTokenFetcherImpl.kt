/*
 * Exchanges either an authorization code or a refresh token for an access token. It does this by
 * POSTing a URL-encoded form to Google's OAuth2 token endpoint and converting the JSON reply into
 * the domain model. fetchAccessToken builds the form according to grandType and sends it
 * synchronously through the injected OkHttpClient, so the calling thread blocks until the reply
 * arrives. It then parses the body with Gson into DataGoogleDriveAccessToken and hands that to
 * GoogleDriveTokenConverter for the domain type.
 */
package com.jalrelio.data.repositories

import com.google.gson.Gson
import com.jalrelio.data.converters.GoogleDriveTokenConverter
import com.jalrelio.data.models.DataGoogleDriveAccessToken
import com.jalrelio.domain.models.GoogleDriveAccessToken
import com.jalrelio.domain.models.GoogleDriveClient
import com.jalrelio.domain.repositories.GoogleAccessTokenFetcher
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class GoogleAccessTokenFetcherImpl(
    private val gson: Gson,
    private val okHttpClient: OkHttpClient
) : GoogleAccessTokenFetcher {
    companion object {
        /**
         * Public so that callers can pass these values as grandType.
         */
        const val GRANT_TYPE_AUTHORIZATION = "authorization_code"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val GRANT_TYPE_KEY = "grant_type"
        private const val REFRESH_TOKEN_KEY = "refresh_token"
        private const val CLIENT_ID_KEY = "client_id"
        private const val CLIENT_SECRET_KEY = "client_secret"
        private const val BASE_URL = "https://www.googleapis.com/oauth2/v4/token"
        private const val CONTENT_TYPE_KEY = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/x-www-form-urlencoded"
        private const val CODE_KEY = "code"
    }

    @Throws(IOException::class)
    override fun fetchAccessToken(
        grandType: String,
        client: GoogleDriveClient,
        serverAuthCode: String?,
        refreshToken: String?
    ): GoogleDriveAccessToken {
        // Only an exact match with GRANT_TYPE_AUTHORIZATION selects the code form. Any other
        // string, including GRANT_TYPE_REFRESH_TOKEN, takes the refresh branch and is sent as
        // grant_type exactly as given.
        val body = if (grandType == GRANT_TYPE_AUTHORIZATION) {
            // On this path serverAuthCode must be non-null, or the !! throws NullPointerException
            // before any request is sent.
            FormBody.Builder()
                .add(GRANT_TYPE_KEY, grandType)
                .add(CLIENT_ID_KEY, client.clientId)
                .add(CLIENT_SECRET_KEY, client.clientSecret)
                .add(CODE_KEY, serverAuthCode!!)
                .build()
        } else {
            // On this path refreshToken must be non-null, or the !! throws before the network is
            // touched.
            FormBody.Builder()
                .add(GRANT_TYPE_KEY, grandType)
                .add(CLIENT_ID_KEY, client.clientId)
                .add(CLIENT_SECRET_KEY, client.clientSecret)
                .add(REFRESH_TOKEN_KEY, refreshToken!!)
                .build()
        }
        val request = Request.Builder()
            .url(BASE_URL)
            .header(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE)
            .post(body)
            .build()
        // A non-success status or a missing body surfaces as IOException instead of being parsed.
        val responseBody = okHttpClient.newCall(request)
            .execute()
            .use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Token request failed with HTTP ${response.code()}")
                }
                // The body is read inside use, so the full string is taken before the response is
                // closed.
                response.body()?.string() ?: throw IOException("Token response has no body")
            }
        // Malformed JSON makes Gson throw JsonSyntaxException, which is unchecked and not an
        // IOException, so it escapes the declared @Throws contract.
        val dataAccessToken =
            gson.fromJson<DataGoogleDriveAccessToken>(
                responseBody,
                DataGoogleDriveAccessToken::class.java
            )
        return GoogleDriveTokenConverter.convertData(dataAccessToken)
    }


}
