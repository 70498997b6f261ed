package com.jalrelio.cloud

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import com.dropbox.core.android.AuthActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.jalrelio.AppTest
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.utils.PreferenceHelper
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper

/** The cloud area's tests: the app talks to the local web services; a user signs in as the app would store it. */
abstract class CloudTest : AppTest() {
    protected val app = RuntimeEnvironment.getApplication()
    protected val koin get() = KoinContextHandler.get()
    protected val db get() = FirebaseDatabase.getInstance().reference

    @Before
    fun startPhone() {
        // io work runs on the calling thread, so it completes inside idle(); the handler is reset
        // after each test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // A fixed ANDROID_ID gives every test the same phone identity.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-1")
    }

    @After
    fun stopPhone() {
        // AuthActivity.result is static and would carry over into the next test.
        AuthActivity.result = null
        RxJavaPlugins.reset()
    }

    /**
     * Runs what is posted to the main looper; the io work runs in place (trampoline), HTTP calls included.
     * While [until] is false it waits for posts from other threads (Retrofit's callbacks).
     */
    protected fun idle(until: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // This is at most 50 rounds of up to one second each. When the rounds run out it returns
        // without failing, so the caller's assert decides.
        repeat(50) {
            // Several idles per round, because tasks that run may post more.
            repeat(5) { looper.idle() }
            if (until()) return
            looper.poll(1000)
        }
    }

    protected fun <T> Flowable<T>.values(): List<T> {
        // The subscriber is disposed after idling, so a stream that never completes, such as a
        // database listener, stops; only what it emitted so far is returned.
        val subscriber = test()
        idle()
        subscriber.dispose()
        return subscriber.values()
    }

    private var network: NetworkInfo? = null

    /** Takes the phone off the network, or back onto the one it had. */
    protected fun offline(off: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The network is saved only when going off, and going back on restores that one.
        if (off) network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(if (off) null else network)
    }

    /** A verified account, signed in and kept in the prefs as the sign-in screen keeps it. */
    protected fun signIn(email: String = "ann@mail.example"): String {
        val auth = koin.get<AuthRepository>()
        auth.createUser(email, "secret12").values()
        // The account is verified before signing in, as the app's own sign-in expects.
        FirebaseAuth.markEmailVerifiedForTest(email)
        auth.signIn(email, "secret12").values()
        val uid = FirebaseAuth.getInstance().uid!!
        val user = koin.get<LocalStorage.User>()
        user.fireBaseId = uid
        // The user info holds a fixed QuickBlox id of "7".
        user.allUsersInfo = mutableMapOf(uid to CurrentUser(fireBaseId = uid, qbUserId = "7"))
        PreferenceHelper.customPrefs(app).edit().putBoolean("pref_is_logged_in", true).apply()
        return uid
    }

    protected fun newDevice(type: DeviceType, name: String = "Hall"): String {
        // The uuid is cleared first so that the one read afterwards is the uuid createDevice
        // stored.
        koin.get<LocalStorage.Device>().uuid = null
        koin.get<SettingUpDeviceInteractor>().createDevice(type, name, null).values()
        return koin.get<LocalStorage.Device>().uuid!!
    }
}
