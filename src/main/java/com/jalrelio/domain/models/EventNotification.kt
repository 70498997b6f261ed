/*
 * Bundles an event type with the affected device's ID and name.
 */
package com.jalrelio.domain.models

data class EventNotification(val eventType: EventType, val deviceID: String, val deviceName: String)
