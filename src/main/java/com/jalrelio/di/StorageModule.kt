/*
 * Koin module registering one lazily created instance of each cloud storage backend.
 */
package com.jalrelio.di

import com.jalrelio.data.storage.remote.DropboxStorageImpl
import com.jalrelio.data.storage.remote.GoogleDriveStorageImpl
import com.jalrelio.domain.storage.remote.CloudStorage
import org.koin.dsl.module

val storageModule = module {

    single<CloudStorage.DropboxStorage> { DropboxStorageImpl() }

    single<CloudStorage.GoogleDriveStorage> {
        // Gson, OkHttpClient and Context must be defined in another loaded module for this
        // resolution to succeed.
        GoogleDriveStorageImpl(gson = get(), okHttpClient = get(), context = get())
    }
}
