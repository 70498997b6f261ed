/*
 * Converts cloud-storage account records between the data and domain models.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataCloud
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType

object CloudConverter : Converter<DataCloud, Cloud> {
    /**
     * A missing type falls back to DROPBOX and a missing active flag to false. The remaining
     * fields pass through unchanged, nulls included.
     */
    override fun convertData(input: DataCloud) = Cloud(
        input.getType() ?: CloudType.DROPBOX,
        input.accountName,
        input.accessToken,
        input.dropboxUid,
        input.googleIdToken,
        input.googleIdTokenExpirationDate,
        input.googleAccessTokenExpirationDate,
        input.googleRefreshToken,
        input.isActive() ?: false
    )

    /**
     * Only the token, email, uid and Google token fields are passed; type and active state are not
     * among the arguments.
     */
    override fun convertDomain(input: Cloud) = DataCloud(
        input.token, input.email, input.dropboxUid, input.googleIdToken,
        input.googleIdTokenExpirationDate, input.googleAccessTokenExpirationDate, input.googleRefreshToken
    )
}
