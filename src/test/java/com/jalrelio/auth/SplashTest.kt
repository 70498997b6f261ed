package com.jalrelio.auth

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: an update first when one is out, then the home of the role the database gives this phone. */
class SplashTest : AccountTest() {

    @Test
    fun launchTheAppAndBeRoutedToTheRightHome() {
        // A fresh install: nobody is signed in
        val first = launchFromIcon()
        // The splash finishes itself once it has started the next screen.
        assertTrue(first is SplashActivity && first.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        // Signed out, the icon leads to the sign-in choices.
        assertTrue(Start.visibleTexts(Start.launch(next).window.decorView).contains("Continue with email"))

        account()
        signIn()
        // Consumes the home opened by sign-in, so the loop sees only the splash's choice.
        nextScreen() // the home the sign-in opened
        val koin = KoinContextHandler.get()
        val uuid = koin.get<LocalStorage.Device>().uuid!!

        // The role as the setup screens store it: registering the phone as a camera or monitor,
        // back to no role as when its camera is removed
        val setUp = koin.get<SettingUpDeviceInteractor>()
        // All three writes are made here, but each runs only when test() subscribes to it below,
        // in list order.
        listOf(
            setUp.createDevice(DeviceType.CAMERA, "Hall", null) to CameraPreviewActivity::class.java,
            setUp.createDevice(DeviceType.MONITOR, "Desk", null) to MonitorActivity::class.java,
            koin.get<DataRepository>().updateDeviceType(uuid, DeviceType.UNSPECIFIED) to SettingUpDeviceActivity::class.java
        ).forEach { (store, home) ->
            store.test()
            // Lets the stored role settle before the splash reads it.
            idle()
            val splash = launchFromIcon()
            assertTrue(splash.isFinishing)
            assertEquals(home.name, nextScreen())
        }
    }

    @Test
    fun updateTheApp() {
        // A remote latest version of 30 makes the splash offer an update before any routing.
        FirebaseRemoteConfig.setRemoteValueForTest("latest_app_version_android", "30")
        val splash = launchFromIcon()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Start.visibleTexts(dialog.window!!.decorView).contains("Update available"))

        dialog.findViewById<View>(R.id.btnPositive).performClick()
        idle()
        // The update opens the app's store page for its package.
        assertEquals("market://details?id=com.jalrelio", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(splash.isFinishing)
        // While updating, no home is opened.
        assertNull(nextScreen())
    }
}
