/*
 * Lists the retention choices for video records, each pairing a type key and a display value with
 * an optional time in seconds. Companion lookups map a key or value back to an entry.
 */
package com.jalrelio.domain.models

enum class VideoRecordLifetime(
        val type: String,
        val value: String,
        val time: Long? = null
) {
    /**
     * INFINITE has no time, so getTimeByType returns null for it, just as for an unknown type.
     */
    INFINITE("infinite", "don't delete"),
    ONE_DAY("oneDay", "every day", 86400L),
    THREE_DAYS("threeDays", "every 3 days", 86400L * 3L),
    WEEK("week", "weekly", 86400L * 7L),
    /**
     * 2628000 seconds is about 30.4 days, not a whole number of days.
     */
    MONTH("month", "monthly", 2628000L);

    companion object {

        /**
         * Each lookup returns the first match, or null when the input is null or matches nothing.
         */
        fun getValueByType(type: String?): String? = values().find { it.type == type }?.value

        fun getTimeByType(type: String?): Long? = values().find { it.type == type }?.time

        fun getByValue(value: String?): VideoRecordLifetime? = values().find { it.value == value }
    }
}
