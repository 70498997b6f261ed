/*
 * Maps event type strings to constants; getByType needs an exact, case-sensitive match and returns
 * null for unknown strings, unlike DeviceType.getByName.
 */
package com.jalrelio.domain.models

enum class EventType(val type: String) {
    MOTION_DETECTED("motionDetected"),
    SOUND_DETECTED("soundDetected");

    companion object {
        fun getByType(type: String) : EventType? {
            return values().firstOrNull { it.type == type }
        }
    }
}
