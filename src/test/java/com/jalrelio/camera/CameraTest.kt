package com.jalrelio.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.jalrelio.AppTest
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.presentation.camera.StreamSessionManager
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragment
import com.jalrelio.ui.utils.PreferenceHelper
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowPausedLooper

/**
 * The camera phone's world: a signed-in email user on "phone-1" with a back and a front camera,
 * the local web services answering the country look-up, and the io work run in place.
 */
abstract class CameraTest : AppTest() {
    val app = RuntimeEnvironment.getApplication()
    val koin get() = KoinContextHandler.get()
    val db get() = FirebaseDatabase.getInstance().reference
    val user get() = koin.get<LocalStorage.User>()
    val device get() = koin.get<LocalStorage.Device>()
    lateinit var uid: String

    @Before
    fun startPhone() {
        // Io work runs in place on the calling thread, so a subscribeOn(io) chain has finished by
        // the time idle() returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Fixes this phone's identity; DeviceSetupTest changes it to act as a second phone.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-1")
        server.setCountry("127.0.0.1", "DE")
        // Camera 0 faces back and camera 1 faces front, so switching sides moves between these two
        // ids.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        signIn()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stopPhone() {
        // The capture keeps its side for the next one in this process: the next test starts on the back camera.
        screens.mapNotNull { (it.get() as? CameraPreviewActivity)?.videoCapture }.firstOrNull { it.isFrontCamera }?.switchCamera(null)
        // The screens close as the system closes them, so the camera, timers and detectors stop.
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Lets work posted while the screens close run before the shared state below is reset.
        idle()
        // The session manager is a process-wide instance, so a session or opponent left here would
        // carry into the next test.
        StreamSessionManager.instance.run { currentSession = null; opponents.clear() }
        ShadowCamera.clearCameraInfo()
        // Undoes the io scheduler handler set in startPhone.
        RxJavaPlugins.reset()
    }

    /**
     * Runs what is posted to the main looper; while [until] is false it waits (at most a second
     * each time) for a post from another thread, such as an HTTP answer, and runs that too.
     */
    fun idle(until: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // Up to 50 rounds, each waiting at most a second, so an [until] that never turns true
        // gives up after about 50 seconds without failing. With the default it returns after the
        // first round.
        repeat(50) {
            repeat(3) { looper.idle() }
            if (until()) return
            looper.poll(1000)
        }
    }

    fun <T> Flowable<T>.values(): List<T> {
        // Only values emitted before idle() returns are kept; a Flowable that never completes is
        // cut off by the dispose.
        val subscriber = test()
        idle()
        subscriber.dispose()
        return subscriber.values()
    }

    /** A verified account signed in and kept in the prefs as the sign-in screen keeps it. */
    private fun signIn(email: String = "ann@mail.example") {
        val auth = koin.get<AuthRepository>()
        auth.createUser(email, "secret12").values()
        // The account is marked verified between creation and sign-in, so sign-in sees a verified
        // account.
        FirebaseAuth.markEmailVerifiedForTest(email)
        auth.signIn(email, "secret12").values()
        // Throws if sign-in left no current user.
        uid = FirebaseAuth.getInstance().uid!!
        user.fireBaseId = uid
        user.allUsersInfo = mutableMapOf(uid to CurrentUser(RegistrationType.EMAIL, uid))
        PreferenceHelper.customPrefs(app).edit().putBoolean("pref_is_logged_in", true).apply()
    }

    /** This phone registered as a camera with its QuickBlox user, as the setup leaves it; returns its uuid. */
    fun registerCamera(name: String = "Hall"): String {
        // Creating the device sets device.uuid, which the QuickBlox sign-up and the id update
        // below need, so this order is fixed.
        koin.get<SettingUpDeviceInteractor>().createDevice(DeviceType.CAMERA, name, null).values()
        val uuid = device.uuid!!
        koin.get<StreamingRepository>().signUp(uuid).values()
        koin.get<DataRepository>().updateQuickbloxId(uuid).values()
        return uuid
    }

    private val connectivity by lazy { app.getSystemService(ConnectivityManager::class.java) }
    /**
     * Lazy, so it holds the network the phone had on the first call to connect.
     */
    private val network by lazy { connectivity.activeNetworkInfo }

    /** The network comes (or goes) and the system tells the app. */
    fun connect(isConnected: Boolean = true) {
        // The bare read forces the lazy value before it can be set to null; otherwise a first
        // connect(false) would store null and a later connect() could not bring the network back.
        network // the network the phone starts with
        shadowOf(connectivity).setActiveNetworkInfo(if (isConnected) network else null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !isConnected))
        idle()
    }

    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get().also { idle() }

    /** The user leaves the screen; the system closes it. */
    fun close(screen: Activity) {
        // Throws unless the screen was opened through launch.
        screens.single { it.get() === screen }.pause().stop().destroy()
        idle()
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * This phone as a registered camera, its camera screen open with the permissions given, the
     * network up and the preview surface ready (what the system does for a TextureView on screen).
     */
    fun startCamera(): CameraPreviewActivity {
        // Registers only when this phone has no device yet, so a test may register it first under
        // its own name.
        if (device.uuid == null) registerCamera()
        grantCamera()
        val screen = launch(CameraPreviewActivity::class.java)
        connect()
        // Robolectric never makes the TextureView's surface available, so the callback is invoked
        // by hand.
        screen.fragment.binding.cameraPreview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 640, 480)
        idle()
        return screen
    }

    /**
     * Fails if this user has no QuickBlox id stored, as before registerCamera has run.
     */
    val qbId get() = user.allUsersInfo[uid]!!.qbUserId!!.toInt()

    val CameraPreviewActivity.fragment
        get() = supportFragmentManager.findFragmentByTag(CameraPreviewFragment.TAG) as CameraPreviewFragment

    /** Taps the preset [name] in a presets view's list. */
    fun choosePreset(presetsView: View, name: String) {
        val list = presetsView.findViewById<RecyclerView>(R.id.recyclerPresets)
        // A RecyclerView creates no rows until it is measured and laid out; only rows fitting in
        // the 1000x1000 area can be found.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { Start.visibleTexts(it).contains(name) }.performClick()
    }

    /** Presets as the server keeps them under "presets" (read by PresetsSource). */
    fun seedPresets() {
        // Replaces all presets at once, so a test sees exactly these two: "Indoor" first and
        // "Baby" second by order.
        db.child("presets").setValue(mapOf(
            "indoor" to mapOf("iconName" to "preset-indoor-icon", "name" to "Indoor", "order" to 1,
                "settings" to mapOf("isMotionDetectionOn" to true, "motionDetectionLevel" to 1,
                    "isSoundDetectionOn" to false, "soundDetectionLevel" to 0, "isRecordingByMotion" to false)),
            "baby" to mapOf("iconName" to "preset-baby-icon", "name" to "Baby", "order" to 2,
                "settings" to mapOf("isMotionDetectionOn" to false, "motionDetectionLevel" to 0,
                    "isSoundDetectionOn" to true, "soundDetectionLevel" to 2, "isRecordingByMotion" to false))))
    }
}
