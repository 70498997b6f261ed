package com.jalrelio.ui.presentation.profile.fragment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declared with viewModel, so the instance outlives configuration changes of the fragment.
 */
val profileScreenFragmentModule = module {
    // The Application and the stored user, resolved by type.
    viewModel { ProfileScreenViewModel(get(), get()) }
}
