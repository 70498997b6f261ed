/*
 * Registers the view model with Koin, whose two get() calls resolve the Application and the
 * AuthRepository by type.
 */
package com.jalrelio.ui.presentation.auth.changepassword

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val changePasswordScreenModule: Module = module {
    viewModel {
        ChangePasswordScreenActivityViewModel(get(), get())
    }
}
