/*
 * Turns each connectivity broadcast into one listener call, reporting connected unless the
 * intent's no-connectivity extra is true.
 */
package com.jalrelio.managers.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesListener

class ConnectivityChangesReceiver(private val listener: ConnectivityChangesListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives null, which is not false, so it reports disconnected.
        listener.onConnectivityChanged(intent?.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) == false)
    }
}
