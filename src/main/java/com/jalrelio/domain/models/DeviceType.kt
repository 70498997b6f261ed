/*
 * Maps stored type strings to constants, returning UNSPECIFIED for null or unmatched names, so
 * lookup never yields null.
 */
package com.jalrelio.domain.models

enum class DeviceType(val type: String) {
    MONITOR("monitor"), CAMERA("camera"), UNSPECIFIED("unspecified");

    companion object {
        fun getByName(name: String?): DeviceType {
            return values().firstOrNull { it.type == name } ?: UNSPECIFIED
        }
    }
}
