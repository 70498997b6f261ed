/*
 * Registers app-wide Koin singletons: the Gson and OkHttpClient instances plus the connectivity,
 * battery and camera-angle managers, each bound to its domain interface. Each single is built
 * once, on first request, and the same instance is returned afterwards.
 */
package com.jalrelio.di

import com.google.gson.Gson
import com.jalrelio.data.common.GsonInstance
import com.jalrelio.data.common.OkHttpInstance
import com.jalrelio.domain.managers.battery.BatteryChangesManager
import com.jalrelio.domain.managers.camera.CameraAngleChangesManager
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.managers.battery.BatteryChangesManagerIml
import com.jalrelio.managers.camera.CameraAngleChangesManagerIml
import com.jalrelio.managers.connectivity.ConnectivityChangesManagerImpl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module {
    single<Gson> { GsonInstance.get }
    single<OkHttpClient> { OkHttpInstance.get }
    // androidApplication() needs the Android context supplied when Koin starts; without it,
    // resolving these three managers fails.
    single<ConnectivityChangesManager> { ConnectivityChangesManagerImpl(androidApplication()) }
    single<BatteryChangesManager> { BatteryChangesManagerIml(androidApplication()) }
    single<CameraAngleChangesManager> { CameraAngleChangesManagerIml(androidApplication()) }
}
