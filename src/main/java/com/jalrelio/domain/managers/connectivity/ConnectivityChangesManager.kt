/*
 * Registers connectivity observers and exposes the current connected state and a no-internet
 * message.
 */
package com.jalrelio.domain.managers.connectivity

import io.reactivex.Observer

interface ConnectivityChangesManager {

    fun subscribe(subscriber: Observer<Boolean>)
    fun unsubscribe(subscriber: Observer<Boolean>)

    fun getNoInternetMessage() : String
    fun isConnected() : Boolean
}
