/*
 * Observes the subscription flag, logs every value and passes non-null ones to the camera preview.
 * The listener opens SubscriptionActivity for result with request code 1002 only while
 * isSubscriptionCalled is false, then sets it true to prevent repeats. Null values change nothing.
 */
package com.jalrelio.ui.presentation.monitor.stream

import androidx.lifecycle.Observer
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity

internal class SubscriptionStatusObserver(private val activity: StreamCameraActivity): Observer<Boolean?> {
    override fun onChanged(isSubs: Boolean?) {
        activity.showELog(isSubs.toString(), "subs==>")
        isSubs?.let {
            activity.binding.cameraPreview.setSubscriptionCheck(isSubs, listener = {
                if (!activity.isSubscriptionCalled!!) {
                    activity.startActivityForResult(SubscriptionActivity.newIntent(activity), 1002)
                    activity.isSubscriptionCalled = true
                }
            })
        }
    }
}
