package com.jalrelio.data.storage.local

import com.chibatching.kotpref.KotprefModel
import com.jalrelio.domain.storage.local.LocalStorage

class PrefsStorage(
    private val phoneSection: LocalStorage.Phone,
    private val userSection: LocalStorage.User,
    private val deviceSection: LocalStorage.Device
) : KotprefModel(), LocalStorage {

    /**
     * Each section clears its own keys, and this class stores none of its own. The device section
     * goes before the user section, because its uuid lives under the user's fireBaseId.
     */
    override fun resetToDefaults() {
        phoneSection.resetToDefaults()
        deviceSection.resetToDefaults()
        userSection.resetToDefaults()
    }
}
