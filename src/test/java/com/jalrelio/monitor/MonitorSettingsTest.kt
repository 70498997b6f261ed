/*
 * Drives the monitor's settings screen and its navigation drawer, checking which intent each menu
 * click starts. Every test begins as the signed-in monitor set up by MonitorTest. The settings
 * screen is opened by clicking a drawer row and replaying the intent that click started. Started
 * intents are taken from a queue on the application shadow through nextStarted, one per read, so
 * each click must be followed by exactly one read, or later assertions compare the wrong intent.
 * Share and support actions arrive wrapped in a system chooser, which chosen unwraps. The last
 * test signs out from the drawer and checks that both Firebase and QuickBlox chat end.
 */
package com.jalrelio.monitor

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.cloudsetting.CloudSettingsActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsActivity
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsFragment
import com.jalrelio.ui.presentation.profile.ProfileScreenActivity
import com.quickblox.chat.QBChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MonitorSettingsTest : MonitorTest() {

    /**
     * Row 2 of the drawer starts the settings activity. That intent is replayed into a real launch
     * so the activity gets the same extras, and the fragment is then found by its tag.
     */
    private fun openSettings(): MonitorSettingsFragment {
        val monitor = launch(MonitorActivity::class.java)
        monitor.binding.rvNavigationMenuList.row(2).performClick()
        val settings = launch(MonitorSettingsActivity::class.java, nextStarted()!!)
        return settings.supportFragmentManager.findFragmentByTag(MonitorSettingsFragment.TAG) as MonitorSettingsFragment
    }

    /**
     * Pops the next started intent, asserts that it is a chooser and returns the intent wrapped
     * inside it. If the extra is missing, the !! throws and the test fails.
     */
    private fun chosen() = nextStarted()!!.let {
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun openTheAppSettingsMenu() {
        val menu = openSettings().binding
        menu.profileLayout.root.performClick()
        assertEquals(ProfileScreenActivity::class.java.name, nextStarted()!!.component!!.className)
        menu.cloudLayout.root.performClick()
        assertEquals(CloudSettingsActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun shareTheAppWriteToSupportReviewTheApp() {
        val menu = openSettings().binding
        menu.shareAppLayout.root.performClick()
        val share = chosen()
        assertEquals(Uri.parse("mailto:"), share.data)
        // Only the ending is checked, so any message text may come before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("http://play.google.com/store/apps/details?id=com.jalrelio"))

        menu.supportLayout.root.performClick()
        val support = chosen()
        assertEquals(Intent.ACTION_SENDTO, support.action)
        assertEquals(Uri.parse("mailto:support@app.example"), support.data)

        menu.reviewAppLayout.root.performClick()
        // Activity checks are off here, so Robolectric records the market intent whether or not an
        // activity resolves it.
        assertEquals(Uri.parse("market://details?id=com.jalrelio"), nextStarted()!!.data)
    }

    @Test
    fun withoutAStoreAppTheReviewOpensTheWebListing() {
        val menu = openSettings().binding
        // From here on, Robolectric throws when an intent has no resolving activity. Only the web
        // listing is given a resolver, so the test expects the review to land on the web URI.
        shadowOf(app).checkActivities(true)
        val web = Uri.parse("http://play.google.com/store/apps/details?id=com.jalrelio")
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })

        menu.reviewAppLayout.root.performClick()
        assertEquals(web, nextStarted()!!.data)
    }

    @Test
    fun loggingOutFromTheDrawerSignsOutAndReturnsToSignIn() {
        val monitor = launch(MonitorActivity::class.java)
        assertTrue(QBChatService.getInstance().isLoggedIn)
        // Row 3 is the drawer's log-out entry.
        monitor.binding.rvNavigationMenuList.row(3).performClick()
        // Sign-out work posted to the main looper is run here, before the started activity and the
        // sign-out state are checked.
        idle()
        assertEquals(AuthActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(monitor.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(QBChatService.getInstance().isLoggedIn)
    }
}
