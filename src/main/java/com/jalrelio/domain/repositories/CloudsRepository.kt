/*
 * Declares cloud account access. It exchanges or refreshes Google Drive tokens and gets a Dropbox
 * account, client or logout from a user access token. All of these are streamed as a Flowable of
 * DataWrapper, except fetchCloudsInfo.
 */
package com.jalrelio.domain.repositories

import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.users.FullAccount
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.GoogleDriveAccessToken

import io.reactivex.Flowable

interface CloudsRepository {

    fun fetchGoogleDriveAccessToken(serverAuthCode: String): Flowable<DataWrapper<GoogleDriveAccessToken>>

    /**
     * refreshToken is nullable here, unlike serverAuthCode in the fetch call.
     */
    fun refreshGoogleDriveAccessToken(refreshToken: String?): Flowable<DataWrapper<GoogleDriveAccessToken>>

    /**
     * Returns its list directly, without a Flowable.
     */
    fun fetchCloudsInfo(): List<Cloud>

    fun getDropboxAccount(userAccessToken: String): Flowable<DataWrapper<FullAccount>>

    fun fetchDbxClient(userAccessToken: String, userId: String): Flowable<DataWrapper<DbxClientV2>>

    fun logoutDropbox(userAccessToken: String?): Flowable<DataWrapper<Boolean>>
}
