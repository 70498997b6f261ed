/*
 * Declares a contract to store and query one running flag.
 */
package com.jalrelio.domain.lifecycle

interface LifeCycleManager {

    fun setIsRunning(isRunning : Boolean)
    fun isRunning(): Boolean
}
