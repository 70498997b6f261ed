/*
 * Holds a cloud account's tokens, name and expiration values. SerializedName maps JSON keys such
 * as uid and IDToken onto provider-specific property names. The type and active state are set
 * after construction.
 */
package com.jalrelio.data.models

import com.google.gson.annotations.SerializedName
import com.jalrelio.domain.models.CloudType
import java.io.Serializable

data class DataCloud(
        val accessToken: String?,
        val accountName: String?,
        @SerializedName("uid")
        val dropboxUid: String?,
        @SerializedName("IDToken")
        val googleIdToken: String?,
        @SerializedName("IDTokenExpirationDate")
        val googleIdTokenExpirationDate: Double?,
        @SerializedName("accessTokenExpirationDate")
        val googleAccessTokenExpirationDate: Double?,
        @SerializedName("refreshToken")
        val googleRefreshToken: String?
): Serializable, DataModel {

    /**
     * Because type and isActive are declared in the body, equals, hashCode, toString and copy
     * ignore them, so a copy starts with both null.
     */
    private var type: CloudType? = null
    fun setType(type: CloudType?) { this.type = type }
    fun getType(): CloudType? = type

    private var isActive: Boolean? = null
    fun setActive(isActive: Boolean?) { this.isActive = isActive }
    fun isActive(): Boolean? = isActive

}
