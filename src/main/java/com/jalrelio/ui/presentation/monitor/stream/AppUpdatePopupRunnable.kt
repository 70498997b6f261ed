/*
 * Asks the activity's view model to check for an app update when the show-update preference is
 * true; one callback redirects to the Play Store, the other sets the preference to false.
 */
package com.jalrelio.ui.presentation.monitor.stream

import com.jalrelio.ui.utils.PreferenceHelper

internal class AppUpdatePopupRunnable(private val activity: StreamCameraActivity): Runnable {
    override fun run() {
        val showAppUpdateDialog = PreferenceHelper.get<Boolean>(activity.prefs, "pref_show_app_update_popup", false)
        // The comparison with true also treats a null result from the helper as false.
        if (showAppUpdateDialog == true) {
            activity.viewModel.checkForAppVersionUpdate(activity, {
                activity.redirectToPlayStore()
            }, {
                PreferenceHelper.set(activity.prefs, "pref_show_app_update_popup", false)
            })
        }
    }
}
