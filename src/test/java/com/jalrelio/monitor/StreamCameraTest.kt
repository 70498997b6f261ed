/*
 * Tests the live stream screen. It is started with the camera's QuickBlox id and device uuid,
 * sends the camera a join request and takes the call that CameraPhone places back. Frames pushed
 * with sendFrame are counted by the preview. Connection state, audio tracks and camera settings
 * are read from the view model, the call's media stream and the repository. Other tests cover
 * rejoining after a drop, ignoring another camera's call, ending the call on leave and offering a
 * subscription to unpaid users.
 */
package com.jalrelio.monitor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import com.jalrelio.R
import com.jalrelio.ui.common.ConnectionState
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraActivity
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity
import com.quickblox.videochat.webrtc.BaseSession.QBRTCSessionState
import com.quickblox.videochat.webrtc.QBRTCSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StreamCameraTest : MonitorTest() {

    /**
     * The screen is built through its full lifecycle and the looper is drained, so the join
     * request and the camera's call back are done before the test continues.
     */
    private fun streamController(uuid: String, camera: CameraPhone) = Robolectric.buildActivity(StreamCameraActivity::class.java,
        Intent(app, StreamCameraActivity::class.java).putExtra("opponent_id", camera.qbId)
            .putExtra("deviceId", uuid).putExtra("previewId", "")).setup().also { idle() }

    private fun stream(uuid: String, camera: CameraPhone) = streamController(uuid, camera).get()

    /**
     * Reads the activity's private currentSession by name through reflection, so renaming that
     * field breaks these tests.
     */
    private val StreamCameraActivity.call
        get() = StreamCameraActivity::class.java.getDeclaredField("currentSession")
            .apply { isAccessible = true }.get(this) as QBRTCSession

    @Test
    fun turningThePhoneKeepsTheStream() {
        val uuid = addCamera("Hall")
        val camera = CameraPhone("Hall")
        val controller = streamController(uuid, camera)
        // After recreation, a frame sent by the camera must still reach the new activity's
        // preview.
        controller.recreate()
        idle()
        camera.sendFrame()
        assertEquals(1L, controller.get().binding.cameraPreview.framesReceived)
        assertEquals(ConnectionState.ONLINE, controller.get().viewModel.connectionState.get())
    }

    @Test
    fun aCameraThatDropsOutIsAskedToJoinAgain() {
        val uuid = addCamera("Hall")
        val camera = CameraPhone("Hall")
        val screen = stream(uuid, camera)
        // The camera ends its call. The screen goes offline at once, and only the first join
        // request has been sent so far.
        camera.acting { camera.call!!.hangUp(hashMapOf()) }
        idle()
        assertEquals(ConnectionState.OFFLINE, screen.viewModel.connectionState.get())
        assertEquals(listOf("0"), camera.messages)

        // Ten seconds later a second join request has gone out, and the camera's new call brings
        // the screen online again.
        idle(10)
        assertEquals(listOf("0", "0"), camera.messages)
        camera.sendFrame()
        assertEquals(1L, screen.binding.cameraPreview.framesReceived)
        assertEquals(ConnectionState.ONLINE, screen.viewModel.connectionState.get())
    }

    @Test
    fun onlyTheChosenCamerasCallIsTaken() {
        val uuid = addCamera("Hall")
        addCamera("Porch")
        val hall = CameraPhone("Hall")
        val screen = stream(uuid, hall)
        val porch = CameraPhone("Porch")
        // A call from a camera other than the streamed one is closed, while the chosen camera's
        // frames still reach the preview.
        porch.callBack(monitorQbId)
        idle()
        assertEquals(QBRTCSessionState.QB_RTC_SESSION_CLOSED, porch.call!!.state)
        hall.sendFrame()
        assertEquals(1L, screen.binding.cameraPreview.framesReceived)
    }

    @Test
    fun leavingTheStreamEndsTheCallAndTheJoinRequests() {
        val uuid = addCamera("Hall")
        val camera = CameraPhone("Hall")
        val controller = streamController(uuid, camera)
        // Destroying the screen closes the camera's call, and thirty seconds of idling bring no
        // further join request.
        controller.pause().stop().destroy()
        idle(30)
        assertEquals(QBRTCSessionState.QB_RTC_SESSION_CLOSED, camera.call!!.state)
        assertEquals(listOf("0"), camera.messages)
    }

    @Test
    fun talkAndListenDuringAStream() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val uuid = addCamera("Hall")
        val camera = CameraPhone("Hall")
        val screen = stream(uuid, camera)
        val audio = screen.call.mediaStreamManager
        // Both audio tracks start disabled. The mic button enables the local track and the speaker
        // button enables the camera's track.
        assertFalse(audio.localAudioTrack.enabled())
        assertFalse(audio.getAudioTrack(camera.qbId).enabled())

        screen.binding.ivMic.performClick()
        screen.binding.ivSpeakar.performClick()
        assertTrue(audio.localAudioTrack.enabled())
        assertTrue(audio.getAudioTrack(camera.qbId).enabled())
    }

    @Test
    fun theMicrophoneWaitsForThePermission() {
        val uuid = addCamera("Hall")
        val screen = stream(uuid, CameraPhone("Hall"))
        screen.binding.ivMic.performClick()
        assertFalse(screen.viewModel.isMicOn.get())

        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Grants the permission and replays the result with code 0, PERMISSION_GRANTED, after
        // which the mic turns on and the local track is enabled.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertTrue(screen.viewModel.isMicOn.get())
        assertTrue(screen.call.mediaStreamManager.localAudioTrack.enabled())
    }

    @Test
    fun remotelyControlTheCameraFromTheMonitor() {
        val uuid = addCamera("Hall")
        val screen = stream(uuid, CameraPhone("Hall"))
        fun settings() = repo.getDevice(uuid).values().last().data!!.cameraSettings!!

        // Each option writes to the camera's stored settings. Switching to the front camera also
        // leaves the flashlight off.
        screen.binding.viewOptions.findViewById<View>(R.id.btnFlash).performClick()
        idle()
        assertTrue(settings().isFlashlightOn)

        screen.binding.viewOptions.findViewById<View>(R.id.btnRotate).performClick()
        idle()
        assertTrue(settings().isFrontCameraActive)
        assertFalse(settings().isFlashlightOn)
    }

    @Test
    fun anUnpaidUserTouchingTheVideoIsOfferedTheSubscriptionOnceUntilTheyBuy() {
        val uuid = addCamera("Hall")
        val screen = stream(uuid, CameraPhone("Hall"))
        // The connectivity broadcast and idle come before any touch, as in the subscriber test,
        // where subscriptionFetched is then true.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        fun touch() = screen.binding.cameraPreview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))

        touch()
        // Two touches start the subscription screen only once, and no second request is queued.
        touch()
        val offer = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, offer.intent.component!!.className)
        assertNull(shadowOf(screen).nextStartedActivityForResult)

        // After the offer returns RESULT_OK, a further touch starts nothing.
        shadowOf(screen).receiveResult(offer.intent, Activity.RESULT_OK, null)
        touch()
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    @Test
    fun aSubscriberTouchesTheVideoFreely() {
        // The validated purchase is in place before the screen opens.
        subscribe()
        val screen = stream(addCamera("Hall"), CameraPhone("Hall"))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        screen.binding.cameraPreview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        assertEquals(true, screen.viewModel.subscriptionFetched.value)
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }
}
