/*
 * Registers EventsHistoryViewModel with Koin and gets both constructor arguments from the
 * container.
 */
package com.jalrelio.ui.presentation.eventshistory

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val eventsHistoryModule = module {
    viewModel { EventsHistoryViewModel(get(), get()) }
}
