/*
 * Covers choosing, registering and changing this phone's role, built on CameraTest's signed-in
 * phone. Tests open the setup or add-camera screens, tap through them, and read the result two
 * ways. started() gives the class name of the next started activity, and typeOf reads the
 * deviceType stored under devices/<uuid>. addCameraScreen waits until the presets have loaded, so
 * tests act on a filled screen.
 */
package com.jalrelio.camera

import android.app.Activity
import android.provider.Settings
import android.view.View
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraScreenActivity
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import com.jalrelio.ui.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DeviceSetupTest : CameraTest() {

    /**
     * Maps the stored type name back with DeviceType.getByName; the value is cast as a nullable
     * String, so an absent field reaches getByName as null.
     */
    private fun typeOf(uuid: String?) = DeviceType.getByName(db.child("devices/$uuid/deviceType").readNow().value as String?)

    private fun started() = nextStarted()?.component?.className

    /**
     * The wait uses idle's predicate and gives up after its 50 rounds without failing, so a later
     * assertion is what catches presets that never load.
     */
    private fun addCameraScreen() = launch(AddCameraScreenActivity::class.java).also { screen ->
        idle { screen.viewModel.presets.get() != null }
    }

    @Test
    fun chooseThisPhonesRole() {
        val setup = launch(SettingUpDeviceActivity::class.java)
        // Tapping camera opens the add-camera screen and leaves setup open. Opened with
        // newIntent(app, true), setup goes straight to add-camera without a tap.
        setup.findViewById<View>(R.id.llCamera).performClick()
        assertEquals(AddCameraScreenActivity::class.java.name, started())
        assertFalse(setup.isFinishing)
        // A monitor's "add camera" takes the camera choice at once
        launch(SettingUpDeviceActivity::class.java, SettingUpDeviceActivity.newIntent(app, true))
        assertEquals(AddCameraScreenActivity::class.java.name, started())
    }

    @Test
    fun registerThisPhoneAsAMonitor() {
        val setup = launch(SettingUpDeviceActivity::class.java)
        // Choosing monitor registers the phone at once: setup finishes, opens the monitor home and
        // stores MONITOR.
        setup.findViewById<View>(R.id.llMonitor).performClick()
        idle { setup.isFinishing }
        assertEquals(MonitorActivity::class.java.name, started())
        assertEquals(DeviceType.MONITOR, typeOf(device.uuid))
    }

    @Test
    fun registerThisPhoneAsACamera() {
        seedPresets()
        // A user who already rated the app: the second tap on Done would otherwise ask for a review (PromptTest)
        PreferenceHelper.customPrefs(app).edit().putBoolean("isReviewAdded", true).apply()
        val screen = addCameraScreen()
        // A name of only spaces is rejected with the incorrect-name message, and nothing starts.
        screen.binding.viewPresetsDeviceName.deviceName = "   "
        screen.binding.btnDone!!.performClick()
        idle()
        assertTrue(Start.visibleTexts(screen.window.decorView).contains(app.getString(R.string.error_msg_incorrect_device_name)))
        assertNull(started())

        screen.binding.viewPresetsDeviceName.deviceName = "Nursery"
        // Choosing "Baby" copies that preset's settings into cameraSettings: presetID baby, sound
        // detection on at level 2. The level reads back as 2L because the database returns whole
        // numbers as Long.
        choosePreset(screen.binding.viewPresets, "Baby")
        screen.binding.btnDone!!.performClick()
        idle { screen.isFinishing }

        assertEquals(CameraPreviewActivity::class.java.name, started())
        val settings = db.child("devices/${device.uuid}/cameraSettings").readNow().value as Map<*, *>
        assertEquals("Nursery", settings["name"])
        assertEquals("baby", settings["presetID"])
        assertEquals(true, settings["isSoundDetectionOn"])
        assertEquals(2L, settings["soundDetectionLevel"])
    }

    @Test
    fun overTheFreeCameraLimitTheSubscriptionOpensInsteadAndThePhoneStaysUnassigned() {
        // The account's free camera is on another phone
        registerCamera("Porch")
        // Clearing the uuid and changing ANDROID_ID makes a second phone on the same account,
        // whose free camera is now used up.
        device.uuid = null
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-2")
        val screen = addCameraScreen()
        screen.binding.btnDone!!.performClick()
        idle()
        // Done starts SubscriptionActivity for a result with request code 1001, and the new device
        // stays UNSPECIFIED.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1001, started.requestCode)
        assertEquals(DeviceType.UNSPECIFIED, typeOf(device.uuid))

        // The plan bought, the paywall closes with RESULT_OK: the next Done creates the camera
        PreferenceHelper.customPrefs(app).edit().putBoolean("isReviewAdded", true).apply()
        // Returning RESULT_OK with no data makes the screen reload. The test waits for
        // isFirstLoading to turn false before pressing Done, which then registers "Kitchen" as a
        // camera.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle { !screen.viewModel.isFirstLoading.get() }
        screen.binding.viewPresetsDeviceName.deviceName = "Kitchen"
        screen.binding.btnDone!!.performClick()
        idle { screen.isFinishing }
        assertEquals(CameraPreviewActivity::class.java.name, started())
        assertEquals(DeviceType.CAMERA, typeOf(device.uuid))
        assertEquals("Kitchen", db.child("devices/${device.uuid}/cameraSettings/name").readNow().value)
    }

    @Test
    fun aCameraRemovedByTheMonitorTakesThePhoneBackToTheRoleChoice() {
        startCamera()
        // What the monitor's removal writes
        db.child("devices/${device.uuid}/deviceType").setValue(DeviceType.UNSPECIFIED.type)
        idle()
        assertEquals(SettingUpDeviceActivity::class.java.name, started())
        assertEquals(SubscriptionVerifyService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun switchThisPhonesRoleOrRedoSetupAfterTheCameraWasRemoved() {
        val camera = startCamera()
        val uuid = device.uuid
        // The change-type button's intent is launched by hand. Opening setup unassigns the phone,
        // and choosing monitor then stores MONITOR under the same uuid.
        camera.fragment.binding.ivChangeType.performClick()
        val setup = launch(SettingUpDeviceActivity::class.java, nextStarted()!!)
        // The choice unassigns the phone; the camera screen below does not open the choice again
        assertEquals(DeviceType.UNSPECIFIED, typeOf(uuid))
        assertNull(started())
        setup.findViewById<View>(R.id.llMonitor).performClick()
        idle { setup.isFinishing }
        assertEquals(MonitorActivity::class.java.name, started())
        assertEquals(DeviceType.MONITOR, typeOf(uuid))
    }
}
