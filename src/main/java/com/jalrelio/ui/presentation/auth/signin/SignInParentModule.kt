/*
 * Registers a Koin module that builds SignInParentViewModel, resolving each of its eight
 * dependencies from the container by type.
 */
package com.jalrelio.ui.presentation.auth.signin

import android.app.Application
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * With override set to false, Koin rejects a second definition of the same type instead of
 * replacing it.
 */
val signInParentModule = module(override = false) {
    viewModel {
        // Arguments are passed by position, so their order must match the constructor's
        // parameters.
        SignInParentViewModel(
            get<Application>(),
            get<LocalStorage.User>(),
            get<LocalStorage.Device>(),
            get<AuthRepository>(),
            get<SubscriptionInteractor>(),
            get<DataRepository>(),
            get<SettingUpDeviceInteractor>(),
            get<StreamingRepository>()
        )
    }
}
