package com.jalrelio.data.storage.local

import com.chibatching.kotpref.KotprefModel
import com.jalrelio.domain.storage.local.LocalStorage

class PrefsProxyDevice(
    private val user: LocalStorage.User
) : KotprefModel(), LocalStorage.Device {

    // The device uuid lives in the current user's entry of the shared users map
    override var uuid: String?
        get() = user.allUsersInfo[user.fireBaseId]?.uuidDevice
        set(value) {
            // The map is read whole, changed, then assigned back, because the gson pref only saves
            // on assignment.
            val info = user.allUsersInfo
            // With no entry for the current fireBaseId this does nothing, so the uuid is silently
            // not stored.
            info[user.fireBaseId]?.uuidDevice = value
            user.allUsersInfo = info
        }


    override var previewUuid: String? by nullableStringPref()
    override var deviceType: String? by nullableStringPref()


    override fun resetToDefaults() {
        uuid = null
    }
}
