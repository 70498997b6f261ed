/*
 * Keeps the last phone number and last verification-request time in preferences; resetToDefaults
 * writes back the defaults the delegates declare.
 */
package com.jalrelio.data.storage.local

import com.chibatching.kotpref.KotprefModel
import com.jalrelio.domain.storage.local.LocalStorage

class PrefsSectionPhone : KotprefModel(), LocalStorage.Phone {

    override var lastRequestVerifyPhone: Long by longPref(0L)
    override var lastPhone: String by stringPref()

    override fun resetToDefaults() {
        lastRequestVerifyPhone = 0L
        lastPhone = ""
    }
}
