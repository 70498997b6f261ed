/*
 * Lists the two cloud providers, each with a display name and an integer code; the companion
 * lookups scan every value and return null when nothing matches.
 */
package com.jalrelio.domain.models

enum class CloudType(val cloudName: String, val type: Int) {
    GOOGLE_DRIVE("Google Drive", 0),
    DROPBOX("Dropbox", 1);

    companion object {
        /**
         * Matching is exact and case-sensitive: "Dropbox" gives DROPBOX, but "dropbox" gives null.
         */
        fun getByName(name: String): CloudType? {
            for (type in values()) {
                if (type.cloudName == name) {
                    return type
                }
            }
            return null
        }

        /**
         * For example, 1 gives DROPBOX and 2 gives null.
         */
        fun getByType(type: Int): CloudType? {
            for (cloudType in values()) {
                if (cloudType.type == type) {
                    return cloudType
                }
            }
            return null
        }
    }
}
