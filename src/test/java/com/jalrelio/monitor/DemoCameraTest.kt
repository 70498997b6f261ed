/*
 * Walks through the demo camera from the monitor screen. The demo tile in the camera list starts
 * DemoCameraActivity. Once that screen's texture view has a surface, it gets a looping MediaPlayer
 * that plays the bundled clip. A custom MediaPlayer shadow keeps the surface it is given so the
 * test can match it to the texture, and the clip's media info must be registered before the player
 * loads it. The mic, speaker, rotate and back controls are then tapped, and tearing the screen
 * down must leave the player in END state.
 */
package com.jalrelio.monitor

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.View
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListFragment
import com.jalrelio.ui.presentation.monitor.democamera.DemoCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Every MediaPlayer created in this class's tests gets the shadow below.
 */
@Config(shadows = [DemoCameraTest.ShadowVideoPlayer::class])
class DemoCameraTest : MonitorTest() {

    /** Robolectric's MediaPlayer, also keeping the surface the video goes to. */
    @Implements(MediaPlayer::class)
    class ShadowVideoPlayer : ShadowMediaPlayer() {
        var surface: Surface? = null

        @Implementation
        protected fun _setVideoSurface(surface: Surface?) {
            this.surface = surface
        }
    }

    @Test
    fun tryTheDemoCamera() {
        val monitor = launch(MonitorActivity::class.java)
        assertTrue(Start.visibleTexts(monitor.window.decorView).containsAll(listOf("Demo camera", "Add camera")))
        (monitor.supportFragmentManager.findFragmentByTag(CameraListFragment.getTAG()) as CameraListFragment)
            .binding.clDemoVideo.performClick()
        val started = nextStarted()!!
        assertEquals(DemoCameraActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(DemoCameraActivity::class.java, started).setup()
        val demo = screen.get()

        // The host gives the preview its surface, and the player the clip's media info
        val clip = DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.demo_camera}")
        // Robolectric's MediaInfo takes a duration of 3000 ms and a preparation delay of 0.
        // Without an entry for the clip, the shadow player cannot load it.
        ShadowMediaPlayer.addMediaInfo(clip, ShadowMediaPlayer.MediaInfo(3000, 0))
        var created: MediaPlayer? = null
        // Captures the player the activity creates, so its shadow can be inspected.
        ShadowMediaPlayer.setCreateListener { mediaPlayer, _ -> created = mediaPlayer }
        val texture = SurfaceTexture(0)
        // Calling the listener directly runs the activity's setup as if the view's texture had
        // just become available.
        demo.binding.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 1080, 1440)
        idle()
        val player = Shadow.extract<ShadowVideoPlayer>(created)
        assertEquals(clip, player.dataSource)
        assertEquals(texture, shadowOf(player.surface).surfaceTexture)
        assertTrue(created!!.isPlaying && created!!.isLooping)

        demo.binding.ivMic.performClick()
        demo.binding.ivSpeakar.performClick()
        assertTrue(demo.viewModel.isMicOn.get())
        assertTrue(demo.viewModel.isSpeakerOn.get())
        demo.binding.viewOptions.findViewById<View>(R.id.btnMotionOrRotate).performClick()
        // One tap on the option turns the preview by 90 degrees.
        assertEquals(90f, demo.binding.textureView.rotation)
        demo.binding.toolbarMain.ivBack.performClick()
        assertTrue(demo.isFinishing)
        screen.pause().stop().destroy()
        // Destroying the screen releases the player, which puts it in END state.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }
}
