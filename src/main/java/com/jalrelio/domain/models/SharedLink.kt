/*
 * Holds a link uuid, a device uuid and a url as read-only strings.
 */
package com.jalrelio.domain.models

data class SharedLink(val uuid: String, val deviceUuid: String, val url: String) : DomainModel
