/*
 * Keeps one in-memory running flag. It starts false until setIsRunning changes it, and isRunning
 * reports it.
 */
package com.jalrelio.data.lifecycle

import com.jalrelio.domain.lifecycle.LifeCycleManager

internal class LifeCycleManagerImpl: LifeCycleManager {

    private var isLifeCycleRunning = false

    override fun setIsRunning(isRunning: Boolean) {
        this.isLifeCycleRunning = isRunning
    }

    override fun isRunning(): Boolean = isLifeCycleRunning

}
