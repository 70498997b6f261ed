package com.jalrelio.ui.presentation.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivityFilterRecordBinding
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.FragmentNavigationDelegate

/**
 * Hosts the camera filter of the record list. The caller's current filter comes in, and the
 * chosen one goes back, as the "FilterData" extra (ArrayList<String> of device uuids).
 */
class FilterRecordActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, FilterRecordActivity::class.java)
    }

    /**
     * The extra is read back as Serializable and cast; the element type cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFilterRecordBinding>(this, R.layout.activity_filter_record)
        // On recreation the fragment is restored, so it is added only the first time.
        if (savedInstanceState == null) {
            // A missing extra, or one of another type, opens the screen with an empty filter.
            val filterData = intent.getSerializableExtra(FilterRecordFragment.FILTER_DATA) as? ArrayList<String>
            FragmentNavigationDelegate(supportFragmentManager, binding.container.id)
                .navigate(FilterRecordFragment.newInstance(filterData ?: arrayListOf()), FilterRecordFragment.TAG, false)
        }
    }
}
