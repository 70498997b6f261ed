package com.jalrelio.ui.presentation.settings.fragment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The six constructor arguments are resolved by type, in constructor order.
 */
val settingsFragmentModule = module {
    viewModel {
        // get() picks each argument by its declared type, so two parameters of one type would
        // receive the same instance.
        SettingsFragmentViewModel(get(), get(), get(), get(), get(), get())
    }
}
