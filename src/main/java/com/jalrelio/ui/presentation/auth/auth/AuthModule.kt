package com.jalrelio.ui.presentation.auth.auth

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A viewModel definition gives one instance per owner, kept across configuration changes.
 */
val authModule = module {
    // The seven get() calls are resolved by type, in AuthViewModel's constructor order.
    viewModel { AuthViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
