package com.jalrelio

import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.BillingClient
import com.facebook.login.LoginManager
import com.google.firebase.FirebaseApp
import com.jalrelio.network.Hosts
import com.quickblox.core.server.LocalServer
import localserver.WebServices
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Every test runs in the app as the manifest joins it: Robolectric creates App, which starts Koin.
 * The web services the app reaches over HTTP answer on this machine. After each test Koin stops and
 * the in-process stand-ins forget what the test left in them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: WebServices

    @Before
    fun startWebServices() {
        server = WebServices.start()
        // The app reads the local server's address from this property; stopApp clears it.
        System.setProperty(Hosts.PROPERTY, server.url())
    }

    /** The user pulls the list down. */
    fun SwipeRefreshLayout.pull() {
        // The listener is private and setRefreshing does not notify it, so onRefresh is called
        // through reflection.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // This runs the work that the refresh posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopApp() {
        // A snackbar still showing runs its course, so the next test's snackbar shows at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        System.clearProperty(Hosts.PROPERTY)
        server.close()
        // Koin is stopped so the next test's App can start it again.
        stopKoin()
        FirebaseApp.resetForTest()
        LocalServer.resetForTest()
        BillingClient.resetForTest()
        LoginManager.resetForTest()
    }
}
