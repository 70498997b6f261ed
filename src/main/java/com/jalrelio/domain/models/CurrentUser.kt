/*
 * Mutable, serializable record of the current user's registration and device ids; every field
 * except typeDevice may be null, and typeDevice starts as UNSPECIFIED.
 */
package com.jalrelio.domain.models

import java.io.Serializable

data class CurrentUser (
    var registrationType: RegistrationType? = null,
    var fireBaseId: String? = null,
    var qbLogin: String? = null,
    var qbUserId: String? = null,
    var uuidDevice: String? = null,
    var typeDevice: DeviceType = DeviceType.UNSPECIFIED
) : DomainModel, Serializable
