/*
 * Subscribes a TestObserver to the connectivity manager, sends connectivity broadcasts and checks
 * the booleans it passes on. It then checks that an observer receives nothing more after
 * unsubscribing.
 */
package com.jalrelio.managers

import android.content.Intent
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.jalrelio.managers.connectivity.ConnectivityChangesManagerImpl
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertTrue
import com.jalrelio.AppTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper

class ConnectivityChangesManagerTest : AppTest() {

    @Test
    fun connectivityBroadcastsReachTheSubscribers() {
        val context = RuntimeEnvironment.getApplication()
        val manager = ConnectivityChangesManagerImpl(context)
        val observer = TestObserver<Boolean>()
        manager.subscribe(observer)

        // EXTRA_NO_CONNECTIVITY set to true is passed on as false. A broadcast without the extra
        // is passed on as true.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Broadcasts are delivered on the main looper, so nothing arrives until it is idled.
        shadowOf(Looper.getMainLooper()).idle()

        observer.assertValues(false, true)
        assertTrue(manager.getNoInternetMessage().startsWith("No internet"))

        manager.unsubscribe(observer)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        shadowOf(Looper.getMainLooper()).idle()
        // After unsubscribing, a further broadcast leaves the observer's values unchanged.
        observer.assertValues(false, true)
    }
}
