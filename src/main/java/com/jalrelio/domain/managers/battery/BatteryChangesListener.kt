/*
 * Callback contract that receives a new battery level as an integer.
 */
package com.jalrelio.domain.managers.battery

interface BatteryChangesListener {

    fun onBatteryLevelChanged(level: Int)
}
