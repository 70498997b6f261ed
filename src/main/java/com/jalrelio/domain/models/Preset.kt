/*
 * Describes a named, ordered preset with an icon and optional camera settings.
 */
package com.jalrelio.domain.models

data class Preset(
        val iconName: String,
        val name: String,
        val order: Int,
        val settings: CameraSettings?
) : DomainModel {
	/**
	 * Sits outside the constructor, so equals, hashCode and copy ignore uuid, and a copy starts
	 * with an empty uuid.
	 */
	var uuid: String = ""
}
