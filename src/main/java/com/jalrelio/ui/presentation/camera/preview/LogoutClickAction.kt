/*
 * Function object that forwards each call to the activity's onLogoutClick.
 */
package com.jalrelio.ui.presentation.camera.preview

class LogoutClickAction(private val activity : CameraPreviewActivity): () -> Unit {

    override fun invoke() {
        activity.onLogoutClick()
    }
}
