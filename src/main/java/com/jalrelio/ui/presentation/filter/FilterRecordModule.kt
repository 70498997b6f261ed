package com.jalrelio.ui.presentation.filter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Must be loaded into Koin before FilterRecordViewModel can be injected.
 */
val filterRecordModule = module {
    // The three get() calls resolve the Application, the user storage and the data repository.
    viewModel { FilterRecordViewModel(get(), get(), get()) }
}
