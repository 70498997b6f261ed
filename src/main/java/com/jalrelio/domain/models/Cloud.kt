package com.jalrelio.domain.models

import java.io.Serializable

/**
 * Only cloudType must be set. The Google expiry fields are Double and carry no unit here, and
 * every other field starts as null.
 */
data class Cloud(
    val cloudType: CloudType,
    var email: String? = null,
    var token: String? = null,
    var dropboxUid: String? = null,
    var googleIdToken: String? = null,
    var googleIdTokenExpirationDate: Double? = null,
    var googleAccessTokenExpirationDate: Double? = null,
    var googleRefreshToken: String? = null,
    var isActive: Boolean = false,
) : DomainModel, Serializable {
    // The stored value is never read; the name always comes from the cloud type.
    var name: String = ""
        get() = cloudType.cloudName
        /**
         * Outside code cannot assign name, and an assignment from inside is ignored by the getter.
         */
        private set
}
