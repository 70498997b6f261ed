/*
 * Registers SignUpViewModel with Koin, filling each of its eight constructor parameters with get()
 * from the container.
 */
package com.jalrelio.ui.presentation.auth.signup

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val signUpModule = module {
    viewModel {
        SignUpViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
