/*
 * When the stored update-popup flag is true, asks the view model to check for a newer app version.
 * One callback opens the store page; the other clears the flag so later runs skip the check.
 */
package com.jalrelio.ui.presentation.camera.preview

import com.jalrelio.ui.utils.PreferenceHelper

class AppUpdatePopupRunnable(private val activity : CameraPreviewActivity): Runnable {

    override fun run() {
        if (activity.prefs.getBoolean("pref_show_app_update_popup", false) == true) {
            activity.viewModel.checkForAppVersionUpdate(activity,{
                activity.redirectToPlayStore()
            }, {
                PreferenceHelper.set(activity.prefs, "pref_show_app_update_popup", false)
            })
        }
    }
}
