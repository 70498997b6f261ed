package com.jalrelio.ui.presentation.splash

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    // The eight get() calls are resolved by type, in SplashViewModel's constructor order.
    viewModel { SplashViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
