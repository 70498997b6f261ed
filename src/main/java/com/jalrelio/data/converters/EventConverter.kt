/*
 * Maps events between the data-layer DataEvent and the domain EventHistory, converting the
 * timestamp between seconds and milliseconds.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataEvent
import com.jalrelio.domain.models.EventHistory
import com.jalrelio.domain.models.EventType
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

object EventConverter : Converter<DataEvent, EventHistory> {

    /**
     * Seconds are rounded before scaling, so 12.6 becomes 13000 ms; a missing timestamp gives 0,
     * and a type getByType can't resolve becomes MOTION_DETECTED.
     */
    override fun convertData(input: DataEvent): EventHistory {
        return EventHistory(
            EventType.getByType(input.type ?: "") ?: EventType.MOTION_DETECTED,
            TimeUnit.SECONDS.toMillis(input.timestamp?.roundToLong() ?: 0)
        )
    }

    /**
     * Milliseconds are truncated to whole seconds, so 13999 yields 13.0.
     */
    override fun convertDomain(input: EventHistory): DataEvent {
        return DataEvent(
            input.type.type,
            TimeUnit.MILLISECONDS.toSeconds(input.timeStamp).toDouble()
        )
    }

}
