/*
 * Sets up the inner toolbar, adds the settings fragment once with the isFromMonitor flag, and on
 * leaving reports to the caller whether a cloud is active.
 */
package com.jalrelio.ui.presentation.cloudsetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivityCloudSettingsBinding
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.FragmentNavigationDelegate
import com.jalrelio.ui.presentation.cloudsetting.fragment.CloudSettingsFragment

/**
 * Hosts the cloud storage settings under a toolbar with a back arrow. Leaving it answers
 * RESULT_OK when a cloud is active, RESULT_CANCELED otherwise.
 */
class CloudSettingsActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key; a missing extra reads as false.
         */
        private const val IS_FROM_MONITOR = "isFromMonitor"

        fun newIntent(context: Context, isFromMonitor: Boolean = false) =
            Intent(context, CloudSettingsActivity::class.java).putExtra(IS_FROM_MONITOR, isFromMonitor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCloudSettingsBinding>(this, R.layout.activity_cloud_settings)
        binding.toolbarInner.toolbarTitle.text = getString(R.string.cloud_title)
        binding.toolbarInner.setIsRightIconNeeded(false)
        binding.toolbarInner.setIsBackArrow(true)
        // The arrow runs the same onBackPressed as the system Back, so it sets the result too.
        binding.toolbarInner.ivBack.setOnClickListener { onBackPressed() }

        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            FragmentNavigationDelegate(supportFragmentManager, binding.container.id).navigate(
                CloudSettingsFragment.newInstance(intent.getBooleanExtra(IS_FROM_MONITOR, false)),
                CloudSettingsFragment.TAG, false
            )
        }
    }

    override fun onBackPressed() {
        // Looked up by tag. A missing fragment counts as no active cloud and gives
        // RESULT_CANCELED.
        val fragment = supportFragmentManager.findFragmentByTag(CloudSettingsFragment.TAG) as? CloudSettingsFragment
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(if (fragment?.hasActiveCloud() == true) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
