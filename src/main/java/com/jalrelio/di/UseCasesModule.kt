/*
 * Registers the logout use case with Koin as one shared instance bound to the LogoutUseCase
 * interface.
 */
package com.jalrelio.di

import com.jalrelio.data.usecases.LogoutUseCaseImpl
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.usecases.LogoutUseCase

import org.koin.dsl.module

val useCasesModule = module {
    // use cases
    single<LogoutUseCase> {
        // Koin builds this on first request, so the connectivity manager and both repositories
        // must be defined in a loaded module by then.
        LogoutUseCaseImpl(
            get<ConnectivityChangesManager>(),
            get<AuthRepository>(),
            get<StreamingRepository>()
        )
    }
}
