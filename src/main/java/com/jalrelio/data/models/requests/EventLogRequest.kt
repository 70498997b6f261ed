/*
 * Batches EventData records into one body, where Gson writes the list as a JSON array under the
 * key events.
 */
package com.jalrelio.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EventLogRequest(
    @SerializedName("events")
    @Expose
    var eventData: ArrayList<EventData>? = null
)
