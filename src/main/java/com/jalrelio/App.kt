package com.jalrelio

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import com.jalrelio.di.allModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    companion object {
        /**
         * Set once the app-launch review dialog has been shown, so PushForReview shows it at most
         * once per process.
         */
        var isAppLaunchDialogShowed: Boolean = false
    }

    /**
     * Runs before any activity starts, so every screen finds Kotpref and Koin ready.
     */
    override fun onCreate() {
        super.onCreate()
        // The prefs sections (Kotpref models) must be ready before Koin hands them out, and their
        // gsonPref fields need the Gson instance.
        Kotpref.init(this)
        Kotpref.gson = Gson()

        // Koin is started once per process here; starting it a second time in the same process
        // throws.
        startKoin {
            androidContext(this@App)
            modules(allModules)
        }
    }
}
