/*
 * Single-method contract for returning stored values to their defaults.
 */
package com.jalrelio.domain.storage.local

interface ResetToDefaults {
    fun resetToDefaults()
}
