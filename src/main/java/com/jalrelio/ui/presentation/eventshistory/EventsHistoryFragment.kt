/*
 * The passed device id decides whose events are shown, and then the history is fetched. Swipe, the
 * refresh text and opening the screen all call fetchHistory. Both observers stop the refresh
 * spinner, whether data or an error comes back.
 */
package com.jalrelio.ui.presentation.eventshistory

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.FragmentEventsHistoryBinding
import com.jalrelio.domain.models.EventHistory
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.presentation.eventshistory.adapter.EventHistoryAdapter
import com.jalrelio.ui.presentation.eventshistory.adapter.EventModelConverter
import org.koin.android.ext.android.inject

/**
 * The events of one camera, grouped by day, newest data on each pull to refresh. Without a given
 * device id the events are this phone's own.
 */
class EventsHistoryFragment : ViewModelFragment<EventsHistoryViewModel, FragmentEventsHistoryBinding>() {

    companion object {
        const val TAG = "EventsHistoryFragment"
        /**
         * Argument key; a null id is stored as null and marks this phone's own history.
         */
        private const val ARG_DEVICE_ID = "arg.device.id"

        fun newInstance(deviceId: String?) = EventsHistoryFragment().apply {
            arguments = Bundle().apply { putString(ARG_DEVICE_ID, deviceId) }
        }
    }

    /**
     * This phone's device record; its uuid is used when no id was passed.
     */
    private val device: LocalStorage.Device by inject()
    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val adapter by lazy { EventHistoryAdapter(requireContext()) }

    override fun getModelClass() = EventsHistoryViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_events_history

    override fun initViews() {
        binding.viewModel = viewModel
        val deviceId = arguments?.getString(ARG_DEVICE_ID)
        // isFromMonitor is true only when a device id was passed in.
        viewModel.isFromMonitor.set(deviceId != null)
        viewModel.deviceId.set(deviceId ?: device.uuid)
        binding.recyclerHistory.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchHistory() }
        binding.textRefresh.setOnClickListener { viewModel.fetchHistory() }
        viewModel.fetchHistory()
    }

    override fun addObservers() {
        viewModel.eventsHistoryData.observe(viewLifecycleOwner, eventsObserver)
        viewModel.errorData.observe(viewLifecycleOwner, errorObserver)
    }

    override fun removeObservers() {
        viewModel.eventsHistoryData.removeObserver(eventsObserver)
        viewModel.errorData.removeObserver(errorObserver)
    }

    /**
     * The events go through EventModelConverter before reaching the adapter, which replaces its
     * data with the result.
     */
    private val eventsObserver = Observer<List<EventHistory>> { events ->
        binding.refreshLayout.isRefreshing = false
        adapter.updateData(EventModelConverter.convertToAdapterModel(events, requireContext()))
    }

    /**
     * The spinner stops even for a null error, which shows no message.
     */
    private val errorObserver = Observer<String?> { error ->
        binding.refreshLayout.isRefreshing = false
        error?.let { showSnackBar(it) }
    }
}
