/*
 * Sets a TextView's connection label and leading icon from the last update timestamp and camera
 * flags. For old versions the timestamp alone decides: under 60 seconds is online. Otherwise
 * isCameraOnline must be true and the timestamp no older than ten minutes. A null timestamp always
 * shows offline, and cameraName is only logged.
 */
package com.jalrelio.ui.presentation.monitor.stream

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ConnectionState
import java.util.concurrent.TimeUnit

object StreamBindingAdapter {

    /**
     * With the default requireAll, data binding calls this only when all five attributes are set;
     * app:setConnectionStatus supplies updatedTimestamp.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:setConnectionStatus", "app:isOnline", "app:cameraName", "app:isCameraOnline", "app:isOldVersion"])
    fun setVisibility(
        textView: TextView,
        updatedTimestamp: Long?,
        isOnline: Boolean,
        cameraName: String,
        isCameraOnline: Boolean,
        isOldVersion: Boolean
    ) {
        showELog("cameraName: $cameraName", "TAG")
        if (isOldVersion) {
            if (updatedTimestamp == null) {
                textView.text = ConnectionState.OFFLINE.displayName
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ConnectionState.OFFLINE.symbol, 0, 0, 0);
            } else {
                // Example: an update 45,000 ms ago gives 45 seconds and shows online; 75,000 ms
                // gives 75 and shows offline. A timestamp in the future gives a negative
                // difference and counts as online.
                val diff = System.currentTimeMillis() - updatedTimestamp
                val second = TimeUnit.MILLISECONDS.toSeconds(diff)
                showELog("isOldVersion seconds: $second", "TAG")
                // Older versions count as online only when updated within the last minute
                if (second < 60) {
                    textView.text = ConnectionState.ONLINE.displayName
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ConnectionState.ONLINE.symbol, 0, 0, 0);
                } else {
                    textView.text = ConnectionState.OFFLINE.displayName
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ConnectionState.OFFLINE.symbol, 0, 0, 0);
                }
            }
        } else {
            if (isCameraOnline) {
                if (updatedTimestamp == null) {
                    textView.text = ConnectionState.OFFLINE.displayName
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ConnectionState.OFFLINE.symbol, 0, 0, 0);
                } else {
                    // toSeconds truncates, so 600,999 ms gives 600 and stays online; 601 seconds
                    // or more shows offline.
                    val diff = System.currentTimeMillis() - updatedTimestamp
                    val second = TimeUnit.MILLISECONDS.toSeconds(diff)
                    showELog("isCameraOnline seconds: $second", "TAG")
                    // An online camera is shown offline after ten minutes without an update
                    if (second > 10 * 60) {
                        textView.text = ConnectionState.OFFLINE.displayName
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ConnectionState.OFFLINE.symbol, 0, 0, 0);
                    } else {
                        textView.text = ConnectionState.ONLINE.displayName
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ConnectionState.ONLINE.symbol, 0, 0, 0);
                    }
                }
            } else {
                textView.text = ConnectionState.OFFLINE.displayName
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ConnectionState.OFFLINE.symbol, 0, 0, 0);
            }
        }

    }
}
