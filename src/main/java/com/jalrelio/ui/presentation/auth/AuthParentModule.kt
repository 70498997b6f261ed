package com.jalrelio.ui.presentation.auth

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A viewModel definition gives one instance per owner, kept across configuration changes.
 */
val authParentModule = module {
    // The nine get() calls are resolved by type, in AuthParentViewModel's constructor order.
    viewModel { AuthParentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
