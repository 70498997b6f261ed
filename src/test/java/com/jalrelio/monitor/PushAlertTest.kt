/*
 * Checks that a camera event sent through EventInteractor becomes a notification on this phone,
 * and where tapping it leads. monitor registers this phone as the account's monitor device, saves
 * its push token and sets the logged-in preference. A notification is found by its text, and its
 * content intent is replayed through Start.launch, first with the app running and then with its
 * process reported as cached. The second test covers two cases in which no notification appears.
 */
package com.jalrelio.monitor

import android.app.ActivityManager
import android.app.NotificationManager
import com.google.firebase.iid.FirebaseInstanceId
import com.jalrelio.Start
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventType
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraActivity
import com.jalrelio.ui.presentation.splash.SplashActivity
import com.jalrelio.ui.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A camera's motion or sound alert reaches this phone, a signed-in monitor, as a notification. */
class PushAlertTest : MonitorTest() {
    /**
     * Every notification posted so far, as seen by the NotificationManager shadow.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** This phone set up as the account's monitor, whose token the monitor screen saved, signed in as the sign-in screen keeps it. */
    private fun monitor() {
        koin.get<LocalStorage.Device>().uuid = null
        koin.get<SettingUpDeviceInteractor>().createDevice(DeviceType.MONITOR, "Phone", null).values()
        repo.updateToken(koin.get<LocalStorage.Device>().uuid!!, FirebaseInstanceId.getInstance().token!!).values()
        PreferenceHelper.customPrefs(app).edit().putBoolean("pref_is_logged_in", true).apply()
    }

    private fun alert(camera: String, name: String, type: EventType) =
        koin.get<EventInteractor>().sendEvent(System.currentTimeMillis(), type, name, camera).values()

    private fun tapped(text: String) =
        shadowOf(notifications.single { it.extras.getString("android.text") == text }.contentIntent).savedIntent

    @Test
    fun getPushAlertsForMotionOrSoundAndOpenThem() {
        val hall = addCamera("Hall")
        val porch = addCamera("Porch")
        monitor()
        val hallPhone = CameraPhone("Hall")
        // Both camera phones are logged in before the alerts, so the join request from the opened
        // stream can reach them.
        val porchPhone = CameraPhone("Porch")
        alert(hall, "Hall", EventType.MOTION_DETECTED)
        alert(porch, "Porch", EventType.SOUND_DETECTED)

        // With the app open, the tap on Porch's alert opens Porch's live view
        val stream = Start.launch(tapped("Porch: sound detected")) as StreamCameraActivity
        // Opening Porch's stream sent exactly one join request, and only to Porch.
        assertEquals(listOf("0"), porchPhone.messages)
        assertEquals(emptyList<String>(), hallPhone.messages)
        porchPhone.sendFrame()
        assertEquals(1L, stream.binding.cameraPreview.framesReceived)
        assertEquals(listOf("Porch", "80%"), Start.visibleTexts(stream.window.decorView).take(2))

        // With the app in the background the tap goes through the splash to the monitor's camera list
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        alert(hall, "Hall", EventType.SOUND_DETECTED)
        val later = tapped("Hall: sound detected")
        assertEquals(SplashActivity::class.java.name, later.component!!.className)
        var screen = Start.launch(later)
        // Launches each newly started activity in turn until none is queued, ending on the last
        // screen of the chain.
        while (true) screen = Start.launch(nextStarted() ?: break)
        val list = Start.visibleTexts(screen.window.decorView)
        assertEquals("Camera", list.first())
        assertTrue(list.containsAll(listOf("Hall", "Porch")))
    }

    @Test
    fun onlyASignedInMonitorShowsAlerts() {
        monitor()
        val camera = addCamera("Hall")
        alert(camera, "Hall", EventType.MOTION_DETECTED)
        // Here monitor ran before addCamera, and no notification is posted.
        assertEquals(0, notifications.size)

        monitor()
        // The logged-in flag is cleared after the set-up, so this alert is the signed-out case.
        PreferenceHelper.customPrefs(app).edit().putBoolean("pref_is_logged_in", false).apply()
        alert(camera, "Hall", EventType.MOTION_DETECTED)
        assertEquals(0, notifications.size)
    }
}
