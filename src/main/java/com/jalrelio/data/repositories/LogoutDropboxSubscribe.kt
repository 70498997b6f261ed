/*
 * Revokes a Dropbox access token through a client built just for that call, emitting a loading
 * wrapper first and success(true) once tokenRevoke returns, then completing.
 */
package com.jalrelio.data.repositories

import com.dropbox.core.DbxApiException
import com.dropbox.core.v2.DbxClientV2
import com.jalrelio.data.repositories.CloudsRepositoryImpl.Companion.CLIENT_IDENTIFIER
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.network.Hosts
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class LogoutDropboxSubscribe(
    private val userAccessToken: String?
): ObservableOnSubscribe<DataWrapper<Boolean>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<Boolean>>) {
        emitter.onNext(DataWrapper.loading())
        try {
            val requestConfig = Hosts.dropboxConfig(CLIENT_IDENTIFIER)
            // tokenRevoke is a blocking request on whichever thread runs subscribe, and after it
            // succeeds the token can no longer authorize calls.
            DbxClientV2(requestConfig, userAccessToken).auth().tokenRevoke()
        } catch (e: DbxApiException) {
            emitter.onError(e)
        }
        emitter.onNext(DataWrapper.success(true))
        emitter.onComplete()
    }
}
