/*
 * Exercises the camera phone's preview screen on top of CameraTest's signed-in phone, with
 * PictureCamera registered as the camera shadow. Most tests call startCamera to register the
 * phone, grant permissions, open the screen and hand it a preview surface. They then act through
 * MonitorPhone, using its send, frames and messages, with commands addressed to this phone's
 * QuickBlox id. Results are read from the realtime database under devices/<uuid> through value(),
 * from the screen's visible texts, and from the shared StreamSessionManager session, which
 * stopPhone clears between tests.
 */
package com.jalrelio.camera

import android.os.Looper
import android.content.Intent
import android.view.View
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.presentation.camera.capturer.CustomVideoCapture
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.camera.preview.fragment.UpdateTimeStampTask
import com.google.firebase.iid.FirebaseInstanceId
import com.quickblox.videochat.webrtc.BaseSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@Config(shadows = [PictureCamera::class])
class CameraPreviewTest : CameraTest() {

    /**
     * Reads the texts of the whole activity window, so the fragment's views are included.
     */
    private fun texts(screen: CameraPreviewActivity) = Start.visibleTexts(screen.window.decorView)

    /**
     * 640*480*3/2 = 460800 bytes is the size of one 640x480 frame at 12 bits per pixel, as in
     * NV21, the default preview format.
     */
    private fun frame() = shadowOf(CustomVideoCapture.camera).invokePreviewCallback(ByteArray(640 * 480 * 3 / 2))

    /**
     * Builds the path from the uuid stored on the phone, so it only works once the phone is
     * registered.
     */
    private fun value(path: String) = db.child("devices/${device.uuid}/$path").readNow().value

    @Test
    fun runAsACameraShowThePreviewAndStreamLiveToMonitors() {
        val monitor = MonitorPhone(uid)
        val camera = startCamera()
        assertTrue(shadowOf(CustomVideoCapture.camera).isPreviewing)
        assertTrue(texts(camera).containsAll(listOf("Hall", "Live")))

        // Command "0" sent to the camera's QuickBlox id brings the shared session to connected;
        // one pushed frame then shows up as exactly one frame on the monitor.
        monitor.send("0", qbId)
        idle()
        assertEquals(BaseSession.QBRTCSessionState.QB_RTC_SESSION_CONNECTED, StreamSessionManager.instance.currentSession!!.state)
        frame()
        assertEquals(1, monitor.frames.size)
    }

    @Test
    fun withoutTheCameraPermissionItIsAskedForAndNothingIsCapturedOrStreamed() {
        val monitor = MonitorPhone(uid)
        registerCamera()
        val camera = launch(CameraPreviewActivity::class.java)
        connect()
        // Without grantCamera, the screen asks for the camera permission. Even with the surface
        // ready and a "0" from the monitor, there is no capture and no session.
        assertTrue(shadowOf(camera).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.CAMERA))
        camera.fragment.binding.cameraPreview.surfaceTextureListener!!.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), 640, 480)
        monitor.send("0", qbId)
        idle()
        assertNull(camera.fragment.videoCapture)
        assertNull(StreamSessionManager.instance.currentSession)
        // The preview timer runs out with no capture started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertNull(camera.fragment.videoCapture)
    }

    @Test
    fun publishPreviewThumbnailsOfTheCamera() {
        val monitor = MonitorPhone(uid)
        startCamera()
        // A preview id is written at start. Command "3" replaces it and sends "2" to the monitor,
        // and 61 seconds later it changes again with no further command.
        val first = value("previewID")
        assertNotNull(first)
        monitor.send("3", qbId)
        idle()
        val requested = value("previewID")
        assertNotEquals(first, requested)
        // The monitors are told to reload
        assertEquals("2", monitor.messages.last())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        idle()
        assertNotEquals(requested, value("previewID"))
    }

    @Test
    fun reportCameraPresence() {
        registerCamera()
        // The record starts as offline with a zero timestamp, so each value checked afterwards
        // must have been written by this camera.
        db.child("devices/${device.uuid}").updateChildren(mapOf("isOnline" to false, "cameraSettings/isOnlineStatus" to false, "lastUpdatedTime" to 0))
        val camera = startCamera()
        // The battery broadcast comes before the heartbeat, so level 55 is both stored (read back
        // as 55L) and shown as "55%". "DE" is the country CameraTest's server gives for 127.0.0.1.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 55))
        // The heartbeat's timer fires
        UpdateTimeStampTask(camera.fragment).run()
        idle()
        assertEquals(true, value("isOnline"))
        assertEquals(true, value("cameraSettings/isOnlineStatus"))
        assertEquals(55L, value("batteryLevel"))
        assertTrue(texts(camera).contains("55%"))
        assertEquals("DE", value("deviceInfo/country"))
        assertEquals(FirebaseInstanceId.getInstance().token, value("fcmToken"))
        assertTrue(value("lastUpdatedTime") as Long > 0)

        connect(false)
        assertTrue(texts(camera).contains("Offline"))
    }

    @Test
    fun leavingTheCameraWithBackTellsTheMonitorsItWentOffline() {
        val monitor = MonitorPhone(uid)
        val camera = startCamera()
        // Clearing first means only what Back sends is checked: exactly one "2", with
        // isOnlineStatus set to false.
        monitor.messages.clear()
        camera.onBackPressed()
        idle()
        assertEquals(false, value("cameraSettings/isOnlineStatus"))
        assertEquals(listOf("2"), monitor.messages)
        assertTrue(camera.isFinishing)
    }

    @Test
    fun useTheCameraControlsLocallyAndSeeFirstRunTips() {
        val camera = startCamera()
        // Tips show on the first launch. A later launch shows none, so closing them is remembered.
        assertTrue(camera.isShowingTips())
        camera.binding.bottomSheetTips.btnClose.performClick()
        assertFalse(camera.isShowingTips())

        val options = camera.fragment.binding.viewOptions
        // Rotate switches to the front camera, and night mode raises exposure compensation to the
        // camera's maximum; both flags are written to cameraSettings.
        options.findViewById<View>(R.id.btnRotate).performClick()
        options.findViewById<View>(R.id.btnNightMode).performClick()
        idle()
        assertTrue(camera.fragment.videoCapture!!.isFrontCamera)
        assertEquals(true, value("cameraSettings/isFrontCameraActive"))
        assertEquals(true, value("cameraSettings/isInNightMode"))
        assertEquals(CustomVideoCapture.camera!!.parameters.maxExposureCompensation, CustomVideoCapture.camera!!.parameters.exposureCompensation)

        // The fullscreen icon toggles the header: the first tap hides it and the second shows it
        // again.
        camera.fragment.binding.ivFullscreen.performClick()
        idle()
        assertEquals(View.GONE, camera.fragment.binding.clHeader.visibility)
        camera.fragment.binding.ivFullscreen.performClick()
        idle()
        assertEquals(View.VISIBLE, camera.fragment.binding.clHeader.visibility)

        assertFalse(launch(CameraPreviewActivity::class.java).isShowingTips())
    }

    @Test
    fun shareTheCameraAsAPublicWebLink() {
        val camera = startCamera()
        // Share opens a chooser whose text is a link ending in a share id. Under shares, that id
        // points back at this device's uuid.
        camera.fragment.binding.textShare.performClick()
        idle()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val id = link.substringAfterLast("/")
        assertEquals("https://${app.getString(R.string.firebase_project_id)}.firebaseapp.com/share/$id", link)
        assertEquals(device.uuid, db.child("shares/$id/deviceID").readNow().value)

        // While offline, share starts nothing and shows the no-internet text on the screen.
        connect(false)
        camera.fragment.binding.textShare.performClick()
        idle()
        assertNull(nextStarted())
        assertTrue(texts(camera).contains(app.getString(R.string.msg_no_internet)))
    }
}
