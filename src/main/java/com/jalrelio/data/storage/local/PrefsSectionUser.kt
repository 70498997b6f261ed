/*
 * Stores the user's profile fields as separate preferences, plus a map of per-user records that
 * Gson serializes into one preference. The current user's record is found by fireBaseId, so
 * isStreamServiceSignedUp depends on fireBaseId being set and having an entry in the map.
 */
package com.jalrelio.data.storage.local

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.storage.local.LocalStorage

class PrefsSectionUser : KotprefModel(), LocalStorage.User {


    override var loginType: String by stringPref()
    override var firstName: String by stringPref()
    override var lastName: String by stringPref()
    override var gender: String by stringPref()
    override var countryCode: String by stringPref()
    override var socialId: String by stringPref()
    override var lastLoginTime: String by stringPref()
    override var email: String by stringPref()
    override var mobileNumber: String by stringPref()
    override var registrationFrom: String by stringPref()
    override var allUsersInfo: MutableMap<String, CurrentUser> by gsonPref(mutableMapOf())
    override var fireBaseId: String by stringPref()
    override var isLoggedIn: Boolean by booleanPref()
    override var isNeedShowTips: Boolean by booleanPref(true)

    /**
     * False when fireBaseId has no entry in the map or that entry's qbUserId is null or empty.
     */
    override val isStreamServiceSignedUp: Boolean get() = !allUsersInfo[fireBaseId]?.qbUserId.isNullOrEmpty()

    override fun resetToDefaults() {
        isLoggedIn = false
        fireBaseId = ""
        firstName = ""
        lastName = ""
        gender = ""
        lastLoginTime = ""
        countryCode = ""
        socialId = ""
        email = ""
        mobileNumber = ""
        registrationFrom = ""
        // allUsersInfo, loginType and isNeedShowTips are not reset here, so the stored per-user
        // records remain after a reset.
        resetStreamUser()
    }

    override fun resetStreamUser() {

    }
}
