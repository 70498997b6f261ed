/*
 * Registers a Koin module that builds DemoCameraViewModel with the Application resolved by Koin.
 */
package com.jalrelio.ui.presentation.monitor.democamera

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val demoCameraModule = module {
    viewModel {
        DemoCameraViewModel(get())
    }
}
