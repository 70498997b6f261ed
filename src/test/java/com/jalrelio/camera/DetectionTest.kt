package com.jalrelio.camera

import android.content.ComponentName
import android.content.Intent
import android.media.CamcorderProfile
import android.media.MediaRecorder
import com.google.firebase.functions.FirebaseFunctions
import com.jalrelio.R
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.VideoUploadInteractor
import com.jalrelio.domain.models.UploadInfo
import com.jalrelio.domain.models.UploadVideoStatus
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.camera.preview.fragment.MotionDetectorCallbackFactory
import com.jalrelio.ui.presentation.camera.preview.fragment.SoundDetectionCallbackFactory
import com.jalrelio.ui.presentation.camera.recorder.VideoRecorderService
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Motion and sound as the detectors report them to the camera screen (the detectors' own rules are
 * in MotionDetectionTest). Uploads stop where the recorder hands the clip over: that part is the
 * cloud area's.
 */
class DetectionTest : CameraTest() {
    private val uploads = mutableListOf<UploadInfo>()

    @Before
    fun takeUploads() {
        loadKoinModules(module(override = true) {
            single<VideoUploadInteractor> {
                object : VideoUploadInteractor {
                    override fun uploadVideo(deviceName: String, uploadInfo: UploadInfo) =
                        Flowable.just(DataWrapper.success(UploadVideoStatus.ALL_VIDEOS_UPLOADED)).also { uploads += uploadInfo }

                    override fun checkAndUploadUnloadedVideos(path: File, deviceName: String) =
                        Flowable.just(DataWrapper.success(UploadVideoStatus.ALL_VIDEOS_UPLOADED))
                }
            }
        })
    }

    /** A camera with the tips closed and the given detection settings (as the settings screen saves them). */
    private fun watchingCamera(vararg settings: Pair<String, Any>): CameraPreviewActivity {
        val camera = startCamera()
        camera.binding.bottomSheetTips.btnClose.performClick()
        db.child("devices/${device.uuid}/cameraSettings").updateChildren(settings.toMap())
        idle()
        return camera
    }

    private fun CameraPreviewActivity.motion() {
        MotionDetectorCallbackFactory(fragment)().onMotionDetected()
        idle()
    }

    private fun CameraPreviewActivity.sound() {
        SoundDetectionCallbackFactory(fragment)().onSoundDetect()
        idle()
    }

    private fun events() = db.child("devices/${device.uuid}/events").readNow().children.map { (it.value as Map<*, *>)["type"] }

    private fun pushes() = FirebaseFunctions.sentMessagesForTest().map { it.to to it.data["eventType"] }

    @Test
    fun motionIsLoggedAndTheMonitorsAlertedOnceInFiveSeconds() {
        MonitorPhone(uid)
        val camera = watchingCamera("isMotionDetectionOn" to true)
        camera.motion()
        camera.motion()
        assertEquals(listOf("motionDetected"), events())
        assertEquals(listOf(MonitorPhone.TOKEN to "motionDetected"), pushes())
        assertEquals(app.getString(R.string.preview_camera_motion_detection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun soundIsLoggedAndTheMonitorsAlerted() {
        MonitorPhone(uid)
        val camera = watchingCamera("isSoundDetectionOn" to true)
        camera.sound()
        assertEquals(listOf("soundDetected"), events())
        assertEquals(listOf(MonitorPhone.TOKEN to "soundDetected"), pushes())
        assertEquals(app.getString(R.string.preview_camera_sound_detection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun whileAMonitorWatchesSoundIsNotReportedAndMotionNotRecorded() {
        val monitor = MonitorPhone(uid)
        val camera = watchingCamera("isMotionDetectionOn" to true, "isSoundDetectionOn" to true, "isRecordingByMotion" to true)
        monitor.send("0", qbId)
        idle()
        camera.sound()
        camera.motion()
        assertEquals(listOf("motionDetected"), events())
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
        connect(false)
        connect()
        assertEquals(listOf("motionDetected"), events())
        assertEquals(1, pushes().size)
    }

    @Test
    fun whileTheTipsShowDetectionIsIgnored() {
        MonitorPhone(uid)
        val camera = startCamera()
        db.child("devices/${device.uuid}/cameraSettings/isMotionDetectionOn").setValue(true)
        camera.motion()
        camera.sound()
        assertEquals(emptyList<Any>(), events())
    }

    @Test
    fun motionRecordsAClipAndHandsItToTheUploadWhenTheMotionStops() {
        val camera = watchingCamera("isMotionDetectionOn" to true, "isRecordingByMotion" to true)
        val recorder = Robolectric.buildService(VideoRecorderService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VideoRecorderService::class.java),
            recorder.get().onBind(Intent()))
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
            30, CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.THREE_GPP, MediaRecorder.VideoEncoder.H263,
            192_000, 15, 176, 144, MediaRecorder.AudioEncoder.AMR_NB, 12_200, 8_000, 1))
        val movies = camera.fragment.viewModel.getUserDir()!!
        ShadowStatFs.registerStats(movies, 100_000, 50_000, 50_000)

        camera.motion()
        assertTrue(camera.fragment.isRecorderServiceBound)
        assertTrue(camera.fragment.viewModel.isVideoRecord.get())
        // Motion going on keeps the one recording
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        camera.motion()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertTrue(camera.fragment.isRecorderServiceBound)

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Unbound, the system ends the recorder service
        assertTrue(shadowOf(app).unboundServiceConnections.isNotEmpty())
        recorder.destroy()
        idle()
        assertFalse(camera.fragment.viewModel.isVideoRecord.get())
        assertEquals(1, uploads.size)
        assertEquals(movies, uploads[0].uploadedFile.parentFile)
        assertTrue(uploads[0].remoteFileName.startsWith("/jalreLio Records/Hall"))
    }
}
