/*
 * Declares callbacks for when capture starts and for just before it stops.
 */
package com.jalrelio.ui.presentation.camera.capturer

interface CaptureStateListener {
    fun captureStarted()
    fun captureWillStop()
}
