/*
 * Tests how the camera screen reacts to motion and sound under Robolectric. Most tests fire the
 * callbacks that the fragment's factories build; two feed a fake loud tone to the microphone
 * instead. The checks read the events stored under the device in the database, the push messages
 * handed to FirebaseFunctions and the latest toast. Most tests start from watchingCamera, which
 * closes the tips and writes detection settings as the settings screen would. Others cover a
 * watching monitor, offline reporting, restarting the sound detector, and recording a clip through
 * VideoRecorderService and uploading it to a linked Dropbox account.
 */
package com.jalrelio.camera

import android.content.ComponentName
import android.content.Intent
import android.media.CamcorderProfile
import android.media.MediaRecorder
import com.google.firebase.functions.FirebaseFunctions
import com.jalrelio.R
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetectionCallback
import com.jalrelio.ui.presentation.camera.detectors.sound.SoundDetectorImpl
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.camera.preview.fragment.MotionDetectorCallbackFactory
import com.jalrelio.ui.presentation.camera.preview.fragment.SoundDetectionCallbackFactory
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/**
 * Motion and sound as the detectors report them to the camera screen (the detectors' own rules are
 * in MotionDetectionTest).
 */
class DetectionTest : CameraTest() {
    /** A camera with the tips closed and the given detection settings (as the settings screen saves them). */
    private fun watchingCamera(vararg settings: Pair<String, Any>): CameraPreviewActivity {
        val camera = startCamera()
        // The tips are closed before the settings are written, because detection is ignored while
        // they show.
        camera.binding.bottomSheetTips.btnClose.performClick()
        // updateChildren writes only the given keys and leaves the other camera settings as they
        // were.
        db.child("devices/${device.uuid}/cameraSettings").updateChildren(settings.toMap())
        idle()
        return camera
    }

    private fun CameraPreviewActivity.motion() {
        // Builds the callback the fragment would get from its factory and fires it directly, with
        // no real motion detector involved.
        MotionDetectorCallbackFactory(fragment)().onMotionDetected()
        idle()
    }

    private fun CameraPreviewActivity.sound() {
        SoundDetectionCallbackFactory(fragment)().onSoundDetect()
        idle()
    }

    /**
     * Each event child must be a map; the result lists their type fields in the order the database
     * returns them.
     */
    private fun events() = db.child("devices/${device.uuid}/events").readNow().children.map { (it.value as Map<*, *>)["type"] }

    /**
     * Pairs each message's recipient token with its eventType.
     */
    private fun pushes() = FirebaseFunctions.sentMessagesForTest().map { it.to to it.data["eventType"] }

    @Test
    fun detectMotionLogAnEventAndAlertMonitors() {
        MonitorPhone(uid)
        val camera = watchingCamera("isMotionDetectionOn" to true)
        camera.motion()
        // A second motion straight after the first must add neither an event nor a push.
        camera.motion()
        assertEquals(listOf("motionDetected"), events())
        assertEquals(listOf(MonitorPhone.TOKEN to "motionDetected"), pushes())
        assertEquals(app.getString(R.string.preview_camera_motion_detection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detectSoundLogAnEventAndAlertMonitors() {
        MonitorPhone(uid)
        val camera = watchingCamera("isSoundDetectionOn" to true)
        camera.sound()
        assertEquals(listOf("soundDetected"), events())
        assertEquals(listOf(MonitorPhone.TOKEN to "soundDetected"), pushes())
        assertEquals(app.getString(R.string.preview_camera_sound_detection), ShadowToast.getTextOfLatestToast())
    }

    /** The microphone hears a loud tone, its samples swinging between +20000 and -20000. */
    private fun loudTone() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
            // i counts from 0 within each read, so every buffer starts at +20000 and alternates;
            // returning size reports the whole buffer as filled.
            for (i in 0 until size) data[offset + i] = if (i % 2 == 0) 20000 else -20000
            return size
        }
    })

    @Test
    fun aLoudSoundIsHeardThroughTheMicrophone() {
        MonitorPhone(uid)
        loudTone()
        watchingCamera("isSoundDetectionOn" to true)
        Thread.sleep(5_500) // the detector listens once its start delay is over
        idle()
        assertEquals(listOf("soundDetected"), events())
    }

    @Test
    fun startingTheSoundDetectorAgainLeavesNoEarlierListenerRunning() {
        loudTone()
        var heard = 0
        val detector = SoundDetectorImpl(object : SoundDetectionCallback { override fun onSoundDetect() { heard++ } })
        detector.startSoundDetection()
        // The second start must replace the first listener rather than run beside it.
        detector.startSoundDetection()
        Thread.sleep(5_500)
        idle()
        assertTrue(heard > 0)
        detector.stopSoundDetection()
        // The short waits let callbacks the listener already posted arrive before the counter is
        // reset; any count after the reset would come from a listener still running.
        Thread.sleep(100)
        idle()
        heard = 0
        Thread.sleep(200)
        idle()
        assertEquals(0, heard)
    }

    @Test
    fun whileAMonitorWatchesSoundIsNotReportedAndMotionNotRecorded() {
        val monitor = MonitorPhone(uid)
        val camera = watchingCamera("isMotionDetectionOn" to true, "isSoundDetectionOn" to true, "isRecordingByMotion" to true)
        // After this message from the monitor phone, sound must go unreported and motion must be
        // logged without a recording.
        monitor.send("0", qbId)
        idle()
        camera.sound()
        camera.motion()
        assertEquals(listOf("motionDetected"), events())
        // No service was bound, so no recording started even though isRecordingByMotion is on.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun motionWhileOfflineIsReportedOnceWhenTheCameraIsBackOnline() {
        MonitorPhone(uid)
        val camera = watchingCamera("isMotionDetectionOn" to true)
        connect(false)
        camera.motion()
        assertEquals(emptyList<Any>(), events())
        connect()
        // A second reconnect must not send the queued motion again: one event and one push in
        // total.
        connect(false)
        connect()
        assertEquals(listOf("motionDetected"), events())
        assertEquals(1, pushes().size)
    }

    @Test
    fun whileTheTipsShowDetectionIsIgnored() {
        MonitorPhone(uid)
        val camera = startCamera()
        // The tips were never closed, so even with motion detection on nothing may be logged.
        db.child("devices/${device.uuid}/cameraSettings/isMotionDetectionOn").setValue(true)
        camera.motion()
        camera.sound()
        assertEquals(emptyList<Any>(), events())
    }

    /** What the camera hardware leaves at [file]: an MP4 whose movie header says it lasts [seconds]. */
    private fun writeClip(file: File, seconds: Int) {
        // A minimal MP4 moov box: an 8-byte header plus a 28-byte mvhd holding version and flags,
        // creation and modification times, a timescale of 1000 and a duration of seconds * 1000.
        // For example, 20 gives 20000 units, which is 20 s, and the moov size is 8 + 28 = 36.
        val mvhd = ByteBuffer.allocate(28).putInt(28).put("mvhd".toByteArray())
            .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000).array()
        file.writeBytes(ByteBuffer.allocate(36).putInt(36).put("moov".toByteArray()).put(mvhd).array())
    }

    @Test
    fun recordAClipOnMotionAndUploadItToTheLinkedCloud() {
        val token = server.addDropboxAccount("ann@mail.example")
        val repo = koin.get<DataRepository>()
        repo.saveCloud(uid, Cloud(CloudType.DROPBOX, "ann@mail.example", token, server.dropboxUid(token))).values()
        repo.activateCloud(uid, CloudType.DROPBOX.type).values()
        val camera = watchingCamera("isMotionDetectionOn" to true, "isRecordingByMotion" to true)
        val recorder = Robolectric.buildService(VideoRecorderService::class.java).create()
        // bindService for VideoRecorderService then hands back this service's binder, so the
        // fragment works with the instance built here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VideoRecorderService::class.java),
            recorder.get().onBind(Intent()))
        // Registers a low-quality profile for camera 0, since Robolectric has none unless one is
        // added.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
            30, CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.THREE_GPP, MediaRecorder.VideoEncoder.H263,
            192_000, 15, 176, 144, MediaRecorder.AudioEncoder.AMR_NB, 12_200, 8_000, 1))
        // The user directory reports 50,000 free and available blocks out of 100,000, so the
        // recorder sees room to record.
        ShadowStatFs.registerStats(camera.fragment.viewModel.getUserDir()!!, 100_000, 50_000, 50_000)

        camera.motion()
        assertTrue(camera.fragment.isRecorderServiceBound)
        assertTrue(camera.fragment.viewModel.isVideoRecord.get())
        // Robolectric's recorder writes nothing; the clip is written where the recorder was told to put it
        val clip = File(shadowOf(ReflectionHelpers.getField<MediaRecorder>(recorder.get(), "mediaRecorder")).outputPath)
        writeClip(clip, 20)
        // Motion going on keeps the one recording
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        camera.motion()
        // The second motion comes 8 s in; 8 s later, 16 s after the recording began, the recorder
        // must still be bound.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertTrue(camera.fragment.isRecorderServiceBound)

        // After 4 s more, 12 s after the last motion, the recorder is expected to be unbound.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Unbound, the system ends the recorder service
        assertTrue(shadowOf(app).unboundServiceConnections.isNotEmpty())
        recorder.destroy()
        // Idles until the local clip is gone, the point after which the upload and the record
        // entry are checked.
        idle { !clip.exists() }
        assertFalse(camera.fragment.viewModel.isVideoRecord.get())
        // The uploaded path must end with the clip's own file name under the records folder.
        assertTrue(server.dropboxPaths(token).any { it.startsWith("/jalreLio Records/Hall/") && it.endsWith("/${clip.name}") })
        // Exactly one record entry for the one clip, despite the two motions.
        assertEquals(1, db.child("devices/${device.uuid}/records").readNow().children.count())
        assertFalse(clip.exists())
    }
}
