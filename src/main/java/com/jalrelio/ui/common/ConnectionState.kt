/*
 * Lists the connection states, each pairing a display label with the drawable resource for its
 * status icon.
 */
package com.jalrelio.ui.common

import com.jalrelio.R

enum class ConnectionState(val displayName: String, val symbol: Int) {
    ONLINE("Live",R.drawable.ic_online_status),
    OFFLINE("Offline",R.drawable.ic_offline_status),
    CONNECTING("Connecting...",R.drawable.ic_connecting_status);
    var getSymbol : Int = symbol
    var getDisplayName : String = displayName
}
