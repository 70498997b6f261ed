package com.jalrelio.camera

import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventType
import com.jalrelio.ui.presentation.eventshistory.EventsHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [PictureCamera::class])
class EventsHistoryTest : CameraTest() {
    private val now = System.currentTimeMillis()
    private val day = 24 * 3600 * 1000L

    private fun event(type: EventType, time: Long, camera: String = device.uuid!!) =
        koin.get<EventInteractor>().sendEvent(time, type, "Hall", camera).values()

    private fun texts(screen: EventsHistoryActivity) = Start.visibleTexts(screen.window.decorView)

    @Test
    fun theCameraShowsItsEventsNewestFirstByDay() {
        val camera = startCamera()
        event(EventType.SOUND_DETECTED, now - day)
        event(EventType.MOTION_DETECTED, now)
        camera.fragment.binding.textEventHistory.performClick()
        val history = launch(EventsHistoryActivity::class.java, nextStarted()!!)
        assertEquals(listOf("Today", "Motion detected", "Yesterday", "Sound detected"),
            texts(history).filter { it in listOf("Today", "Yesterday", "Motion detected", "Sound detected") })
    }

    @Test
    fun aMonitorSeesTheEventsOfTheCameraItNames() {
        val camera = registerCamera()
        event(EventType.MOTION_DETECTED, now)
        device.uuid = null
        koin.get<SettingUpDeviceInteractor>().createDevice(DeviceType.MONITOR, "Desk", null).values()
        val history = launch(EventsHistoryActivity::class.java, EventsHistoryActivity.newIntent(app, camera))
        assertTrue(texts(history).contains("Motion detected"))
    }

    @Test
    fun offlineTheHistoryOffersARefreshAndWithoutEventsSaysSo() {
        registerCamera()
        connect(false)
        val history = launch(EventsHistoryActivity::class.java)
        assertTrue(texts(history).contains(app.getString(R.string.frag_error_connection)))
        connect()
        history.findViewById<android.view.View>(R.id.textRefresh).performClick()
        idle()
        assertTrue(texts(history).contains(app.getString(R.string.events_history_empty)))
        assertFalse(texts(history).contains(app.getString(R.string.frag_error_connection)))
    }
}
