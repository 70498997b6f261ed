/*
 * Registers a Koin module that builds MonitorViewModel, resolving its logout use case, user,
 * remote config repository and subscription interactor from the container.
 */
package com.jalrelio.ui.presentation.monitor

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val monitorViewModel = module {
  viewModel {
    MonitorViewModel(
      logoutUseCase = get(),
      user = get(),
      remoteConfigRepository = get(),
      subscriptionInteractor = get()
    )
  }
}
