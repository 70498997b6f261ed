/*
 * Registers a Koin module that builds StreamCameraViewModel, resolving its ten constructor
 * arguments with get().
 */
package com.jalrelio.ui.presentation.monitor.stream

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val streamCameraModule: Module = module {
    viewModel { StreamCameraViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
