package com.jalrelio.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    /** Milliseconds since the epoch. */
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /** The day of a time given in seconds since the epoch, such as a record's header date. */
    fun getDate(timeInSeconds: Long, format: String = "dd MMM yyyy"): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(TimeUnit.SECONDS.toMillis(timeInSeconds)))
}
