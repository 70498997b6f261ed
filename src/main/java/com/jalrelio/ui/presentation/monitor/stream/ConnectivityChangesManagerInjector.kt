/*
 * Supplies a ConnectivityChangesManager on demand by resolving it from Koin's root scope with the
 * given qualifier and parameters.
 */
package com.jalrelio.ui.presentation.monitor.stream

import android.content.ComponentCallbacks
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConnectivityChangesManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ConnectivityChangesManager> {

    /**
     * Each call does its own lookup, so whether callers share one instance depends on how the type
     * is defined in Koin.
     */
    override fun invoke(): ConnectivityChangesManager =
        callbacks.getKoin()._scopeRegistry.rootScope.get(
            ConnectivityChangesManager::class, qualifier, parameters
        )
}
