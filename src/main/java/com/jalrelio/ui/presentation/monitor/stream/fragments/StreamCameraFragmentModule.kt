/*
 * Registers a Koin module creating StreamCameraFragmentViewModel, with all ten constructor
 * arguments resolved by get().
 */
package com.jalrelio.ui.presentation.monitor.stream.fragments

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val streamCameraFragmentModule: Module = module {
    viewModel { StreamCameraFragmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
