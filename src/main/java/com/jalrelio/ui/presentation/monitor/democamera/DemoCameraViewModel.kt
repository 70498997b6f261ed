/*
 * Holds the demo camera screen's state as data-binding observables that layouts can bind to and
 * update, plus a plain fullscreen flag. Saving to and restoring from a Bundle is passed on to the
 * inherited ReliableViewModel behaviour.
 */
package com.jalrelio.ui.presentation.monitor.democamera

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.jalrelio.ui.common.ReliableViewModel

class DemoCameraViewModel(application: Application) : AndroidViewModel(application),
    ReliableViewModel {

    private companion object {
        const val TAG = "StreamCameraFragmentViewModel"
    }

    /**
     * A plain var rather than an observable, so bound views are not notified when it changes.
     */
    var isFullscreenActive = false

    val deviceName = ObservableField<String>()
    val isFlashOn = ObservableBoolean()
    val isNightModeOn = ObservableBoolean()
    val isRotateOn = ObservableBoolean()
    val isCaptureRotationOn = ObservableBoolean()
    /**
     * Starts at 100, while every observable flag in this class starts false.
     */
    val batteryLevel = ObservableField<Int>(100)

    val isMicOn = ObservableBoolean(false)
    val isSpeakerOn = ObservableBoolean(false)

    val isOnline = ObservableBoolean(false)

    override fun onCleared() {

    }

    override fun readFrom(bundle: Bundle?) {
        super.readFrom(bundle)
    }

    override fun writeTo(bundle: Bundle) {
        super.writeTo(bundle)
    }


}
