/*
 * Runs the screen where the user names a camera, picks a preset and creates the device. Both done
 * buttons go through the view model's push-review check, which ends in a store redirect, a device
 * creation or a plain reset of the loading flag. Creation goes straight ahead when a subscription
 * is known or the device limit is not over; otherwise the subscription screen opens for result
 * 1001, and onActivityResult either marks the subscription and rechecks or resets the device type.
 * Toolbar visibility follows viewModel.isFirstLoading, and a created-device event opens the camera
 * preview and closes the task's activities.
 */
package com.jalrelio.ui.presentation.settingupdevice.addcamera

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivityAddCameraScreenBinding
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity

class AddCameraScreenActivity : ViewModelActivity<AddCameraViewModel, ActivityAddCameraScreenBinding>() {

    companion object {
        private var mInstance: AddCameraScreenActivity? = null

        const val TAG = "SettingUpDeviceActivity"

        fun newIntent(context: Context) = Intent(context, AddCameraScreenActivity::class.java)

        const val IS_ADD_CAMERA = "isChooseCamera"
    }

    /**
     * Read only by callAddDevice, where true skips the device limit check entirely.
     */
    private var isSubscriptionExist = false

    /**
     * Held so onDestroy can unregister the same callback instance that initViews added to
     * isFirstLoading.
     */
    private var firstLoadingCallback: Observable.OnPropertyChangedCallback? = null

    override fun getModelClass() = AddCameraViewModel::class.java

    override fun onResume() {
        super.onResume()
        mInstance = this
        showDLog("onResume Called", "==>Push")
        // Runs on every resume; only a true result shows the forced pop-up, and its action stores
        // the redirect time before leaving for the store.
        checkForReviewAdded {
            if (it) {
                viewModel.showForcePopUp(this) {
                    setRedirectedTime(System.currentTimeMillis())
                    redirectToPlayStore()
                }
            }
        }
    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.toolbarMain?.toolbarTitleBig?.text = getString(R.string.title_camera)
        // Sets the starting visibility here because the callback below reacts only to later
        // changes of isFirstLoading.
        if (viewModel.isFirstLoading.get()) {
            findViewById<View>(R.id.toolbar_main).visibility = View.GONE
        } else {
            findViewById<View>(R.id.toolbar_main).visibility = View.VISIBLE
        }
        binding.toolbarMain?.ivRightIcon?.setOnClickListener {
            onBackPressed()
        }

        binding.btnDone?.setOnClickListener {
            addCameraUnit()
        }

        binding.toolbarMain?.ivDone?.setOnClickListener {
            addCameraUnit()
        }

        binding.textRefresh.setOnClickListener {
            viewModel.checkDeviceAdded()
        }

        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast holds because this callback is registered only on isFirstLoading, which
                // is an ObservableBoolean.
                if ((sender as ObservableBoolean).get()) {
                    findViewById<View>(R.id.toolbar_main).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.toolbar_main).visibility = View.VISIBLE
                }
            }
        }
        viewModel.isFirstLoading.addOnPropertyChangedCallback(callback)
        firstLoadingCallback = callback
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the view model's observable no longer calls back
        // into this finished activity.
        firstLoadingCallback?.let { viewModel.isFirstLoading.removeOnPropertyChangedCallback(it) }
        firstLoadingCallback = null
        super.onDestroy()
    }

    fun addCameraUnit() {
        showELog("isSubscriptionExist ${isSubscriptionExist} isDeviceLimitOver ${viewModel.isDeviceLimitOver}")
        // The flag goes true before the check, and each of the three callbacks sets it false, so
        // the indicator clears whichever path the view model picks.
        viewModel.isCreateDeviceLoading.set(true)
        viewModel.checkForPushReview(this,{
            viewModel.isCreateDeviceLoading.set(false)
            setRedirectedTime(System.currentTimeMillis())
            redirectToPlayStore()
        },{
            viewModel.isCreateDeviceLoading.set(false)
            callAddDevice()
        },{
            viewModel.isCreateDeviceLoading.set(false)
        })

    }

    private fun callAddDevice() {
        if (isSubscriptionExist) {
            // A null device name is sent as an empty string, and the same fallback is used in the
            // unsubscribed branch.
            viewModel.createDevice(binding.viewPresetsDeviceName.deviceName ?: "", binding.viewPresets.selectedPreset)
        } else {
            // Example: with isSubscriptionExist false and the limit over, no device is created
            // here; creation waits for the subscription screen's result.
            if (viewModel.isDeviceLimitOver) {
                // The device type is reset before leaving, and onActivityResult resets it again if
                // the purchase does not come back as RESULT_OK.
                viewModel.updateDeviceType(DeviceType.UNSPECIFIED)
                // 1001: request code for the subscription screen
                startActivityForResult(SubscriptionActivity.newIntent(this), 1001)
            } else {
                viewModel.createDevice(binding.viewPresetsDeviceName.deviceName ?: "", binding.viewPresets.selectedPreset)
            }
        }
    }

    /**
     * Request code 1001 is the subscription screen launched from callAddDevice. RESULT_OK takes the
     * subscription as existing and rechecks whether a device was added; any other result, including
     * a cancel, resets the device type to UNSPECIFIED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001){
            if (resultCode == RESULT_OK) {
                isSubscriptionExist = true
                viewModel.checkDeviceAdded()
            } else {
                viewModel.updateDeviceType(DeviceType.UNSPECIFIED)
            }
        }
    }

    override fun addObservers() {
        viewModel.errorLiveData.observe(this, errorDataObserver)
        viewModel.createDeviceSuccessEvent.observe(this, deviceCreatedObserver)
        viewModel.subscriptionExist.observe(this,subscriptionExistObserver)
    }

    override fun removeObservers() {
        viewModel.errorLiveData.removeObserver(errorDataObserver)
        viewModel.createDeviceSuccessEvent.removeObserver(deviceCreatedObserver)
    }

    /**
     * Null errors are ignored, so only a non-null message shows a snackbar.
     */
    private val errorDataObserver = Observer<String?> { error ->
        error?.let {
            showSnackBar(it)
        }
    }

    private val deviceCreatedObserver = Observer<Unit> {
        // finishAffinity closes this activity and the ones below it in the task, so back from the
        // preview does not return to setup.
        startActivity(CameraPreviewActivity.newIntent(this))
        finishAffinity()
    }

    override fun getLayoutId() = R.layout.activity_add_camera_screen

    /**
     * isSubscriptionExist starts false and changes here or on a purchase from the subscription
     * screen, so until then callAddDevice treats the user as unsubscribed.
     */
    private val subscriptionExistObserver = Observer<Boolean> {
        isSubscriptionExist = it
        showELog("isSubscriptionExist ${isSubscriptionExist} isDeviceLimitOver ${viewModel.isDeviceLimitOver}")
    }

}
