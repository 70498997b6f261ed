package com.jalrelio.cloud

import android.app.ActivityManager
import android.app.NotificationManager
import com.google.firebase.iid.FirebaseInstanceId
import com.jalrelio.Start
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraActivity
import com.jalrelio.ui.presentation.splash.SplashActivity
import com.jalrelio.ui.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J36: a camera's motion or sound alert reaches this phone, a signed-in monitor, as a notification. */
class PushAlertTest : CloudTest() {
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The owner's camera "Hall" and monitor, whose token (this install's) the monitor screen saved;
     * the device set up last is the role this phone keeps.
     */
    private fun cameraAndMonitor(cameraLast: Boolean = false): String {
        signIn()
        var camera = if (cameraLast) "" else newDevice(DeviceType.CAMERA)
        val monitor = newDevice(DeviceType.MONITOR)
        koin.get<DataRepository>().updateToken(monitor, FirebaseInstanceId.getInstance().token!!).values()
        if (cameraLast) camera = newDevice(DeviceType.CAMERA)
        return camera
    }

    private fun alert(camera: String, type: EventType) =
        koin.get<EventInteractor>().sendEvent(System.currentTimeMillis(), type, "Hall", camera).values()

    @Test
    fun getPushAlertsForMotionOrSoundAndOpenThem() {
        val camera = cameraAndMonitor()
        alert(camera, EventType.MOTION_DETECTED)

        val shown = notifications.single()
        assertEquals("Hall: motion detected", shown.extras.getString("android.text"))
        val stream = Start.launch(shadowOf(shown.contentIntent).savedIntent) as StreamCameraActivity
        // The tap carries no device id, so the stream screen it opens names no camera and waits
        assertEquals(listOf("0%", "Connecting..."), Start.visibleTexts(stream.window.decorView).take(2))
        assertNull(stream.viewModel.deviceId.get())

        // With the app in the background the tap goes through the splash
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        alert(camera, EventType.SOUND_DETECTED)
        val later = notifications.single { it.extras.getString("android.text") == "Hall: sound detected" }
        assertEquals(SplashActivity::class.java.name, shadowOf(later.contentIntent).savedIntent.component!!.className)
        // Through the splash, the tap lands on the monitor's camera list
        var screen = Start.launch(shadowOf(later.contentIntent).savedIntent)
        while (true) screen = Start.launch(shadowOf(app).nextStartedActivity ?: break)
        assertEquals(listOf("Camera", "Hall"), Start.visibleTexts(screen.window.decorView).take(2))
    }

    @Test
    fun onlyASignedInMonitorShowsAlerts() {
        val camera = cameraAndMonitor(cameraLast = true)
        alert(camera, EventType.MOTION_DETECTED)
        assertEquals(0, notifications.size)

        newDevice(DeviceType.MONITOR)
        PreferenceHelper.customPrefs(app).edit().putBoolean("pref_is_logged_in", false).apply()
        alert(camera, EventType.MOTION_DETECTED)
        assertEquals(0, notifications.size)
    }
}
