package com.jalrelio.data.models.responses

import java.io.Serializable

/**
 * The event-log endpoint's answer; message.message is the server's text for the batch.
 */
data class EventLogResponse(val message: Message?): Serializable {
    /**
     * Both levels are nullable, so a missing object or a missing text reads as null.
     */
    data class Message(val message: String?): Serializable
}
