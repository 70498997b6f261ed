/*
 * Callback that, when given true, has the view model show the forced-update popup; confirming it
 * stores the current time in redirectedTime, then opens the Play Store.
 */
package com.jalrelio.ui.presentation.monitor.stream

internal class ForcePopUpListener(private val activity: StreamCameraActivity): Function1<Boolean, Unit> {
    override fun invoke(shouldShowForcePopUp: Boolean) {
        shouldShowForcePopUp.let { shouldShow ->
            if (shouldShow) {
                activity.viewModel.showForcePopUp(activity) {
                    activity.redirectedTime = System.currentTimeMillis()
                    activity.redirectToPlayStore()
                }
            }
        }
    }
}
