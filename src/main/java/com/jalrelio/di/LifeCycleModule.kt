/*
 * Koin module that binds LifeCycleManager to one shared LifeCycleManagerImpl instance.
 */
package com.jalrelio.di

import com.jalrelio.data.lifecycle.LifeCycleManagerImpl
import com.jalrelio.domain.lifecycle.LifeCycleManager
import org.koin.dsl.module

val lifeCycleModule = module {
    single<LifeCycleManager> { LifeCycleManagerImpl() }
}
