package com.jalrelio.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.jalrelio.BuildConfig

/**
 * Facts about this phone and this build, sent with device registrations and event logs.
 */
object DeviceUtil {
    /**
     * Since Android 8, ANDROID_ID differs per signing key and per user.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getAppVersionCode(): Int = BuildConfig.VERSION_CODE

    fun getAppBuildVersionName(): String = BuildConfig.VERSION_NAME

    /**
     * Empty rather than null, so callers can send the value as it is.
     */
    fun getDeviceOSVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getDeviceModel(): String = Build.MODEL ?: ""
}
