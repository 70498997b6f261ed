/*
 * Holds a user uuid, a tag string and two read-only lists, devices and sharedDevices.
 */
package com.jalrelio.domain.models

data class User(
        val uuid: String,
        val quickBloxUserTag: String,
        val devices: List<String>,
        val sharedDevices: List<String>
) : DomainModel
