/*
 * Seeds the view model's filteredDevices from the arguments, but only on a fresh start. Every tap,
 * Clear all and change of the device list rebuild the check box rows from that filter. Done sends
 * the filter back to the host activity and finishes it.
 */
package com.jalrelio.ui.presentation.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.data.models.DataFilterItem
import com.jalrelio.databinding.FragmentFilterRecordBinding
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.common.extensions.setActivityToolbar

/**
 * Lists the user's devices with a check box each; Done returns the uuids of the checked ones.
 */
class FilterRecordFragment : ViewModelFragment<FilterRecordViewModel, FragmentFilterRecordBinding>() {

    companion object {
        const val TAG = "FilterRecordFragment"
        const val FILTER_DATA = "FilterData"

        fun newInstance(filterData: ArrayList<String>) = FilterRecordFragment().apply {
            arguments = Bundle().apply { putStringArrayList(FILTER_DATA, filterData) }
        }
    }

    /**
     * Rebuilds the rows whenever the view model's device list changes, for example when a fetch
     * completes.
     */
    private val cameraListCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            setFilterItems()
        }
    }

    override fun getModelClass() = FilterRecordViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_filter_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a recreated fragment and keeps the selection made so far.
        if (savedInstanceState == null) arguments?.getStringArrayList(FILTER_DATA)?.let {
            // Clearing before addAll makes the filter equal the passed list.
            viewModel.filteredDevices.clear()
            viewModel.filteredDevices.addAll(it)
        }
    }

    override fun initViews() {
        binding.viewModel = viewModel
        requireActivity().setActivityToolbar(binding.toolbarHeader.toolbar)
        viewModel.clickListener.value = object : ItemClickListener<DataFilterItem> {
            override fun onClick(view: View?, position: Int, item: DataFilterItem) {
                // Flips the row and keeps filteredDevices in step with it. Only this row is
                // redrawn, through notifyItemChanged.
                item.isSelected = !item.isSelected
                if (item.isSelected) viewModel.filteredDevices.add(item.device.uuid)
                else viewModel.filteredDevices.remove(item.device.uuid)
                viewModel.adapter.value?.notifyItemChanged(position)
            }
        }
        // Empties the filter and rebuilds every row unchecked.
        binding.tvClearAll.setOnClickListener {
            viewModel.filteredDevices.clear()
            setFilterItems()
        }
        binding.textRefresh.setOnClickListener { viewModel.fetchListOfDevice() }
        binding.btnDone.setOnClickListener {
            requireActivity().apply {
                // Returned under the same key that the activity reads the caller's filter from.
                setResult(Activity.RESULT_OK, Intent().putExtra(FILTER_DATA, viewModel.filteredDevices))
                finish()
            }
        }
        setFilterItems()
    }

    /** One row per device, checked when its uuid is in the filter. */
    private fun setFilterItems() {
        // Does nothing until the device list exists; cameraListCallback runs it again then.
        // Example: devices A, B and C with filter [B] give rows that are unchecked, checked and
        // unchecked.
        viewModel.cameraList.get()?.let { devices ->
            viewModel.filterLiveData.set(devices.map { DataFilterItem(viewModel.filteredDevices.contains(it.uuid), it) })
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Registered here and removed in removeObservers, so the callback does not outlive the
        // view.
        viewModel.cameraList.addOnPropertyChangedCallback(cameraListCallback)
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.cameraList.removeOnPropertyChangedCallback(cameraListCallback)
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    private val errorObserver = Observer<String> { it?.let { showSnackBar(it) } }
}
