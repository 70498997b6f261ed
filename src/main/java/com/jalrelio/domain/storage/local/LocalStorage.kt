/*
 * Declares local storage contracts as nested interfaces for user profile and session data, device
 * identifiers and phone verification data; the outer interface and each nested one extend
 * ResetToDefaults, so each can be reset on its own.
 */
package com.jalrelio.domain.storage.local

import com.jalrelio.domain.models.CurrentUser

interface LocalStorage : ResetToDefaults {

    interface User : ResetToDefaults {

        var firstName: String
        var lastName: String
        var fireBaseId: String
        var email: String
        var gender: String
        var registrationFrom: String
        var lastLoginTime: String
        var loginType: String
        /**
         * Typed as a MutableMap, so entries can change without reassigning the property.
         */
        var allUsersInfo: MutableMap<String, CurrentUser>
        val isStreamServiceSignedUp: Boolean
        var socialId: String
        var isLoggedIn: Boolean
        var isNeedShowTips: Boolean
        var countryCode: String
        var mobileNumber: String

        fun resetStreamUser()
    }

    interface Device : ResetToDefaults {
        var uuid: String?
        var previewUuid: String?
        var deviceType: String?
    }

    interface Phone : ResetToDefaults {
        var lastRequestVerifyPhone: Long
        var lastPhone: String
    }
}
