package com.jalrelio.ui.presentation.camera.preview

/**
 * Shared function object that does nothing, for any () -> Unit slot.
 */
object EmptyPermissionAction : () -> Unit {

    override fun invoke() {
        // intentionally does nothing
    }
}
