/*
 * Registers MonitorSettingsViewModel with Koin, taking its logout use case and user from the graph
 * by type.
 */
package com.jalrelio.ui.presentation.monitor.settings

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val monitorSettingsViewModel = module {
    viewModel {
        MonitorSettingsViewModel(
            logoutUseCase = get(),
            user = get()
        )
    }
}
