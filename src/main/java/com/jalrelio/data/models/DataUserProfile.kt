/*
 * Serializable, mutable user profile with name, contact, country, gender, login details and
 * social_id.
 */
package com.jalrelio.data.models

import java.io.Serializable

/**
 * Every property defaults to null, so DataUserProfile() builds an empty profile.
 */
data class DataUserProfile(
        var country: String? = null,
        var email: String? = null,
        var firstName: String? = null,
        var gender: String? = null,
        var lastLoginTime: String? = null,
        var lastName: String? = null,
        var loginType: String? = null,
        var mobileNumber: String? = null,
        var social_id: String? = null
) : DataModel, Serializable
