/*
 * Input for creating a device; the type defaults to CAMERA and the name to blank.
 */
package com.jalrelio.domain.models

data class CreateDevice(
    val quickBloxUserId: String,
    val deviceType: DeviceType = DeviceType.CAMERA,
    val name: String = ""
)
