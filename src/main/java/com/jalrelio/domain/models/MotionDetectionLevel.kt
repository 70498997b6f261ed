/*
 * Ties each motion detection level to a sensitivity, where a higher level has a lower sensitivity
 * number.
 */
package com.jalrelio.domain.models

enum class MotionDetectionLevel(val level: Int, val sensitivity: Int) {
	LOW(0, 18), MIDDLE(1, 13), HIGH(2, 8);

	companion object {
		/**
		 * Any number with no matching level, such as 7, yields LOW.
		 */
		fun getByLevel(level: Int) = values().firstOrNull { it.level == level } ?: LOW
	}
}
