/*
 * Registers a Koin module that builds CameraPreviewFragmentViewModel, resolving each of its
 * fourteen constructor arguments with get() from the Koin graph.
 */
package com.jalrelio.ui.presentation.camera.preview.fragment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cameraPreviewFragmentModule = module {

    // The viewModel definition ties each instance to the requesting ViewModelStoreOwner, so it
    // survives configuration changes.
    viewModel {
        CameraPreviewFragmentViewModel(
            application = get(),
            remoteConfigRepository = get(),
            dataRepository = get(),
            functionsRepository = get(),
            device = get(),
            streamingRepository = get(),
            user = get(),
            fileStorage = get(),
            connectivityChangesManager = get(),
            batteryLevelChangesManager = get(),
            eventInteractor = get(),
            uploadInteractor = get(),
            previewsInteractor = get(),
            logoutUseCase = get()
        )
    }
}
