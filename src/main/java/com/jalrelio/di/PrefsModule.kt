/*
 * Koin module binding each LocalStorage interface to a single preference-backed implementation.
 */
package com.jalrelio.di

import com.jalrelio.data.storage.local.PrefsProxyDevice
import com.jalrelio.data.storage.local.PrefsSectionPhone
import com.jalrelio.data.storage.local.PrefsSectionUser
import com.jalrelio.data.storage.local.PrefsStorage
import com.jalrelio.domain.storage.local.LocalStorage
import org.koin.dsl.module

val prefsModule = module {

    single<LocalStorage> { PrefsStorage(get(), get(), get()) }

    single<LocalStorage.Phone> { PrefsSectionPhone() }

    single<LocalStorage.User> { PrefsSectionUser() }

    single<LocalStorage.Device> {
        // The explicit type argument makes the device proxy share the single LocalStorage.User
        // instance registered above.
        PrefsProxyDevice(user = get<LocalStorage.User>())
    }
}
