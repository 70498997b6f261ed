/*
 * Runs the data layer through the app's Koin graph against the test Firebase. setUp makes RxJava
 * io work run on the calling thread and fixes ANDROID_ID to "phone-1". values() subscribes to a
 * Flowable, idles the main looper five times and returns what it emitted. Helpers sign up a
 * verified user and store it the way the sign-in screen does, or create devices through
 * SettingUpDeviceInteractor. The tests then check the results by reading the database or the
 * repositories.
 */
package com.jalrelio.data

import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.lifecycle.LifeCycleManager
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventType
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.domain.usecases.LogoutUseCase
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.jalrelio.AppTest
import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DataLayerTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin
    private val db get() = FirebaseDatabase.getInstance().reference
    /**
     * Looked up on every access, so it can only be used after setUp has assigned koin.
     */
    private val repo get() = koin.get<DataRepository>()

    @Before
    fun setUp() {
        // Trampoline runs io-scheduled work inline, so values() sees results without waiting on a
        // background thread. tearDown resets it so other tests keep the normal schedulers.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // This is the phone id that checkIfDeviceAdded finds and that is stored as deviceUniqueId.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-1")
        koin = KoinContextHandler.get()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /**
     * The repeated idles drain main-thread callbacks that post further work. A stream that would
     * keep listening is disposed, so only what arrived by then is returned.
     */
    private fun <T> Flowable<T>.values(): List<T> {
        val subscriber = test()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        subscriber.dispose()
        return subscriber.values()
    }

    /**
     * Sign-in only succeeds after the address is marked verified, so the helper marks it between
     * the two calls.
     */
    private fun signUpVerifiedUser(email: String = "ann@mail.example"): String {
        val auth = koin.get<AuthRepository>()
        auth.createUser(email, "secret12").values()
        FirebaseAuth.markEmailVerifiedForTest(email)
        auth.signIn(email, "secret12").values()
        val uid = FirebaseAuth.getInstance().uid!!
        // What the sign-in screen stores for the signed-in user
        val user = koin.get<LocalStorage.User>()
        user.fireBaseId = uid
        user.allUsersInfo = mutableMapOf(uid to CurrentUser(fireBaseId = uid, qbUserId = "7"))
        return uid
    }

    private fun newDevice(type: DeviceType, name: String): String {
        // A stored uuid makes createDevice restore that record, so it is cleared here to force a
        // new device on each call.
        koin.get<LocalStorage.Device>().uuid = null
        koin.get<SettingUpDeviceInteractor>().createDevice(type, name, null).values()
        // createDevice stores the new uuid, and the !! fails the test if it did not.
        return koin.get<LocalStorage.Device>().uuid!!
    }

    @Test
    fun deviceIsCreatedThroughFunctionsThenRestoredInPlaceAndFoundByThisPhone() {
        val uid = signUpVerifiedUser()
        val setup = koin.get<SettingUpDeviceInteractor>()

        assertEquals(true, setup.createDevice(DeviceType.CAMERA, "Hall", null).values().last().data)
        val uuid = koin.get<LocalStorage.Device>().uuid!!
        assertEquals(uid, db.child("devices/$uuid/owner").readNow().value)
        assertEquals(true, db.child("users/$uid/devices/$uuid").readNow().value)

        // A stored uuid restores the same record under the new name instead of creating another
        assertEquals(true, setup.createDevice(DeviceType.CAMERA, "Porch", null).values().last().data)
        assertEquals(1, db.child("users/$uid/devices").readNow().children.count())
        assertEquals("Porch", db.child("devices/$uuid/cameraSettings/name").readNow().value)
        assertEquals("phone-1", db.child("devices/$uuid/deviceUniqueId").readNow().value)

        assertEquals(true, repo.checkIfDeviceAdded("phone-1").values().last().data)
        assertEquals(false, repo.checkIfDeviceAdded("phone-2").values().last().data)
    }

    @Test
    fun camerasAndMonitorsAreListedApartAndCounted() {
        val uid = signUpVerifiedUser()
        val camera = newDevice(DeviceType.CAMERA, "Hall")
        val monitor = newDevice(DeviceType.MONITOR, "Desk")
        koin.get<LifeCycleManager>().setIsRunning(true)

        assertEquals(listOf(camera), repo.getCameraList(uid).values().last().data!!.map { it.uuid })
        assertEquals(listOf(monitor), repo.getMonitorList(uid).values().last().data!!.map { it.uuid })
        assertEquals(1, repo.getMyCameraListCount(uid).values().last().data)
        // The registered count covers the camera and the monitor (2), while the camera count
        // covers only the camera (1).
        assertEquals(2, repo.getRegisteredDeviceCount(uid).values().last().data)
    }

    @Test
    fun recordsOfTheUsersDevicesAreFetchedNewestFirstAndRemoved() {
        val uid = signUpVerifiedUser()
        val camera = newDevice(DeviceType.CAMERA, "Hall")
        val ids = listOf(1_000_000L, 2_000_000L).map { time ->
            val record = Record("", OwnerRecord(uid, camera, "Hall"), 5, "p", time, "v", CloudType.DROPBOX, "c", "pc", null)
            repo.saveRecordInfo(record).values().last().data!!.also { repo.saveRecordId(it, camera).values() }
        }
        // Gathers the record keys of all the user's devices, then fetches those records.
        fun recordsOfDevices() = repo.getAllDeviceList(uid).values().last().data!!.flatMap { it.records.keys }
            .let { repo.fetchRecords(it).values().last().data!! }

        assertEquals(listOf(2_000_000L, 1_000_000L), recordsOfDevices().map { it.timestamp })
        // Removing the second id (timestamp 2,000,000) leaves only the first record.
        assertEquals(true, koin.get<FunctionsRepository>().removeRecords(listOf(ids[1])).values().last().data)
        assertEquals(listOf(ids[0]), recordsOfDevices().map { it.uuid })
    }

    @Test
    fun eventsAreSavedAndReadBackNewestFirstAndKeptForLaterWhenOffline() {
        signUpVerifiedUser()
        val camera = newDevice(DeviceType.CAMERA, "Hall")
        val events = koin.get<EventInteractor>()
        // The events are sent out of order (1, 3, 2 million) and read back as 3, 2, 1 million.
        listOf(1_000_000L, 3_000_000L, 2_000_000L).forEach {
            assertEquals(true, events.sendEvent(it, EventType.MOTION_DETECTED, "Hall", camera).values().last().data)
        }
        assertEquals(listOf(3_000_000L, 2_000_000L, 1_000_000L),
            repo.fetchEventsHistory(camera, "HH:mm").values().last().data!!.map { it.timeStamp })

        // A null active network means offline, so the next event fails with the no-internet error
        // and is held as unsent.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(events.sendEvent(4_000_000L, EventType.SOUND_DETECTED, "Hall", camera).values().last().error!!.startsWith("No internet"))
        assertTrue(events.hasUnsentEvents())
    }

    @Test
    fun aSettingsChangeReachesTheListener() {
        signUpVerifiedUser()
        val camera = newDevice(DeviceType.CAMERA, "Hall")
        // Subscribed with test() instead of values(), so the listener stays live across the edit
        // below. The idle delivers the current settings.
        val listener = repo.observeChangeSettingsDevice(camera).test()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = listener.values().last().data!!.cameraSettings!!
        assertEquals("Hall", settings.name)

        // The edit writes through to the database, and the live listener's latest value shows it.
        // The listener is disposed at the end.
        assertEquals(true, repo.editSettingsDevice(camera, settings.copy(isMotionDetectionOn = true)).values().last().data)
        assertTrue(listener.values().last().data!!.cameraSettings!!.isMotionDetectionOn)
        listener.dispose()
    }

    @Test
    fun signUpSignInPasswordChangeAndSignOut() {
        val auth = koin.get<AuthRepository>()
        val user = koin.get<LocalStorage.User>()
        val email = "bob@mail.example"
        assertTrue(auth.createUser(email, "secret12").values().last().data!!.isSignUpDone)
        // An address counts only once its verification link was followed
        assertFalse(auth.signIn(email, "secret12").values().last().data!!.isSignedIn)
        FirebaseAuth.markEmailVerifiedForTest(email)
        assertTrue(auth.signIn(email, "secret12").values().last().data!!.isSignedIn)
        assertTrue(user.isLoggedIn)

        // A wrong old password gives null data, and the password is left unchanged.
        assertNull(auth.passwordChange(email, "wrong-one", "secret34").values().last().data)
        assertTrue(auth.passwordChange(email, "secret12", "secret34").values().last().data!!.isChanged)
        assertTrue(auth.signIn(email, "secret34").values().last().data!!.isSignedIn)

        // Logging out emits isSignedIn false, removes the Firebase user and clears the local
        // logged-in flag.
        assertFalse(koin.get<LogoutUseCase>().logout(RegistrationType.EMAIL).values().last().data!!.isSignedIn)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(user.isLoggedIn)
    }
}
