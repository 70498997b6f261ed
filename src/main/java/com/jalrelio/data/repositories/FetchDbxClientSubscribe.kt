/*
 * Builds a Dropbox client for a given access token and user id and emits it once, wrapped as
 * success, before completing; no loading value is sent first and no account request is made.
 */
package com.jalrelio.data.repositories

import com.dropbox.core.DbxApiException
import com.dropbox.core.v2.DbxClientV2
import com.jalrelio.data.repositories.CloudsRepositoryImpl.Companion.CLIENT_IDENTIFIER
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.network.Hosts
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FetchDbxClientSubscribe(
    private val userAccessToken: String,
    private val userId: String
): ObservableOnSubscribe<DataWrapper<DbxClientV2>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<DbxClientV2>>) {
        try {
            // The request config comes from the identifier shared with the other Dropbox subscribe
            // classes.
            val requestConfig = Hosts.dropboxConfig(CLIENT_IDENTIFIER)
            val dropboxClient = DbxClientV2(requestConfig, userAccessToken, userId)
            emitter.onNext(DataWrapper.success(dropboxClient))
        } catch (e: DbxApiException) {
            emitter.onError(e)
        }
        emitter.onComplete()
    }
}
