/*
 * Fetches the Dropbox account that owns an access token, emitting a loading wrapper, then the
 * FullAccount as success, then completion.
 */
package com.jalrelio.data.repositories

import com.dropbox.core.DbxApiException
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.users.FullAccount
import com.jalrelio.data.repositories.CloudsRepositoryImpl.Companion.CLIENT_IDENTIFIER
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.network.Hosts
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GetDropboxAccountSubscribe(
    private val userAccessToken: String
): ObservableOnSubscribe<DataWrapper<FullAccount>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<FullAccount>>) {
        // Reaches the subscriber before the request starts.
        emitter.onNext(DataWrapper.loading())
        try {
            val requestConfig = Hosts.dropboxConfig(CLIENT_IDENTIFIER)
            val accountRequest = DbxClientV2(requestConfig, userAccessToken).users()
            // Reading currentAccount sends a blocking request on whichever thread runs subscribe;
            // a DbxApiException skips the success value and goes to onError.
            val fullAccount = accountRequest.currentAccount
            emitter.onNext(DataWrapper.success(fullAccount))
        } catch (e: DbxApiException) {
            emitter.onError(e)
        }
        emitter.onComplete()
    }
}
