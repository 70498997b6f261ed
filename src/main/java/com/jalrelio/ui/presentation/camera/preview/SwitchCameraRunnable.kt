/*
 * Clears loading and stores the toggle's new value as the front-camera preference. It then
 * switches the capture camera.
 */
package com.jalrelio.ui.presentation.camera.preview

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.jalrelio.ui.utils.PreferenceHelper

class SwitchCameraRunnable(
    private val activity: CameraPreviewActivity,
    private val sender: Observable?
) : Runnable {

    override fun run() {
        activity.viewModel.isLoading.set(false)
        // Throws unless sender is an ObservableBoolean.
        PreferenceHelper.set(activity.prefs, "pref_is_front_cam", (sender as ObservableBoolean).get())
        activity.videoCapture?.switchCamera(null)
    }
}
