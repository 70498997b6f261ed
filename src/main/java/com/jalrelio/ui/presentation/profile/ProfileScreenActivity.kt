/*
 * Sets up the inner toolbar with the profile title, no right icon and a back arrow that acts like
 * system back, then adds ProfileScreenFragment on first creation.
 */
package com.jalrelio.ui.presentation.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivityProfileScreenBinding
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.presentation.profile.fragment.ProfileScreenFragment

/**
 * Hosts the profile of the signed-in user under a toolbar with a back arrow.
 */
class ProfileScreenActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, ProfileScreenActivity::class.java)
    }

    /**
     * Set in onCreate before any view is touched.
     */
    private lateinit var binding: ActivityProfileScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_screen)
        binding.toolbarInner.toolbarTitle.text = getString(R.string.profile_title)
        binding.toolbarInner.setIsRightIconNeeded(false)
        binding.toolbarInner.setIsBackArrow(true)
        binding.toolbarInner.ivBack.setOnClickListener { onBackPressed() }

        // After recreation the fragment manager restores the fragment, and replacing it again
        // would throw away the restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, ProfileScreenFragment.newInstance(), ProfileScreenFragment.TAG)
                .commit()
        }
    }
}
