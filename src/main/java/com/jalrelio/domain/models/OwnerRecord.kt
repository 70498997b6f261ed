/*
 * Links a user id to a camera's id and name.
 */
package com.jalrelio.domain.models

class OwnerRecord(
	val userId: String,
	val cameraId: String,
	val cameraName: String
)
