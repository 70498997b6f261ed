/*
 * Registers a Koin module that builds RecordListViewModel, with Koin resolving its four
 * constructor arguments in order.
 */
package com.jalrelio.ui.presentation.monitor.records

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val recordListViewModel: Module = module {
    viewModel { RecordListViewModel(get(), get(), get(), get()) }

}
