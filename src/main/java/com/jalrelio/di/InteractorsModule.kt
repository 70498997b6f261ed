/*
 * Binds each domain interactor interface to its data-layer implementation as a Koin singleton, so
 * every caller asking for the interface shares one instance, built on first request. Each get()
 * resolves one constructor argument by its expected type from the whole Koin graph, so a type with
 * no binding in any loaded module fails when that singleton is first created.
 */
package com.jalrelio.di

import com.jalrelio.data.interactors.CloudsInteractorImpl
import com.jalrelio.data.interactors.EventInteractorImpl
import com.jalrelio.data.interactors.FileStorageInteractorImpl
import com.jalrelio.data.interactors.PreviewsInteractorImpl
import com.jalrelio.data.interactors.SettingUpDeviceInteractorImpl
import com.jalrelio.data.interactors.SubscriptionInteractorImpl
import com.jalrelio.data.interactors.VideoUploadInteractorImpl
import com.jalrelio.domain.interactors.CloudsInteractor
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.interactors.FileStorageInteractor
import com.jalrelio.domain.interactors.PreviewsInteractor
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.interactors.VideoUploadInteractor
import org.koin.dsl.module

val interactorsModule = module {
    single<CloudsInteractor> { CloudsInteractorImpl(get(), get()) }
    // Built with no arguments, so it depends on nothing else in the graph.
    single<FileStorageInteractor> { FileStorageInteractorImpl() }
    single<EventInteractor> { EventInteractorImpl(get(), get(), get()) }
    single<VideoUploadInteractor> { VideoUploadInteractorImpl(get(), get(), get(), get()) }
    single<SubscriptionInteractor> { SubscriptionInteractorImpl(get()) }
    single<SettingUpDeviceInteractor> { SettingUpDeviceInteractorImpl(get(), get(), get(), get(), get()) }
    single<PreviewsInteractor> { PreviewsInteractorImpl(get(), get(), get()) }
}
