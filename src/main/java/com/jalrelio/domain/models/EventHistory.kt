package com.jalrelio.domain.models

import java.text.SimpleDateFormat
import java.util.Locale

data class EventHistory(val type: EventType,
                        val timeStamp: Long): DomainModel {

    /**
     * Each instance keeps its own formatter, since SimpleDateFormat is not thread-safe.
     */
    val dateFormat = SimpleDateFormat("HH:mm", Locale.US)
    /**
     * Declared outside the constructor, so left out of equals, hashCode and copy.
     */
    var uuid: String = ""
    // Always formatted from timeStamp; a stored value is ignored
    var time: String = ""
        get() = dateFormat.format(timeStamp)
}
