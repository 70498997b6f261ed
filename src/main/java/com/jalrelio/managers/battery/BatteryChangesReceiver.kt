/*
 * Passes the "level" integer extra of every received broadcast to the listener's
 * onBatteryLevelChanged, sending 0 when the intent is null or has no such extra.
 */
package com.jalrelio.managers.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalrelio.domain.managers.battery.BatteryChangesListener

class BatteryChangesReceiver(private val listener: BatteryChangesListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onBatteryLevelChanged(intent?.getIntExtra("level", 0) ?: 0)
    }
}
