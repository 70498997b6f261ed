/*
 * Leaves the camera preview each time the observed Unit LiveData emits. With the switch-mode flag
 * set, it stops any bound recording and opens the device setup screen, then finishes the activity.
 * Without that flag, it runs the activity's super back-press and stops the subscription
 * verification service.
 */
package com.jalrelio.ui.presentation.camera.preview

import android.os.Handler
import androidx.lifecycle.Observer
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService

internal class CameraOfflineObserver(private val activity : CameraPreviewActivity): Observer<Unit> {

    override fun onChanged(data: Unit?) {
        if (activity.viewModel.isSwitchModeClick) {
            if (activity.isRecorderServiceBound) {
                // Loading is shown and motion detection and recording flags are cleared before the
                // recorder service is destroyed, so the UI reflects the teardown during the wait.
                activity.viewModel.isLoading.set(true)
                activity.viewModel.isMotionDetectionOn.set(false)
                activity.destroyRecordService()
                activity.viewModel.isVideoRecord.set(false)
                // Navigation runs 3000 ms after destroyRecordService, and loading is cleared at
                // that point.
                Handler().postDelayed({
                    activity.viewModel.isLoading.set(false)
                    activity.isChangeType = true
                    activity.startActivity(SettingUpDeviceActivity.newIntent(activity))
                    activity.finish()
                }, 3000)
            } else {
                // With no bound recorder there is nothing to tear down, so navigation happens at
                // once.
                activity.isChangeType = true
                activity.startActivity(SettingUpDeviceActivity.newIntent(activity))
                activity.finish()
            }
        } else {
            activity.accessOnBackPressedSuper()
            SubscriptionVerifyService.stopService(activity)
        }
    }
}
