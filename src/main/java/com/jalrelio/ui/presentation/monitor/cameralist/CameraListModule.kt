/*
 * Registers a Koin module that builds CameraListViewModel and resolves each of its nine
 * constructor arguments by type from Koin's definitions.
 */
package com.jalrelio.ui.presentation.monitor.cameralist

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cameraListViewModel = module {
    viewModel {
        CameraListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
