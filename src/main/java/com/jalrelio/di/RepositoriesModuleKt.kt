/*
 * Binds each domain repository interface to a concrete implementation as a Koin singleton, so
 * every injection of that interface shares one instance. Definitions are created lazily on first
 * request, and each get() finds another definition by the type the constructor parameter expects,
 * so the order of declarations here does not matter.
 */
@file:JvmName("RepositoriesModuleKt")

package com.jalrelio.di

import com.google.gson.Gson
import com.jalrelio.R
import com.jalrelio.data.repositories.CloudsRepositoryImpl
import com.jalrelio.data.repositories.FirebaseAuthRepository
import com.jalrelio.data.repositories.FirebaseDataRepository
import com.jalrelio.data.repositories.FirebaseFunctionsRepository
import com.jalrelio.data.repositories.FirebaseRemoteConfigRepository
import com.jalrelio.data.repositories.GoogleAccessTokenFetcherImpl
import com.jalrelio.data.repositories.LocalCountriesRepository
import com.jalrelio.data.repositories.PreviewsRepositoryImpl
import com.jalrelio.data.repositories.QuickbloxRepository
import com.jalrelio.data.repositories.VideoRepositoryImpl
import com.jalrelio.domain.models.GoogleDriveClient
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.CloudsRepository
import com.jalrelio.domain.repositories.CountriesRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.repositories.GoogleAccessTokenFetcher
import com.jalrelio.domain.repositories.PreviewsRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.repositories.VideoRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val repositoriesModule = module {

    single<AuthRepository> { FirebaseAuthRepository(get()) }

    single<FunctionsRepository> { FirebaseFunctionsRepository(get(), get(), get()) }

    single<DataRepository> { FirebaseDataRepository(get(), get(), get(), get(), get(), get()) }

    single<RemoteConfigRepository> { FirebaseRemoteConfigRepository(get()) }

    single<StreamingRepository> { QuickbloxRepository(get(), get()) }

    // Passes the Application as context and asks for Gson explicitly; a Gson definition must exist
    // in some loaded module, or resolution fails on first use.
    single<CountriesRepository> { LocalCountriesRepository(androidApplication(), get<Gson>()) }

    // Explicit type arguments pick the two definitions below; declaring them later works because
    // resolution waits until this singleton is first requested.
    single<CloudsRepository> { CloudsRepositoryImpl(get<GoogleDriveClient>(), get<GoogleAccessTokenFetcher>()) }

    single<VideoRepository> { VideoRepositoryImpl(get(), get()) }

    single<GoogleAccessTokenFetcher> { GoogleAccessTokenFetcherImpl(get(), get()) }

    // The credentials come from string resources, read through the Application context when this
    // singleton is first created.
    single<GoogleDriveClient> {
        val clientId = androidApplication().getString(R.string.google_drive_client_id)
        val clientSecret = androidApplication().getString(R.string.google_drive_client_secret)
        GoogleDriveClient(clientId, clientSecret)
    }

    single<PreviewsRepository> { PreviewsRepositoryImpl(get()) }
}
