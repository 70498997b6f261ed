package com.jalrelio.ui.presentation.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivitySubscriptionBinding
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.FragmentNavigationDelegate
import com.jalrelio.ui.presentation.subscription.fragment.SubscriptionFragment

/**
 * Hosts the paywall. The fragment finishes this activity with RESULT_OK once a purchase or a
 * restore is validated, and with RESULT_CANCELED when closed.
 */
class SubscriptionActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, SubscriptionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No toolbar is set up here. Closing and the activity result are left to the fragment.
        val binding = DataBindingUtil.setContentView<ActivitySubscriptionBinding>(this, R.layout.activity_subscription)
        // Only on a fresh start. A restored paywall keeps its state.
        if (savedInstanceState == null) {
            FragmentNavigationDelegate(supportFragmentManager, binding.container.id)
                .navigate(SubscriptionFragment.newInstance(), SubscriptionFragment.TAG, false)
        }
    }
}
