/*
 * Reads and writes one private preferences file through operators, so callers write prefs[key] =
 * value and prefs[key, default]. The runtime type of the value, or the reified type asked for,
 * picks the typed put or get. The JvmName overloads give Java callers the same code.
 */
package com.jalrelio.ui.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own SharedPreferences file, with get/set operators for the value types it stores.
 */
object PreferenceHelper {
    private const val PREFS_NAME = "jalrelio_prefs"

    fun customPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A null value matches String? and goes to putString, which removes the key. Any type but the
     * five throws. apply writes to disk in the background.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        val editor = edit()
        when (value) {
            is String? -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        editor.apply()
    }

    @JvmName("setValue")
    operator fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? =
        when (T::class) {
            // A missing key gives the default. With no default, Int, Float and Long give -1,
            // Boolean gives false and String gives null. For example, prefs["pref_is_logged_in",
            // false] reads a Boolean.
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

    @JvmName("getValue")
    inline operator fun <reified T : Any> get(prefs: SharedPreferences, key: String, defaultValue: T? = null): T? =
        prefs.get(key, defaultValue)
}
