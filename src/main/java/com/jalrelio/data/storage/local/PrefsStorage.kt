package com.jalrelio.data.storage.local

import com.chibatching.kotpref.KotprefModel
import com.jalrelio.domain.storage.local.LocalStorage

class PrefsStorage(
    private val phoneSection: LocalStorage.Phone,
    private val userSection: LocalStorage.User,
    private val deviceSection: LocalStorage.Device
) : KotprefModel(), LocalStorage {

    /**
     * Each section clears its own keys, and this class stores none of its own.
     */
    override fun resetToDefaults() {
        phoneSection.resetToDefaults()
        userSection.resetToDefaults()
        deviceSection.resetToDefaults()
    }
}
