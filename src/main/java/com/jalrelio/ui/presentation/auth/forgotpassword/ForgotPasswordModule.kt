/*
 * Registers ForgotPasswordViewModel with Koin, resolving each of its five constructor arguments
 * from the container.
 */
package com.jalrelio.ui.presentation.auth.forgotpassword

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val forgotPasswordModule = module {
    viewModel {
        ForgotPasswordViewModel(get(), get(), get(), get(), get())
    }
}
