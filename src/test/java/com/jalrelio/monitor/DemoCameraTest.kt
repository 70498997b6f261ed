package com.jalrelio.monitor

import android.view.View
import com.jalrelio.R
import com.jalrelio.ui.presentation.monitor.democamera.DemoCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DemoCameraTest : MonitorTest() {

    @Test
    fun theDemoCameraTogglesItsControlsAndTurnsThePicture() {
        val demo = launch(DemoCameraActivity::class.java)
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
