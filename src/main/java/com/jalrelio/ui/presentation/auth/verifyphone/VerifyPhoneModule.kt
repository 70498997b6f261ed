/*
 * Registers VerifyPhoneViewModel with Koin, resolving all five constructor arguments through get()
 * from the container.
 */
package com.jalrelio.ui.presentation.auth.verifyphone

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val verifyPhoneModule = module {
    viewModel {
        VerifyPhoneViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
