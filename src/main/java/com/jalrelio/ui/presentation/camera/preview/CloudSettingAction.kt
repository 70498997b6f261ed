/*
 * Wraps the activity as a no-argument function that forwards each call to onCloudSetting.
 */
package com.jalrelio.ui.presentation.camera.preview

class CloudSettingAction(
    private val activity: CameraPreviewActivity
) : () -> Unit {
    override fun invoke() {
        activity.onCloudSetting()
    }
}
