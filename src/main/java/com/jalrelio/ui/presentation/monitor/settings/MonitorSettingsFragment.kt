/*
 * Wires each row of the settings menu to its action and reacts to the view model's events during
 * logout. The role flag in the arguments picks the header and falls back to monitor when it is
 * missing. A logout tap goes to the view model. A Google sign-out event signs the Google client
 * out, a success event opens the sign-in screen and finishes the host activity, and an error
 * string appears in a snackbar. The observers are fields, so the same instances are added in
 * addObservers and removed in removeObservers.
 */
package com.jalrelio.ui.presentation.monitor.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jalrelio.R
import com.jalrelio.databinding.FragmentMonitorSettingsBinding
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.common.extensions.reviewApp
import com.jalrelio.ui.common.extensions.setActivityToolbar
import com.jalrelio.ui.common.extensions.shareApp
import com.jalrelio.ui.common.extensions.writeToSupport
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.cloudsetting.CloudSettingsActivity
import com.jalrelio.ui.presentation.profile.ProfileScreenActivity

/**
 * The app settings menu: profile, cloud storage, support mail, sharing and rating the app, and
 * logging out, which leaves for the sign-in screen in a new task.
 */
class MonitorSettingsFragment : ViewModelFragment<MonitorSettingsViewModel, FragmentMonitorSettingsBinding>() {

    companion object {
        const val TAG = "MonitorSettingsFragment"
        private const val IS_MONITOR = "is_monitor"

        /**
         * The flag travels in the arguments bundle, which survives recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(isMonitor: Boolean) = MonitorSettingsFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_MONITOR, isMonitor) }
        }
    }

    override fun getModelClass() = MonitorSettingsViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_monitor_settings

    override fun initViews() {
        binding.viewModel = viewModel
        // Passes null only when the fragment has no arguments at all; otherwise a missing key
        // gives true.
        binding.setIsMonitorHeader(arguments?.getBoolean(IS_MONITOR, true))
        requireActivity().setActivityToolbar(binding.root.findViewById<Toolbar>(R.id.toolbar))

        binding.profileLayout.root.setOnClickListener { startActivity(ProfileScreenActivity.newIntent(requireContext())) }
        binding.cloudLayout.root.setOnClickListener { startActivity(CloudSettingsActivity.newIntent(requireContext())) }
        binding.supportLayout.root.setOnClickListener { requireActivity().writeToSupport() }
        binding.shareAppLayout.root.setOnClickListener { requireActivity().shareApp() }
        binding.reviewAppLayout.root.setOnClickListener { requireActivity().reviewApp() }
        binding.logoutLayout.root.setOnClickListener { viewModel.logout() }
    }

    override fun addObservers() {
        super.addObservers()
        // The observers are tied to the view lifecycle, so events arriving while no view exists
        // are not handled.
        viewModel.successLogoutEvent.observe(viewLifecycleOwner, logoutObserver)
        viewModel.needLogoutGoogleEvent.observe(viewLifecycleOwner, logoutGoogleObserver)
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.successLogoutEvent.removeObserver(logoutObserver)
        viewModel.needLogoutGoogleEvent.removeObserver(logoutGoogleObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    /**
     * Finishes the current activity after starting the sign-in screen, so back does not return to
     * settings once logged out.
     */
    private val logoutObserver = Observer<Unit> {
        startActivity(AuthActivity.newIntent(requireContext(), true))
        requireActivity().finish()
    }

    private val logoutGoogleObserver = Observer<Unit> {
        // Builds sign-in options and a client from them so that signOut clears the Google account
        // signed in on this device; the Task that signOut returns is not awaited.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestIdToken(getString(R.string.default_web_client_id)).build()
        GoogleSignIn.getClient(requireActivity(), options).signOut()
    }

    /**
     * Null error strings are ignored.
     */
    private val errorObserver = Observer<String> { it?.let { showSnackBar(it) } }
}
