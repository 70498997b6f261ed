/*
 * Given true, has the view model show a forced popup. The popup's action records the redirect
 * time, then opens the store page.
 */
package com.jalrelio.ui.presentation.camera.preview

class ForcePopUpCallback(private val activity : CameraPreviewActivity): (Boolean) -> Unit {

    override fun invoke(showPopUp: Boolean) {
        if (showPopUp) {
            activity.viewModel.showForcePopUp(activity){
                activity.redirectedTime = System.currentTimeMillis()
                activity.redirectToPlayStore()
            }
        }
    }
}
