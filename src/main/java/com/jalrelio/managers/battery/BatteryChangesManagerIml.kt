/*
 * Turns battery-changed broadcasts into an RxJava stream of battery levels. The constructor
 * registers a BatteryChangesReceiver that calls back onBatteryLevelChanged, which pushes only
 * changed levels into a BehaviorSubject, so each new subscriber first gets the latest level. The
 * Disposable recorded for each observer lets unsubscribe cut that observer off later.
 */
package com.jalrelio.managers.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jalrelio.domain.managers.battery.BatteryChangesListener
import com.jalrelio.domain.managers.battery.BatteryChangesManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class BatteryChangesManagerIml(context: Context) : BatteryChangesManager, BatteryChangesListener {

    private var batteryLevelBehavior : BehaviorSubject<Int> = BehaviorSubject.create()
    private val subscriptions = HashMap<Observer<Int>, Disposable>()
    /**
     * Starts at 0, so a first reported level of 0 is not emitted.
     */
    private var lastLevel: Int = 0

    init {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

        val receiver = BatteryChangesReceiver(this)
        context.registerReceiver(receiver, intentFilter)
    }

    override fun subscribe(subscriber: Observer<Int>) {
        batteryLevelBehavior.doOnSubscribe { subscriptions[subscriber] = it }.subscribe(subscriber)
    }

    override fun unsubscribe(subscriber: Observer<Int>) {
        subscriptions.remove(subscriber)?.dispose()
        subscriber.onComplete()
    }

    override fun onBatteryLevelChanged(level: Int) {
        if (lastLevel != level) {
            batteryLevelBehavior.onNext(level)

            lastLevel = level
        }
    }


}
