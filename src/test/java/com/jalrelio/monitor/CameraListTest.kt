/*
 * Robolectric tests drive the monitor screen's camera list from start to finish. Each test seeds a
 * camera with shared helpers such as addCamera, launches MonitorActivity and checks visible texts,
 * started intents, dialogs and repository state. The private helpers below find the list fragment
 * by its tag, its first row and the newest dialog's confirm button. Offline cases null the
 * shadowed active network and restore the saved value afterwards. The snapshot test swaps Glide's
 * executors and always tears Glide down in a finally block.
 */
package com.jalrelio.monitor

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.jalrelio.domain.repositories.PreviewsRepository
import com.google.common.util.concurrent.MoreExecutors
import java.io.File
import java.util.concurrent.ExecutorService
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalrelio.R
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter
import com.jalrelio.Start
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.ui.common.ConnectionState
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListFragment
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraScreenActivity
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CameraListTest : MonitorTest() {

    /**
     * Gathers the visible strings of the whole window's view tree; tests compare the first few by
     * position, so the order Start.visibleTexts returns them in matters.
     */
    private fun texts(screen: Activity) = Start.visibleTexts(screen.window.decorView)

    /**
     * Resolved again on every access, so after a recreate it finds the new activity's fragment;
     * the cast throws if no fragment carries that tag.
     */
    private val MonitorActivity.list
        get() = supportFragmentManager.findFragmentByTag(CameraListFragment.getTAG()) as CameraListFragment

    /**
     * Every test adds a single camera, so index 0 is that camera's row.
     */
    private fun MonitorActivity.row() = list.binding.rvCameraList.row(0)

    /**
     * Must run after the click that opens the confirmation, otherwise it presses an older dialog
     * or fails the cast.
     */
    private fun clickYes() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Setting this shadow's active network info to null makes the app see no connection.
     */
    private val connectivity get() = shadowOf(app.getSystemService(ConnectivityManager::class.java))

    @Test
    fun seeMyCameras() {
        addCamera("Hall", battery = 55)
        val monitor = launch(MonitorActivity::class.java)
        // The header "Camera" comes first, then the row's name, status and battery; take(4)
        // ignores whatever follows.
        assertEquals(listOf("Camera", "Hall", "Live", "55%"), texts(monitor).take(4))
    }

    @Test
    fun turningThePhoneKeepsTheList() {
        addCamera("Hall")
        val controller = Robolectric.buildActivity(MonitorActivity::class.java).setup()
        idle()
        controller.get().row().performClick()
        idle()
        assertEquals(StreamCameraActivity::class.java.name, nextStarted()!!.component!!.className)
        controller.recreate()
        idle()
        // The recreated list still shows the camera, and with no battery given to addCamera the
        // row reads 80%.
        assertEquals(listOf("Camera", "Hall", "Live", "80%"), texts(controller.get()).take(4))
        // Recreating the screen must not start the stream again.
        assertNull(nextStarted())
    }

    @Test
    fun eachCameraShowsItsLatestSnapshot() {
        val uuid = addCamera("Hall")
        val snapshot = File(app.cacheDir, "snapshot.jpg")
        // A 64 by 40 image, so an intrinsic width of 64 later proves this snapshot was drawn.
        snapshot.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val previewId = koin.get<PreviewsRepository>().uploadPreview(snapshot, uuid).values().last().data!!
        // The uploaded preview's id is linked to the camera so its row looks the snapshot up.
        repo.savePreviewId(previewId, uuid).values()

        // Glide's decoding runs where it is started, so the picture is in place once the main thread idles
        val direct = GlideExecutor::class.java.getDeclaredConstructor(ExecutorService::class.java)
            .apply { isAccessible = true }.newInstance(MoreExecutors.newDirectExecutorService())
        // Glide.init replaces the global instance, which is why tearDown in the finally block is
        // needed to keep other tests on the default setup.
        Glide.init(app, GlideBuilder().setDiskCacheExecutor(direct).setSourceExecutor(direct))
        try {
            val monitor = launch(MonitorActivity::class.java)
            val preview = monitor.row().findViewById<ImageView>(R.id.ivPreviewImage)
            idle()
            assertEquals(64, preview.drawable.intrinsicWidth)

            // The row is reused for a camera without a snapshot before this one's look-up is back
            CommonBindingsAdapter.loadFirebaseImage(preview, previewId, uuid)
            CommonBindingsAdapter.loadFirebaseImage(preview, null, "other-camera")
            idle()
            // The later call for the camera without a snapshot must win; a width of 64 would mean
            // the stale look-up overwrote it.
            assertNotEquals(64, preview.drawable.intrinsicWidth)
        } finally {
            Glide.tearDown()
        }
    }

    @Test
    fun keepTheCameraListLive() {
        val uuid = addCamera("Hall", battery = 55)
        val camera = CameraPhone("Hall")
        val monitor = launch(MonitorActivity::class.java)
        // Opening the list sends one "3", the snapshot request.
        assertEquals(listOf("3"), camera.messages)
        repo.updateBatteryLevel(uuid, 20).values()
        // The repository changed but the list has not refetched, so it still shows the old 55%.
        assertTrue(texts(monitor).contains("55%"))

        // The camera's online notice refetches the list without asking for another snapshot
        camera.send("2")
        idle()
        assertTrue(texts(monitor).contains("20%"))
        // Still one message, so the refetch sent no new "3".
        assertEquals(listOf("3"), camera.messages)

        monitor.list.binding.swipeContainer.pull()
        // Pull to refresh does send another snapshot request.
        assertEquals(listOf("3", "3"), camera.messages)
    }

    @Test
    fun aCameraSilentForTenMinutesIsShownOffline() {
        // Last update 11 minutes ago, one minute past the ten-minute limit; drop(1) skips the
        // "Camera" header.
        addCamera("Hall", updated = System.currentTimeMillis() - 11 * 60_000)
        assertEquals(listOf("Hall", "Offline"), texts(launch(MonitorActivity::class.java)).drop(1).take(2))
    }

    @Test
    fun removeACameraFromMyAccount() {
        val uuid = addCamera("Hall")
        val monitor = launch(MonitorActivity::class.java)
        // Taps the delete icon, confirms the dialog and lets the deletion finish.
        fun deleteRow() {
            monitor.row().findViewById<View>(R.id.ivDeleteCamera).performClick()
            clickYes()
            idle()
        }

        // Offline the camera stays in the account and the list
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        deleteRow()
        connectivity.setActiveNetworkInfo(network)
        assertEquals(DeviceType.CAMERA, repo.getDevice(uuid).values().last().data!!.deviceType)
        assertTrue(texts(monitor).contains("Hall"))

        deleteRow()
        // An online delete resets the device type to UNSPECIFIED rather than leaving CAMERA.
        assertEquals(DeviceType.UNSPECIFIED, repo.getDevice(uuid).values().last().data!!.deviceType)
        assertFalse(texts(monitor).contains("Hall"))
        // With no cameras left the list shows the demo entry.
        assertTrue(texts(monitor).contains("Demo camera"))
        assertTrue(FirebaseAnalytics.loggedEventsForTest().contains("Camera_Deleted"))
    }

    @Test
    fun addAnotherCameraFromTheMonitor() {
        addCamera("Hall")
        val monitor = launch(MonitorActivity::class.java)
        assertTrue(monitor.list.binding.tvAddCamera.isShown)
        monitor.list.binding.tvAddCamera.performClick()
        val next = nextStarted()!!
        assertEquals(SettingUpDeviceActivity::class.java.name, next.component!!.className)
        // The setup screen opens in add-camera mode.
        assertTrue(next.getBooleanExtra(AddCameraScreenActivity.IS_ADD_CAMERA, false))
    }

    @Test
    fun watchACamerasLiveStream() {
        addCamera("Hall")
        val monitor = launch(MonitorActivity::class.java)

        // Offline a tap opens nothing and says why
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        monitor.row().performClick()
        idle()
        assertNull(nextStarted())
        // The explanation is read from the newest dialog's window, not the activity.
        assertTrue(Start.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Connection error"))
        connectivity.setActiveNetworkInfo(network)

        monitor.row().performClick()
        idle()
        val camera = CameraPhone("Hall")
        // The stream screen is launched with the intent the tap produced; opening it sends "0" to
        // the camera.
        val stream = launch(StreamCameraActivity::class.java, nextStarted()!!)
        assertEquals(listOf("0"), camera.messages)
        camera.sendFrame()
        // One frame sent gives a count of exactly one.
        assertEquals(1L, stream.binding.cameraPreview.framesReceived)
        assertEquals(ConnectionState.ONLINE, stream.viewModel.connectionState.get())
        assertEquals(listOf("Hall", "80%", "Live"), texts(stream).take(3))
    }

    @Test
    fun freeTierLimitsLeadToThePaywall() {
        addCamera("Hall")
        val monitor = launch(MonitorActivity::class.java)
        // Each tap needs idle before nextStarted. Taps one to three open the stream and the fourth
        // opens the subscription screen.
        val opened = (1..4).map {
            monitor.row().performClick()
            idle()
            nextStarted()!!.component!!.className
        }
        assertEquals(List(3) { StreamCameraActivity::class.java.name } + SubscriptionActivity::class.java.name, opened)
    }

    @Test
    fun aSubscriberWatchesWithoutLimit() {
        subscribe()
        assertStreamOpensOnEveryTap()
    }

    @Test
    fun withSubscriptionsSwitchedOffEveryTapOpensTheStream() {
        // The fetch is needed so the repository picks up the false value before the screen
        // launches.
        FirebaseRemoteConfig.setRemoteValueForTest("isSubscriptionEnable", "false")
        koin.get<RemoteConfigRepository>().fetchRemoteConfig().values()
        assertStreamOpensOnEveryTap()
    }

    private fun assertStreamOpensOnEveryTap() {
        addCamera("Hall")
        val monitor = launch(MonitorActivity::class.java)
        // Five taps, two more than the free tier allows, and each one must open the stream.
        repeat(5) {
            monitor.row().performClick()
            idle()
            assertEquals(StreamCameraActivity::class.java.name, nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun aListThatFailedOfflineLoadsOnRefresh() {
        addCamera("Hall")
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // The network goes off before launch, so the first load fails and shows the error.
        connectivity.setActiveNetworkInfo(null)
        val monitor = launch(MonitorActivity::class.java)
        assertTrue(texts(monitor).contains("Connection error"))

        connectivity.setActiveNetworkInfo(network)
        // The retry text reloads the list once the network is back.
        monitor.list.binding.textRefresh.performClick()
        idle()
        assertTrue(texts(monitor).contains("Hall"))
        assertFalse(texts(monitor).contains("Connection error"))
    }
}
