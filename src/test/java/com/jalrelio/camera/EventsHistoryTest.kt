/*
 * Checks the events history screen as a user reaches it from the camera screen. Opened offline it
 * shows the connection error, a tap on refresh after reconnecting shows the empty state, and a
 * pull after events are sent replaces that state. A reopened screen lists the events newest day
 * first, each day heading above its events. Events go in through EventInteractor with explicit
 * timestamps, so the day each one falls on is set by `now` and `now - day`. A second test opens
 * the history by intent from a phone registered as a monitor, for the camera it names.
 */
package com.jalrelio.camera

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventType
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.eventshistory.EventsHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [PictureCamera::class])
class EventsHistoryTest : CameraTest() {
    /**
     * Read once per test instance, so the events sent and the Today and Yesterday headings
     * expected from them rest on the same clock reading.
     */
    private val now = System.currentTimeMillis()
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms; `now - day` is the event the test expects under Yesterday.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * The camera defaults to the registered device's uuid, and `!!` throws if no device has been
     * registered yet.
     */
    private fun event(type: EventType, time: Long, camera: String = device.uuid!!) =
        koin.get<EventInteractor>().sendEvent(time, type, "Hall", camera).values()

    private fun texts(screen: EventsHistoryActivity) = Start.visibleTexts(screen.window.decorView)

    /** The user opens the history from the camera screen. */
    private fun CameraPreviewActivity.openHistory(): EventsHistoryActivity {
        // The tap must start an activity, because `nextStarted()!!` fails when nothing was
        // started.
        fragment.binding.textEventHistory.performClick()
        return launch(EventsHistoryActivity::class.java, nextStarted()!!)
    }

    @Test
    fun seeACamerasEventHistory() {
        val camera = startCamera()
        // The connection is dropped before the screen opens, so its first load fails and shows the
        // connection error.
        connect(false)
        val offline = camera.openHistory()
        assertTrue(texts(offline).contains(app.getString(R.string.frag_error_connection)))
        connect()
        // The retry is pressed only after `connect()`, so this load succeeds.
        offline.findViewById<View>(R.id.textRefresh).performClick()
        idle()
        assertTrue(texts(offline).contains(app.getString(R.string.events_history_empty)))
        assertFalse(texts(offline).contains(app.getString(R.string.frag_error_connection)))

        event(EventType.SOUND_DETECTED, now - day)
        event(EventType.MOTION_DETECTED, now)
        // A pull brings them in, in place of the empty state
        offline.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).pull()
        assertFalse(texts(offline).contains(app.getString(R.string.events_history_empty)))
        // The screen is closed and opened again, so the order checked below comes from a fresh
        // load.
        close(offline)
        // The filter keeps only the headings and event names, so other visible texts do not affect
        // the order being compared.
        assertEquals(listOf("Today", "Motion detected", "Yesterday", "Sound detected"),
            texts(camera.openHistory()).filter { it in listOf("Today", "Yesterday", "Motion detected", "Sound detected") })
    }

    @Test
    fun aMonitorSeesTheEventsOfTheCameraItNames() {
        val camera = registerCamera()
        event(EventType.MOTION_DETECTED, now)
        // Clearing the stored uuid makes createDevice register a second device on this phone, a
        // monitor, instead of reusing the camera's record.
        device.uuid = null
        koin.get<SettingUpDeviceInteractor>().createDevice(DeviceType.MONITOR, "Desk", null).values()
        // The intent names the camera, so the monitor lists that camera's events and not its own.
        val history = launch(EventsHistoryActivity::class.java, EventsHistoryActivity.newIntent(app, camera))
        assertTrue(texts(history).contains("Motion detected"))
    }
}
