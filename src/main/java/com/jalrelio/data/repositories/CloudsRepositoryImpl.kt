/*
 * Wraps Dropbox and Google Drive sign-in work in cold RxJava streams for the domain layer. Each
 * Dropbox method hands its arguments to a separate ObservableOnSubscribe class. The two Google
 * methods build their own emitter logic around the shared googleAccessTokenFetcher and
 * googleDriveClient. Every stream becomes a Flowable with an unbounded buffer and then goes
 * through applyIoRules. No request starts until something subscribes, and each new subscription
 * repeats the call.
 */
package com.jalrelio.data.repositories

import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.users.FullAccount
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.GoogleDriveAccessToken
import com.jalrelio.domain.models.GoogleDriveClient
import com.jalrelio.domain.repositories.CloudsRepository
import com.jalrelio.domain.repositories.GoogleAccessTokenFetcher
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

/**
 * Repository responsible for logging into clouds (data part)
 */
class CloudsRepositoryImpl(
    private val googleDriveClient: GoogleDriveClient,
    private val googleAccessTokenFetcher: GoogleAccessTokenFetcher
) : CloudsRepository {

    /**
     * Shared by the three Dropbox subscribe classes, each of which passes it to
     * Hosts.dropboxConfig when building a request config.
     */
    companion object {
        const val CLIENT_IDENTIFIER = "com.jalrelio/2.3"
    }

    /**
     * Emits a loading wrapper and then the account for the token, through
     * GetDropboxAccountSubscribe.
     */
    override fun getDropboxAccount(userAccessToken: String): Flowable<DataWrapper<FullAccount>> {
        return Observable
            .create(
                GetDropboxAccountSubscribe(
                    userAccessToken = userAccessToken
                )
            )
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Only constructs a client for the token and user id, and no loading value comes before the
     * single success.
     */
    override fun fetchDbxClient(userAccessToken: String, userId: String): Flowable<DataWrapper<DbxClientV2>> {
        return Observable
            .create(
                FetchDbxClientSubscribe(
                    userAccessToken = userAccessToken,
                    userId = userId
                )
            )
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * The token may be null and is passed unchanged to LogoutDropboxSubscribe.
     */
    override fun logoutDropbox(userAccessToken: String?): Flowable<DataWrapper<Boolean>> {
        return Observable
            .create(
                LogoutDropboxSubscribe(
                    userAccessToken = userAccessToken
                )
            )
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Synchronous and static: it always returns the same two entries, Dropbox first, with no
     * network access.
     */
    override fun fetchCloudsInfo(): List<Cloud> {
        return listOf(
            Cloud(CloudType.DROPBOX),
            Cloud(CloudType.GOOGLE_DRIVE)
        )
    }

    override fun fetchGoogleDriveAccessToken(serverAuthCode: String): Flowable<DataWrapper<GoogleDriveAccessToken>> {
        return Observable
            .create(
                ObservableOnSubscribe<DataWrapper<GoogleDriveAccessToken>> { emitter ->
                    try {
                        // The authorization_code grant trades the one-time serverAuthCode for a
                        // GoogleDriveAccessToken, using the configured googleDriveClient.
                        val accessToken = googleAccessTokenFetcher.fetchAccessToken(
                            grandType = "authorization_code",
                            client = googleDriveClient,
                            serverAuthCode = serverAuthCode
                        )
                        // Unlike the Dropbox streams, no loading value is emitted first, so a
                        // subscriber sees one success and then completion.
                        emitter.onNext(DataWrapper.success(accessToken))
                        emitter.onComplete()
                    } catch (e: IOException) {
                        // Only IOException is caught here. It is logged and forwarded as a stream
                        // error rather than wrapped in DataWrapper, so subscribers must handle
                        // onError.
                        e.printStackTrace()
                        emitter.onError(e)
                    }
                }
            )
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    override fun refreshGoogleDriveAccessToken(refreshToken: String?): Flowable<DataWrapper<GoogleDriveAccessToken>> {
        return Observable
            .create(
                ObservableOnSubscribe<DataWrapper<GoogleDriveAccessToken>> { emitter ->
                    try {
                        // The refresh_token grant reuses the same fetcher and client but supplies
                        // refreshToken, which may be null, in place of an auth code.
                        val accessToken = googleAccessTokenFetcher.fetchAccessToken(
                            grandType = "refresh_token",
                            client = googleDriveClient,
                            refreshToken = refreshToken
                        )
                        emitter.onNext(DataWrapper.success(accessToken))
                        emitter.onComplete()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        emitter.onError(e)
                    }
                }
            )
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }
}
