/*
 * Pairs each of three levels with an index and a sensitivity value.
 */
package com.jalrelio.domain.models

enum class SoundDetectionLevel(val level: Int, val sensitivity: Int) {
    LOW(0, 24),
    MIDDLE(1, 10),
    HIGH(2, 5);

    companion object {
        /**
         * A level with no match, such as 5, falls back to LOW.
         */
        fun getByLevel(level: Int) = values().firstOrNull { it.level == level } ?: LOW
    }
}
