package com.jalrelio.ui.presentation.settingupdevice

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivitySettingUpDeviceBinding
import com.jalrelio.ui.common.FragmentNavigationDelegate
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraScreenActivity
import com.jalrelio.ui.presentation.settingupdevice.choosedevice.ChooseDeviceFragment
import com.jalrelio.ui.utils.PreferenceHelper.get
import com.jalrelio.ui.utils.PreferenceHelper.set

/**
 * Lets the user choose this phone's role. The camera choice goes on to naming the camera
 * ([AddCameraScreenActivity]); the monitor choice is registered by [ChooseDeviceFragment] and then
 * opens the monitor home.
 */
class SettingUpDeviceActivity : ViewModelActivity<SettingUpDeviceViewModel, ActivitySettingUpDeviceBinding>(),
    ChooseDeviceFragment.DeviceChooseListener {

    companion object {
        /**
         * With [isAddCamera] (a monitor's "add camera") the camera choice is taken at once.
         */
        fun newIntent(context: Context, isAddCamera: Boolean = false) =
            Intent(context, SettingUpDeviceActivity::class.java)
                .putExtra(AddCameraScreenActivity.IS_ADD_CAMERA, isAddCamera)
    }

    /**
     * Lazy, so binding.container is read only on first use, after the layout is set.
     */
    private val navigation by lazy { FragmentNavigationDelegate(supportFragmentManager, binding.container.id) }

    override fun getModelClass() = SettingUpDeviceViewModel::class.java

    override fun getLayoutId() = R.layout.activity_setting_up_device

    override fun initViews() {
        binding.viewModel = viewModel
        // Checked instead of savedInstanceState. A restored choice fragment is kept, and the
        // camera step is not started again.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            navigation.navigate(ChooseDeviceFragment.newInstance(), ChooseDeviceFragment.TAG, false)
            // Runs after the choice fragment is added, so Back from naming the camera lands on the
            // choice.
            if (intent.getBooleanExtra(AddCameraScreenActivity.IS_ADD_CAMERA, false)) onCamera()
        }
        // The update popup is offered once the flag was set; declining clears it.
        if (prefs["pref_show_app_update_popup", false] == true) {
            // Accepting goes to the store. Declining clears the flag, so the popup is not offered
            // again.
            viewModel.checkForAppVersionUpdate(this, { redirectToPlayStore() }, {
                prefs["pref_show_app_update_popup"] = false
            })
        }
    }

    override fun addObservers() {
        // Bound to the activity's lifecycle, not a fragment's.
        viewModel.errorLiveData.observe(this, errorObserver)
    }

    override fun removeObservers() {
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    /**
     * Null values carry no message and are ignored.
     */
    private val errorObserver = Observer<String?> { error -> error?.let { showSnackBar(it) } }

    /**
     * This screen stays below, so Back from the camera naming returns to the choice.
     */
    override fun onCamera() {
        startActivity(AddCameraScreenActivity.newIntent(this))
    }

    /**
     * The device is already registered as a monitor; the setup screens are closed.
     */
    override fun onMonitor() {
        startActivity(MonitorActivity.newIntent(this))
        // Clears this screen and everything below it in the task, so Back from the monitor home
        // leaves the app.
        finishAffinity()
    }
}
