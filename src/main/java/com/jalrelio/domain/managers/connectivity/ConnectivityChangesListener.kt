/*
 * Callback contract that receives the new connectivity state as a boolean.
 */
package com.jalrelio.domain.managers.connectivity

interface ConnectivityChangesListener {

    fun onConnectivityChanged(isConnected: Boolean)
}
