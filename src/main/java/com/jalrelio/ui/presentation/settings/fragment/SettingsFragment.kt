package com.jalrelio.ui.presentation.settings.fragment

import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.FragmentSettingsBinding
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.presentation.cloudsetting.CloudSettingsActivity
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity
import org.koin.android.ext.android.inject

/**
 * A camera's name, preset, motion and sound detection with their levels and recording on
 * motion. The changes are saved when the screen is left. Recording needs an active cloud, and
 * sound detection and recording need a subscription.
 */
class SettingsFragment : ViewModelFragment<SettingsFragmentViewModel, FragmentSettingsBinding>() {

    companion object {
        const val TAG = "SettingsFragment"
        private const val ARG_DEVICE_ID = "arg.device.id"

        fun newInstance(deviceId: String?) = SettingsFragment().apply {
            arguments = Bundle().apply { putString(ARG_DEVICE_ID, deviceId) }
        }
    }

    /**
     * This phone's own device, used when no id was passed in the arguments.
     */
    private val device: LocalStorage.Device by inject()

    override fun getModelClass() = SettingsFragmentViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_settings

    override fun initViews() {
        binding.viewModel = viewModel
        val deviceId = arguments?.getString(ARG_DEVICE_ID)
        // A passed id means another camera is being edited from a monitor.
        viewModel.isFromMonitor.set(deviceId != null)
        binding.viewPresets.onChangePresetListener = { viewModel.changePreset(it) }
        binding.textCloudSettings.setOnClickListener { openCloudSettings() }
        binding.textRefresh.setOnClickListener { viewModel.loadData() }
        // Premium switches hand their click to the subscription screen while none is active.
        binding.switchSoundDetection.setOnClickListener { offerSubscription() }
        binding.switchRecordOnMotion.setOnClickListener { offerSubscription() }
        // Settings load once the device is known.
        viewModel.addDeviceIdObserver()
        // Set after the observer is added, so this change is the one that starts the first load.
        viewModel.deviceId.set(deviceId ?: device.uuid)
    }

    override fun addObservers() {
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
        viewModel.hasNotActiveCloudEvent.observe(viewLifecycleOwner, noActiveCloudObserver)
        viewModel.subscriptionFetched.observe(viewLifecycleOwner, subscriptionObserver)
        viewModel.recordOnMotion.addOnPropertyChangedCallback(recordOnMotionCallback)
    }

    override fun removeObservers() {
        viewModel.errorLiveData.removeObserver(errorObserver)
        viewModel.hasNotActiveCloudEvent.removeObserver(noActiveCloudObserver)
        viewModel.subscriptionFetched.removeObserver(subscriptionObserver)
        viewModel.recordOnMotion.removeOnPropertyChangedCallback(recordOnMotionCallback)
        // Pairs with addDeviceIdObserver in initViews.
        viewModel.removeDeviceIdObserver()
    }

    override fun onPause() {
        // Saved before super, so the changes are sent whenever the screen goes out of view. This
        // includes opening cloud settings or the subscription screen.
        viewModel.saveNewSettings()
        super.onPause()
    }

    private fun openCloudSettings() {
        // The flag tells the cloud screen which side it was opened from.
        startActivity(CloudSettingsActivity.newIntent(requireContext(), viewModel.isFromMonitor.get()))
    }

    private fun offerSubscription() {
        // This compares with false rather than testing !value, so the click does nothing while the
        // subscription state is still unknown (null).
        if (viewModel.subscriptionFetched.value == false) {
            startActivity(SubscriptionActivity.newIntent(requireContext()))
        }
    }

    /**
     * Null values carry no message and are ignored.
     */
    private val errorObserver = Observer<String?> { error -> error?.let { showSnackBar(it) } }

    /**
     * Recording switched on (by the user or a preset) is checked against the linked clouds;
     * values arriving with a load are taken as they are.
     */
    private val recordOnMotionCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.recordOnMotion.get() && !viewModel.isLoading.get()) viewModel.checkActiveCloud()
        }
    }

    private val noActiveCloudObserver = Observer<Unit> {
        // Setting false does not trigger checkActiveCloud again, because the callback acts only on
        // true.
        viewModel.recordOnMotion.set(false)
        showConfirmAlert(getString(R.string.cloud_title), getString(R.string.cloud_not_connected),
            getString(R.string.cloud_activate)) { openCloudSettings() }
    }

    /**
     * Both premium switches follow one state. A true value lifts the redirect to the subscription
     * screen.
     */
    private val subscriptionObserver = Observer<Boolean> { isSubscribed ->
        binding.switchSoundDetection.setParentClick(!isSubscribed)
        binding.switchRecordOnMotion.setParentClick(!isSubscribed)
    }
}
