package com.jalrelio.ui.presentation.camera.preview.fragment

import com.jalrelio.extentions.showELog
import java.util.TimerTask

/**
 * Sends the time stamp through the view model on the UI thread
 */
class UpdateTimeStampTask(private val fragment: CameraPreviewFragment) : TimerTask() {

    /**
     * This runs on the timer thread, so the view model call is posted to the UI thread.
     */
    override fun run() {
        showELog(this, "sendTimeStamp", "log_tag")
        // If the fragment is detached the activity is null and the tick is dropped.
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                fragment.viewModel.sendTimeStamp()
            }
        })
    }
}
