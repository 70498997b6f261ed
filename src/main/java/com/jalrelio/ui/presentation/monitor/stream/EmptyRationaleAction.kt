/*
 * A no-op zero-argument callback for places that require a Function0.
 */
package com.jalrelio.ui.presentation.monitor.stream

internal object EmptyRationaleAction: Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing
    }
}
