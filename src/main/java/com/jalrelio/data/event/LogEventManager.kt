/*
 * Gathers app and device metadata into EventData records and keeps pending events in the custom
 * preferences as one Gson-serialized JSON array under a single key. getEventData fills a record
 * through the private helpers. getPendingEvent decodes the array, addEventData appends one event
 * to it, addEventDataList replaces it, and clearEventData stores an empty array. Each write
 * serializes the whole list again.
 */
package com.jalrelio.data.event

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrelio.data.models.requests.EventData
import com.jalrelio.ui.utils.DeviceUtil
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.utils.PreferenceHelper.set
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object LogEventManager {

    /**
     * Platform and language are fixed strings whatever the device settings are. The other fields
     * come from the package, Build and the helpers below.
     */
    fun getEventData(eventName: String, context: Context): EventData {
        return EventData().apply {
            appId = context.packageName
            platform = "Android"
            this.eventName = eventName
            appVersion = getAppVersion(context)
            osVersion = getOsVersion()
            deviceId = DeviceUtil.getUniqueId(context)
            deviceModel = String.format("%s", android.os.Build.MODEL)
            language = "English"
            country = getCountry()
            timezone = getTimeZone()
        }
    }

    /**
     * Returns a new empty list when nothing has been stored yet, so callers can add to the result
     * directly.
     */
    fun getPendingEvent(context: Context): ArrayList<EventData> {
        val gson = Gson()
        val json = PreferenceHelper.customPrefs(context)
            .getString("pending_event_analytic_data", null)
        return if (json != null) {
            val type = object : TypeToken<ArrayList<EventData>>() {}.type
            gson.fromJson<ArrayList<EventData>>(json, type)
        } else {
            ArrayList()
        }
    }

    fun addEventData(context: Context, eventData: EventData) {
        val listEventData = getPendingEvent(context) ?: ArrayList()
        listEventData.add(eventData)
        val json = Gson().toJson(listEventData)
        PreferenceHelper.customPrefs(context)["pending_event_analytic_data"] =
            json
    }

    /**
     * A null list is saved as an empty array, which is the same value clearEventData writes.
     */
    fun addEventDataList(context: Context, eventDataList: ArrayList<EventData>?) {
        val listEventData = eventDataList ?: ArrayList()
        val json = Gson().toJson(listEventData)
        PreferenceHelper.customPrefs(context)["pending_event_analytic_data"] =
            json
    }

    fun clearEventData(context: Context) {
        val listEventData = ArrayList<EventData>()
        val json = Gson().toJson(listEventData)
        PreferenceHelper.customPrefs(context)["pending_event_analytic_data"] =
            json
    }

    /**
     * Falls back to an empty string when the package lookup throws NameNotFoundException.
     */
    private fun getAppVersion(context: Context): String {
        var appVersion = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appVersion
    }

    private fun getOsVersion(): String {
        val builder = StringBuilder()
        builder.append("Android,").append(Build.VERSION.RELEASE)
        // getInt ignores its argument because VERSION_CODES fields are static. A field that can't
        // be read keeps the value -1, so it does not match SDK_INT.
        val fields = Build.VERSION_CODES::class.java.fields
        for (field in fields) {
            val fieldName = field.name
            var fieldValue = -1
            try {
                fieldValue = field.getInt(Any())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Every code name whose value equals SDK_INT is appended, giving "Android,<release>"
            // followed by zero or more comma-separated names.
            if (fieldValue == Build.VERSION.SDK_INT) {
                builder.append(",").append(fieldName)
            }
        }
        return builder.toString()
    }

    private fun getCountry(): String {
        return try {
            val calendar: Calendar = Calendar.getInstance()
            val tz = calendar.timeZone
            // Uses the short, non-daylight name of the default time zone, and any exception yields
            // an empty string.
            tz.getDisplayName(false, TimeZone.SHORT)
        } catch (e: Exception) {
            ""
        }
    }

    private fun getTimeZone(): String {
        val mCalendar: Calendar =
            Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        val mDate = mCalendar.getTime()
        // The formatter uses the default zone rather than the calendar's GMT, so the result is the
        // device's offset. For example, a zone five and a half hours ahead gives "+0530".
        val simpleDate = SimpleDateFormat("Z", Locale.getDefault())
        return simpleDate.format(mDate)
    }
}
