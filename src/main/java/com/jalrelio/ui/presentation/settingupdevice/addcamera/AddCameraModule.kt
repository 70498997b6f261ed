package com.jalrelio.ui.presentation.settingupdevice.addcamera

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The eight constructor arguments are resolved by type, in constructor order.
 */
val addCameraModule = module {
    viewModel {
        // get() picks each argument by its declared type, in order.
        AddCameraViewModel(get(), get(), get(), get(), get(), get(), get(), get())
    }
}
