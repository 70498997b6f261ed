package com.jalrelio

import com.android.billingclient.api.BillingClient
import com.facebook.login.LoginManager
import com.google.firebase.FirebaseApp
import com.quickblox.core.server.LocalServer
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Every test runs in the app as the manifest joins it: Robolectric creates App, which starts Koin.
 * After each test Koin stops and the in-process stand-ins forget what the test left in them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
        FirebaseApp.resetForTest()
        LocalServer.resetForTest()
        BillingClient.resetForTest()
        LoginManager.resetForTest()
    }
}
