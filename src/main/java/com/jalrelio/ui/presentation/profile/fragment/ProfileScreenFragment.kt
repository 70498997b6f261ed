/*
 * Binds the profile view model to the layout and opens the change-password screen from the
 * layout's button.
 */
package com.jalrelio.ui.presentation.profile.fragment

import com.jalrelio.R
import com.jalrelio.databinding.FragmentProfileScreenBinding
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.presentation.auth.changepassword.ChangePasswordScreenActivity

/**
 * The base class gets the view model from getModelClass; the user's data is read once, when that
 * view model is created.
 */
class ProfileScreenFragment : ViewModelFragment<ProfileScreenViewModel, FragmentProfileScreenBinding>() {

    companion object {
        const val TAG = "ProfileScreenFragment"

        /**
         * Takes no arguments, because everything shown comes from the stored user.
         */
        fun newInstance() = ProfileScreenFragment()
    }

    override fun getModelClass() = ProfileScreenViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_profile_screen

    override fun initViews() {
        binding.viewModel = viewModel
        // Shown only for e-mail accounts (see the layout).
        binding.btnChangePassword.setOnClickListener {
            startActivity(ChangePasswordScreenActivity.newIntent(requireContext()))
        }
    }
}
