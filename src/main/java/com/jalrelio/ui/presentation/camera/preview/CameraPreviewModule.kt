/*
 * Registers a Koin module that builds CameraPreviewViewModel by resolving all fifteen of its
 * constructor arguments from the container, and exposes that module through a getter.
 */
package com.jalrelio.ui.presentation.camera.preview

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField val cameraPreviewModule = module{
    viewModel<CameraPreviewViewModel> {
        CameraPreviewViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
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

/**
 * Returns the shared field rather than building a new module, so every caller gets the same
 * definition.
 */
fun getCameraPreviewModule(): Module{
    return cameraPreviewModule
}
