/*
 * Registers a Koin module that builds SubscriptionViewModel through Koin's viewModel factory,
 * resolving each of its six constructor arguments from the container by type.
 */
package com.jalrelio.ui.presentation.subscription.fragment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val subscriptionModule = module {
    viewModel {
        // Application, FunctionsRepository, ConnectivityChangesManager, DataRepository,
        // LocalStorage.Device, RemoteConfigRepository
        SubscriptionViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
