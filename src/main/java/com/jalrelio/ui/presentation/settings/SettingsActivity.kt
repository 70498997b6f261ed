/*
 * Opens the camera settings screen with the inner toolbar titled for camera settings and, on first
 * creation, puts SettingsFragment in the container with the device id from the intent.
 */
package com.jalrelio.ui.presentation.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivitySettingsBinding
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.FragmentNavigationDelegate
import com.jalrelio.ui.presentation.settings.fragment.SettingsFragment

/**
 * Hosts the detection settings of a camera: this phone's own (from the camera) or the one of
 * [deviceId] (from a monitor).
 */
class SettingsActivity : BaseActivity() {

    companion object {
        private const val DEVICE_ID = "deviceId"

        /**
         * With no deviceId the extra holds null, and the screen then shows this phone's own
         * camera.
         */
        fun newIntent(context: Context, deviceId: String? = null) =
            Intent(context, SettingsActivity::class.java).putExtra(DEVICE_ID, deviceId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySettingsBinding>(this, R.layout.activity_settings)
        binding.toolbarInner.toolbarTitle.text = getString(R.string.act_camera_settings)
        binding.toolbarInner.setIsRightIconNeeded(false)
        binding.toolbarInner.setIsBackArrow(true)
        // The back arrow behaves like the system back, which also triggers the fragment's save in
        // onPause.
        binding.toolbarInner.ivBack.setOnClickListener { onBackPressed() }

        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            FragmentNavigationDelegate(supportFragmentManager, binding.container.id).navigate(
                SettingsFragment.newInstance(intent.getStringExtra(DEVICE_ID)),
                SettingsFragment.TAG, false
            )
        }
    }
}
