/*
 * On each timer run, posts the view model's timestamp update onto the activity's UI thread.
 */
package com.jalrelio.ui.presentation.camera.preview

import java.util.TimerTask

class UpdateTimeStampTask(
    private val activity: CameraPreviewActivity
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.viewModel.sendTimeStamp() }
    }
}
