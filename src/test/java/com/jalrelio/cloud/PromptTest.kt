/*
 * Tests the rating prompt shown after camera setup and the app-update offer on the device setup
 * screen. remoteConfig sets remote values and fetches them through RemoteConfigRepository. signIn
 * comes from CloudTest, and tapDoneOnCameraSetup drives the setup screen to its Done button. The
 * dialog helpers read and click whichever Robolectric dialog showed last. Each test sets its
 * remote values before it signs in and opens a screen, then checks preferences, events logged on
 * the server, database entries or the next started activity.
 */
package com.jalrelio.cloud

import android.app.Dialog
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraScreenActivity
import com.jalrelio.ui.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The review prompt follows remote config's rules and leads to the store; the update prompt too. */
class PromptTest : CloudTest() {
    private val prefs get() = PreferenceHelper.customPrefs(app)

    /**
     * Each pair is stored as a remote value first. The repository's fetch then runs and its
     * emissions are collected, so the app has the new values before the test goes on.
     */
    private fun remoteConfig(vararg values: Pair<String, String>) {
        values.forEach { (key, value) -> FirebaseRemoteConfig.setRemoteValueForTest(key, value) }
        koin.get<RemoteConfigRepository>().fetchRemoteConfig().values()
    }

    /**
     * Only a dialog that is still showing counts. A dismissed latest dialog gives null, which lets
     * a test assert that no prompt remains.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The texts come in layout order, so first() is the dialog's heading. window!! requires a
     * dialog that has a window.
     */
    private fun Dialog.texts() = Start.visibleTexts(window!!.decorView)

    /**
     * The idle after the click lets the next dialog show, or the next activity start, before the
     * caller looks for it.
     */
    private fun Dialog.answer(button: Int) {
        findViewById<View>(button).performClick()
        idle()
    }

    /** The camera setup screen, where a tap on Done first runs the review rules. */
    private fun tapDoneOnCameraSetup() = Robolectric.buildActivity(AddCameraScreenActivity::class.java).setup().also {
        // The first idle lets the screen's startup work settle. The second lets the review rules
        // open their dialog after the click.
        idle()
        it.get().findViewById<View>(R.id.btnDone).performClick()
        idle()
    }

    /** Answers "Yes", then "Rate it now": the store opens. */
    private fun rateInTheStore() {
        assertEquals("Enjoying the app?", shownDialog()!!.texts().first())
        shownDialog()!!.answer(R.id.btnPositive)
        assertEquals("Glad to hear it!", shownDialog()!!.texts().first())
        shownDialog()!!.answer(R.id.btnPositive)
        assertEquals("market://details?id=com.jalrelio", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun rateTheApp() {
        // The first camera setup asks; any stay in the store counts
        remoteConfig("initial_camera_popup_count" to "1", "back_time_interval" to "0")
        signIn()
        val screen = tapDoneOnCameraSetup()
        rateInTheStore()

        // Pausing and resuming models leaving for the store and coming back. With
        // back_time_interval at 0 any stay is long enough, so isReviewAdded gets set.
        screen.pause().resume()
        assertTrue(prefs.getBoolean("isReviewAdded", false))
        // Events reach the server asynchronously, so this waits until all four have arrived.
        // Comparing them as a set ignores their order.
        idle { server.loggedEvents().size == 4 }
        assertEquals(setOf("Push For Review Alert Box Shown", "Rate It CLICKED", "User CAME BACK From Play Store After RATING",
            "Push For Review Conformed"), server.loggedEvents().toSet())
        assertEquals(null, shownDialog())
    }

    @Test
    fun aQuickReturnFromTheStoreIsNotCountedAndTheForcedPromptAsksAgain() {
        // Without back_time_interval, the immediate pause and resume below counts as a quick
        // return, and the forced flag makes a new prompt show on resume.
        remoteConfig("initial_camera_popup_count" to "1", "isAppRatingOnAppStartForcefully" to "true")
        signIn()
        val screen = tapDoneOnCameraSetup()
        rateInTheStore()

        screen.pause().resume()
        assertEquals(false, prefs.getBoolean("isReviewAdded", false))
        assertEquals("Rate the app", shownDialog()!!.texts().first())
    }

    @Test
    fun aDeclinedPromptLetsTheCameraSetupGoOn() {
        remoteConfig("initial_camera_popup_count" to "1")
        val uid = signIn()
        tapDoneOnCameraSetup()
        // The first negative answers "Enjoying the app?" and leads to a second dialog. The second
        // negative closes that dialog.
        shownDialog()!!.answer(R.id.btnNegative)
        assertEquals("Sorry to hear that", shownDialog()!!.texts().first())
        shownDialog()!!.answer(R.id.btnNegative)

        // Each declined prompt adds one to interval_negative_count, which starts at 0.
        assertEquals(1, prefs.getInt("interval_negative_count", 0))
        // The decline does not stop the setup: exactly one device was still added under the user.
        assertEquals(1, db.child("users/$uid/devices").readNow().children.count())
        assertEquals(CameraPreviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPendingUpdateIsOfferedOnTheDeviceSetupScreenAndLeadsToTheStore() {
        // The test sets a remote latest version and leaves the update flag pending, then checks
        // the offer's texts and its Update button.
        remoteConfig("latest_app_version_android" to "30")
        signIn()
        // An update offer left pending for the home screens (no code of the app sets this flag)
        prefs.edit().putBoolean("pref_show_app_update_popup", true).apply()
        Robolectric.buildActivity(SettingUpDeviceActivity::class.java).setup()
        idle()
        // The texts are checked in order: title, message, then the button label.
        assertEquals(listOf("Update available", "A new version of the app is ready.\nUpdate now to get the latest features.", "Update"),
            shownDialog()!!.texts())
        shownDialog()!!.answer(R.id.btnPositive)
        assertEquals("market://details?id=com.jalrelio", shadowOf(app).nextStartedActivity.dataString)
    }
}
