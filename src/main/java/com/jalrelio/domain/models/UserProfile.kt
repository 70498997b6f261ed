/*
 * Holds a user's profile in a data class whose fields are all mutable, nullable and default to
 * null, and which is Serializable as well as a DomainModel.
 */
package com.jalrelio.domain.models

import java.io.Serializable

data class UserProfile(
        var country: String? = null,
        var email: String? = null,
        var firstName: String? = null,
        var gender: String? = null,
        var last_login_time: String? = null,
        var lastName: String? = null,
        var login_type: String? = null,
        var mobile_number: String? = null,
        var social_id: String? = null
): DomainModel, Serializable
