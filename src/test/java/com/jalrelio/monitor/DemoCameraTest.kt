package com.jalrelio.monitor

import android.view.View
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListFragment
import com.jalrelio.ui.presentation.monitor.democamera.DemoCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DemoCameraTest : MonitorTest() {

    @Test
    fun tryTheDemoCamera() {
        val monitor = launch(MonitorActivity::class.java)
        assertTrue(Start.visibleTexts(monitor.window.decorView).containsAll(listOf("Demo camera", "Add camera")))
        (monitor.supportFragmentManager.findFragmentByTag(CameraListFragment.getTAG()) as CameraListFragment)
            .binding.clDemoVideo.performClick()
        val started = nextStarted()!!
        assertEquals(DemoCameraActivity::class.java.name, started.component!!.className)
        val demo = launch(DemoCameraActivity::class.java, started)

        demo.binding.ivMic.performClick()
        demo.binding.ivSpeakar.performClick()
        assertTrue(demo.viewModel.isMicOn.get())
        assertTrue(demo.viewModel.isSpeakerOn.get())
        demo.binding.viewOptions.findViewById<View>(R.id.btnMotionOrRotate).performClick()
        assertEquals(90f, demo.binding.textureView.rotation)
        demo.binding.toolbarMain.ivBack.performClick()
        assertTrue(demo.isFinishing)
    }
}
