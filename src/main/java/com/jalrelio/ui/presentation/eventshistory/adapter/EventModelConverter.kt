/*
 * Turns history events into adapter rows, adding a day header before the first event and before
 * each event whose calendar day differs from the day of the latest header. Days are compared by
 * year, month and day of month using Calendar's default time zone. Header text is the today or
 * yesterday string resource, or a weekday-and-date label. Events from the same day must be
 * adjacent in the input, or that day gets more than one header.
 */
package com.jalrelio.ui.presentation.eventshistory.adapter

import android.content.Context
import com.jalrelio.R
import com.jalrelio.domain.models.EventHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object EventModelConverter {
    /**
     * Locale.US fixes the weekday and month names to English whatever the device language.
     */
    private val sectionTitleFormat = SimpleDateFormat("EEEE, MMM dd", Locale.US)
    fun convertToAdapterModel(
        events: List<EventHistory>,
        context: Context
    ): List<EventAdapterModel> {
        // Empty input yields no rows at all, not even a header.
        if (events.isEmpty()) {
            return listOf()
        }
        val result = mutableListOf<EventAdapterModel>()
        val temporaryCalendar = Calendar.getInstance()
        // lastDate holds the day of the latest header, and temporaryCalendar is reused for every
        // event.
        val lastDate = Calendar.getInstance()
        lastDate.time = Date(events[0].timeStamp)
        result.add(EventAdapterModel(sectionTitle = getSectionTitle(lastDate, context), isSection = true))
        // Example: timestamps for Mon 10:00, Mon 08:00 and Sun 22:00 give [Mon header, event,
        // event, Sun header, event]. The first event matches lastDate, so no duplicate header is
        // added.
        for (event in events) {
            temporaryCalendar.time = Date(event.timeStamp)
            if (!areDatesEqual(lastDate, temporaryCalendar)) {
                lastDate.time = Date(event.timeStamp)
                result.add(EventAdapterModel(sectionTitle = getSectionTitle(lastDate, context), isSection = true))
            }
            result.add(EventAdapterModel(event = event))
        }
        return result
    }

    /**
     * Time of day is ignored, and the same month and day in different years count as different
     * days.
     */
    private fun areDatesEqual(calendar1: Calendar, calendar2: Calendar): Boolean {
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }

    private fun getSectionTitle(calendar: Calendar, context: Context): String {
        return if (isToday(calendar)) {
            context.getString(R.string.events_history_today)
        } else if (isYesterday(calendar)) {
            context.getString(R.string.events_history_yesterday)
        } else {
            sectionTitleFormat.format(calendar.time)
        }
    }

    /**
     * The current clock is read on every call, so a header's wording depends on when conversion
     * runs.
     */
    private fun isToday(date: Calendar): Boolean {
        val currentDate = Calendar.getInstance()
        return EventModelConverter.areDatesEqual(currentDate, date)
    }

    private fun isYesterday(date: Calendar): Boolean {
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        return EventModelConverter.areDatesEqual(yesterday, date)
    }
}
