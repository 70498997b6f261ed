/*
 * Drives the camera settings screen and reads back what it stores under
 * devices/<uuid>/cameraSettings once the screen is closed. Each test first seeds the presets and
 * registers a camera, so device.uuid is set for `saved()`. The tests cover editing the name,
 * preset, detection switches and levels. They also cover the cloud check on recording by motion,
 * the redirect to the subscription screen when there is no subscription, switch state kept across
 * recreation, and the fallback for a blank name.
 */
package com.jalrelio.camera

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.jalrelio.R
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.ui.presentation.settings.SettingsActivity
import com.jalrelio.ui.presentation.settings.fragment.SettingsFragment
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity
import com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class SettingsTest : CameraTest() {
    /**
     * Set by `open()` or directly by a test; it must be assigned before `fragment` is read.
     */
    private lateinit var screen: SettingsActivity

    /**
     * A getter rather than a stored value, so after `recreate()` it finds the new activity's
     * fragment.
     */
    private val fragment get() = screen.supportFragmentManager.findFragmentByTag(SettingsFragment.TAG) as SettingsFragment

    @Before
    fun cameraWithPresets() {
        seedPresets()
        registerCamera()
    }

    private fun open() {
        screen = launch(SettingsActivity::class.java)
    }

    /** An active subscription as the purchase check leaves it. */
    private fun subscribe() = db.updateChildren(mapOf("subscriptions/sub-1" to mapOf("isActive" to true, "userID" to uid),
        "users/$uid/subscriptionId" to "sub-1"))

    /**
     * The cast fails if nothing has been stored for the device yet, so it is read only after the
     * screen is closed.
     */
    private fun saved() = db.child("devices/${device.uuid}/cameraSettings").readNow().value as Map<*, *>

    /**
     * A depth-first search that returns the first view of `type` in child order, checking the view
     * itself first. It returns null when none matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun editCameraDetectionSettings() {
        // Subscribed first; without a subscription the sound and recording switches open the
        // subscription screen instead, as the next test shows.
        subscribe()
        val camera = startCamera()
        camera.fragment.binding.textCameraSettings.performClick()
        // Opened from the intent that the camera screen's settings tap started, as the user would
        // reach it.
        screen = launch(SettingsActivity::class.java, nextStarted()!!)
        screen.window.decorView.find(PresetsSettingsDeviceNameView::class.java)!!.deviceName = "Nursery"
        // The test never taps the sound switch; the assertions below still expect sound detection
        // on at level 2 after this preset is chosen.
        choosePreset(fragment.binding.viewPresets, "Baby")
        fragment.binding.switchMotionDetection.switch.performClick()
        // The High option is expected to be saved as motionDetectionLevel 2.
        fragment.binding.levelMotionDetection.findViewById<RadioButton>(R.id.rbOptionHigh).performClick()

        // Recording on motion needs an active cloud
        fragment.binding.switchRecordOnMotion.switch.performClick()
        // The dialog is read only after idle has let the cloud check finish.
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.cloud_not_connected), dialog.findViewById<TextView>(android.R.id.message).text)
        // The refused tap leaves the view model's recordOnMotion false.
        assertFalse(fragment.viewModel.recordOnMotion.get())
        dialog.dismiss()
        val repo = koin.get<DataRepository>()
        // A Dropbox cloud is linked and made active, so the same tap now goes through.
        repo.saveCloud(uid, Cloud(CloudType.DROPBOX, "ann@mail.example", "dbx-token", "dbx-uid")).values()
        repo.activateCloud(uid, CloudType.DROPBOX.type).values()
        fragment.binding.switchRecordOnMotion.switch.performClick()
        idle()
        // The assertions read the database after this close, where the screen's edits are expected
        // to have been stored.
        close(screen)

        val settings = saved()
        assertEquals("Nursery", settings["name"])
        assertEquals("baby", settings["presetID"])
        assertEquals(true, settings["isSoundDetectionOn"])
        // Whole numbers read back from the Firebase database arrive as Long, hence 2L rather than
        // 2.
        assertEquals(2L, settings["soundDetectionLevel"])
        assertEquals(true, settings["isMotionDetectionOn"])
        assertEquals(2L, settings["motionDetectionLevel"])
        assertEquals(true, settings["isRecordingByMotion"])
        // The camera screen's view model reflects the saved settings without being reopened.
        assertTrue(camera.fragment.viewModel.isSoundDetectionOn.get())
        assertEquals("Nursery", camera.fragment.viewModel.deviceName.get())
    }

    @Test
    fun withoutASubscriptionSoundAndRecordingOpenTheSubscriptionInstead() {
        open()
        fragment.binding.switchSoundDetection.switch.performClick()
        // Each tap without a subscription must start SubscriptionActivity; `nextStarted()!!` fails
        // if nothing was started.
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)
        fragment.binding.switchRecordOnMotion.switch.performClick()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)
        close(screen)
        // Neither switch turned on, so both are saved as false.
        assertEquals(false, saved()["isSoundDetectionOn"])
        assertEquals(false, saved()["isRecordingByMotion"])
    }

    @Test
    fun turningThePhoneKeepsTheSwitchesAsSet() {
        // Built through a controller rather than `open()`, so the same activity can be recreated
        // as a rotation would.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        screen = controller.get()
        idle()
        fragment.binding.switchMotionDetection.switch.performClick()
        // `recreate()` returns a new activity, so `screen` is reassigned and the fragment getter
        // then reads the new one.
        screen = controller.recreate().get()
        idle()
        assertTrue(fragment.binding.switchMotionDetection.switch.isChecked)
    }

    @Test
    fun aBlankNameIsRefusedAndThePhonesModelNameKept() {
        open()
        // A name made only of spaces.
        screen.window.decorView.find(PresetsSettingsDeviceNameView::class.java)!!.deviceName = "  "
        close(screen)
        // The blank name is replaced by manufacturer and model joined by a space.
        assertEquals("${Build.MANUFACTURER} ${Build.MODEL}", saved()["name"])
    }
}
