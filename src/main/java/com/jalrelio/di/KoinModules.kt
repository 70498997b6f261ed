/*
 * Collects all Koin modules into one list, spreading the uiModules array into it.
 */
package com.jalrelio.di

val allModules = listOf(
    *uiModules,
    appModule,
    prefsModule,
    repositoriesModule,
    useCasesModule,
    interactorsModule,
    storageModule,
    lifeCycleModule
)
