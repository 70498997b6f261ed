/*
 * Sets up the toolbar with a back arrow and adds the events fragment once, passing on the optional
 * device id from the intent.
 */
package com.jalrelio.ui.presentation.eventshistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivityEventsHistoryBinding
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.FragmentNavigationDelegate

/**
 * Hosts the motion and sound events of a camera: this phone's own (from the camera) or the one
 * of [deviceId] (from a monitor).
 */
class EventsHistoryActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key; newIntent without an id stores a null extra, which reads back as null.
         */
        private const val DEVICE_ID = "deviceId"

        fun newIntent(context: Context, deviceId: String? = null) =
            Intent(context, EventsHistoryActivity::class.java).putExtra(DEVICE_ID, deviceId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEventsHistoryBinding>(this, R.layout.activity_events_history)
        binding.toolbarInner.toolbarTitle.text = getString(R.string.act_event_history)
        binding.toolbarInner.setIsRightIconNeeded(false)
        binding.toolbarInner.setIsBackArrow(true)
        // The back arrow runs the same onBackPressed as the system Back.
        binding.toolbarInner.ivBack.setOnClickListener { onBackPressed() }

        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            FragmentNavigationDelegate(supportFragmentManager, binding.container.id).navigate(
                EventsHistoryFragment.newInstance(intent.getStringExtra(DEVICE_ID)),
                EventsHistoryFragment.TAG, false
            )
        }
    }
}
