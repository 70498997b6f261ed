/*
 * Reacts to the camera-facing toggle by pausing motion detection and then switching the camera. It
 * switches directly when no recorder service is bound, and otherwise tears down the service and
 * defers the switch two seconds.
 */
package com.jalrelio.ui.presentation.camera.preview

import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.jalrelio.ui.presentation.camera.framehandlers.MotionDetectionFrameHandler
import com.jalrelio.ui.utils.PreferenceHelper

class SwitchCameraListener(
    private val activity: CameraPreviewActivity
) : Observable.OnPropertyChangedCallback(){
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Without camera permission the change is ignored, leaving the stored preference and the
        // camera untouched.
        if(!activity.permissionChecker.isCameraPermissionGranted()){
            return
        }

        (activity.motionDetectionFrameHandler as? MotionDetectionFrameHandler)?.pause(5L)
        // The loading flag stays set while the destroyed service winds down before the delayed
        // switch.
        if(activity.isRecorderServiceBound){
            activity.viewModel.isLoading.set(true)
            activity.destroyRecordService()
            // Switch only after the recorder service has been torn down
            Handler().postDelayed(
                SwitchCameraRunnable(activity, sender),
                2000L
            )
        }else{
            // The sender must be an ObservableBoolean or this cast throws; its value is saved as
            // the front-camera preference.
            PreferenceHelper.set(activity.prefs, "pref_is_front_cam",
                    (sender as ObservableBoolean).get())
            activity.videoCapture?.switchCamera(null)
        }
    }
}
