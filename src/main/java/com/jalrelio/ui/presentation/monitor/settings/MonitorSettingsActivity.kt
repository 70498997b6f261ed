/*
 * Opens the app settings screen and, on first creation only, puts MonitorSettingsFragment into the
 * container with the role flag taken from the intent.
 */
package com.jalrelio.ui.presentation.monitor.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivityMonitorSettingsBinding
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.FragmentNavigationDelegate

/**
 * Hosts the app settings menu; isMonitor picks the header of the device's role.
 */
class MonitorSettingsActivity : BaseActivity() {

    companion object {
        /**
         * The intent extra key that newIntent writes and onCreate reads back.
         */
        private const val IS_MONITOR = "is_monitor"

        fun newIntent(context: Context, isMonitor: Boolean) =
            Intent(context, MonitorSettingsActivity::class.java).putExtra(IS_MONITOR, isMonitor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMonitorSettingsBinding>(this, R.layout.activity_monitor_settings)
        // After recreation the fragment manager restores the fragment itself, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentNavigationDelegate(supportFragmentManager, binding.container.id).navigate(
                MonitorSettingsFragment.newInstance(intent.getBooleanExtra(IS_MONITOR, true)),
                MonitorSettingsFragment.TAG, false
            )
        }
    }
}
