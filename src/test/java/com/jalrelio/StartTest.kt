package com.jalrelio

import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun aFreshInstallShowsTheSplashThenTheSignInScreen() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Start.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(splash is SplashActivity)
        assertTrue(splash.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertTrue(Start.visibleTexts(Start.launch(next).window.decorView).contains("Continue with email"))
    }
}
