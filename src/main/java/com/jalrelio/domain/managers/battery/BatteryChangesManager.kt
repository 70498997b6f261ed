/*
 * Registers and removes RxJava observers that receive integer battery level updates.
 */
package com.jalrelio.domain.managers.battery

import io.reactivex.Observer

interface BatteryChangesManager {

    fun subscribe(subscriber: Observer<Int>)
    fun unsubscribe(subscriber: Observer<Int>)
}
