/*
 * Tells Koin how to build CloudSettingsViewModel from four injected dependencies.
 */
package com.jalrelio.ui.presentation.cloudsetting.fragment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cloudSettingsFragmentModule = module {
    viewModel { CloudSettingsViewModel(get(), get(), get(), get()) }
}
