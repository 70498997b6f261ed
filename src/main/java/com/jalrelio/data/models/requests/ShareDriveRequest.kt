/*
 * Builds a sharing permission body that defaults to reader access for anyone, with file discovery
 * off.
 */
package com.jalrelio.data.models.requests

data class ShareDriveRequest(
    val role: String = "reader",
    val type: String = "anyone",
    val allowFileDiscovery: Boolean = false
)
