/*
 * Registers a Koin factory for ChooseDeviceViewModel, resolving six constructor arguments, two
 * explicitly typed as LocalStorage.User and LocalStorage.Device.
 */
package com.jalrelio.ui.presentation.settingupdevice.choosedevice

import com.jalrelio.domain.storage.local.LocalStorage
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chooseDeviceViewModel = module {
    viewModel {
        ChooseDeviceViewModel(
            get(),
            get<LocalStorage.User>(),
            get<LocalStorage.Device>(),
            get(),
            get(),
            get()
        )
    }
}
