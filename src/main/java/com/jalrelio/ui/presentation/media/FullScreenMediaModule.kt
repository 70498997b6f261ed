/*
 * Registers a Koin module that builds FullScreenMediaViewModel with both repositories resolved
 * from the container.
 */
package com.jalrelio.ui.presentation.media

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val fullScreenMediaViewModel = module {
    viewModel { 
        FullScreenMediaViewModel(
            functionsRepository = get(),
            remoteConfigRepository = get()
        ) 
    }
}
