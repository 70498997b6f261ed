/*
 * Base for the monitor tests. Before each test it creates and signs in an email user through the
 * app's AuthRepository, records that user in local storage and signs the phone up for streaming,
 * so every subclass starts as a signed-in monitor. Helpers seed cameras, records and a
 * subscription through the same Koin-provided repositories. CameraPhone plays a camera's QuickBlox
 * client against LocalServer. Rx work runs synchronously: IO goes to the trampoline scheduler, and
 * values and idle drain the main looper. The Rx hooks are reset after each test.
 */
package com.jalrelio.monitor

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.jalrelio.AppTest
import com.jalrelio.domain.interactors.SettingUpDeviceInteractor
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.PurchaseInfo
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.quickblox.chat.QBChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBSystemMessageListener
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.server.LocalServer
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.QBRTCVideoCapturer
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import java.time.Duration

/**
 * The monitor's world: a signed-in email user whose phone is the monitor, and camera phones of the
 * same account put in through the app's own repositories (the camera side of the account).
 */
abstract class MonitorTest : AppTest() {
    val app = RuntimeEnvironment.getApplication()
    /**
     * These are getters, so each access looks up the Koin context at that moment instead of
     * capturing it when the test object is built.
     */
    val koin get() = KoinContextHandler.get()
    val repo get() = koin.get<DataRepository>()
    val user get() = koin.get<LocalStorage.User>()
    /**
     * Firebase uid of the signed-in user. It is set in signInMonitor and read by addRecord and
     * monitorQbId.
     */
    lateinit var uid: String

    @Before
    fun signInMonitor() {
        // IO-scheduled work runs on the calling thread, so repository calls finish inside values()
        // rather than on a background thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val auth = koin.get<AuthRepository>()
        auth.createUser("ann@mail.example", "secret12").values()
        // The address is marked verified between creating the user and signing in, so the sign-in
        // sees a verified address.
        FirebaseAuth.markEmailVerifiedForTest("ann@mail.example")
        auth.signIn("ann@mail.example", "secret12").values()
        uid = FirebaseAuth.getInstance().uid!!
        user.fireBaseId = uid
        // monitorQbId later reads qbUserId from this entry and throws if the streaming sign-up
        // leaves it null.
        user.allUsersInfo = mutableMapOf(uid to CurrentUser(RegistrationType.EMAIL, uid))
        koin.get<StreamingRepository>().signUp("monitor-phone").values()
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * Subscribes, drains the main looper so posted emissions arrive, then disposes and returns
     * everything received. A stream with no emissions yields an empty list, and callers that take
     * last() then throw.
     */
    fun <T> Flowable<T>.values(): List<T> {
        val subscriber = test()
        idle()
        subscriber.dispose()
        return subscriber.values()
    }

    /**
     * Runs the main-looper tasks due within the given seconds, advancing the clock. Zero runs only
     * what is already due; idle(10) also fires work delayed by up to ten seconds.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A camera phone of the account, online now with its QuickBlox user; returns its device uuid. */
    fun addCamera(name: String, battery: Int = 80, updated: Long = System.currentTimeMillis()): String {
        // The phone's uuid slot is cleared first so the new device's uuid can be read from it
        // afterwards. It is cleared again so the phone keeps no camera uuid.
        val device = koin.get<LocalStorage.Device>()
        device.uuid = null
        koin.get<SettingUpDeviceInteractor>().createDevice(DeviceType.CAMERA, name, null).values()
        val uuid = device.uuid!!
        device.uuid = null
        // Reads back the last emission of the stored device, then rewrites it with the given
        // battery and time, the camera's QuickBlox id and its online flag.
        val stored = repo.getDevice(uuid).values().last().data!!
        // The login is "cam-" plus the name. CameraPhone(name) authenticates with the same login
        // and password, so the two must match.
        val qbUser = LocalServer.signUp("cam-$name", "camera-pw")
        repo.restoreDevice(uuid, stored.copy(batteryLevel = battery, lastUpdatedTime = updated,
            quickBloxUserId = qbUser.id, cameraSettings = stored.cameraSettings!!.copy(isOnlineStatus = true))).values()
        return uuid
    }

    /** The user buys a subscription in the store; the server validates it. */
    fun subscribe() {
        // The purchase is put in the billing store first and then validated with the same product,
        // token and signature.
        BillingClient.addPurchaseForTest(BillingClient.SkuType.SUBS, Purchase("subscription_monthly", "token-1", "signature-1"))
        koin.get<FunctionsRepository>().validatePurchase(
            PurchaseInfo(productId = "subscription_monthly", receipt = "token-1", signature = "signature-1")).values()
    }

    /** A record the camera uploaded at [time] (ms), playable from [url]; returns its id. */
    fun addRecord(camera: String, time: Long, url: String = "https://cloud.example/$time.mp4"): String {
        // Registers a 5000 ms duration for the URL, which the record list shows as the third text
        // of a record.
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        val record = Record("", OwnerRecord(uid, camera, "Hall"), 5, "", time, url, CloudType.DROPBOX, "c", "pc", null)
        // The new record's id comes from the last emission and is then linked to the camera's
        // device, which is where recordIds finds it.
        return repo.saveRecordInfo(record).values().last().data!!.also { repo.saveRecordId(it, camera).values() }
    }

    /** The row at [position], laid out as on a phone screen. */
    fun RecyclerView.row(position: Int): View {
        // Measuring and laying out at 1080 by 1920 makes the list bind its visible rows. Without
        // this, findViewHolderForAdapterPosition returns null and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    val monitorQbId get() = user.allUsersInfo[uid]!!.qbUserId!!.toInt()

    /**
     * The camera phone of addCamera(name), played here as QuickBlox client "camera-name": it logs in to
     * chat, keeps the system messages it gets, and answers a join ("0") with a video call whose
     * frames the test pushes.
     */
    inner class CameraPhone(name: String) {
        // Authentication at construction needs the login that addCamera created.
        val qbId = LocalServer.authenticate("cam-$name", "camera-pw").id!!
        val messages = mutableListOf<String>()
        var call: QBRTCSession? = null
        private var sink: VideoSink? = null

        /** Runs [block] as this phone's QuickBlox client. */
        fun <T> acting(block: () -> T): T {
            // Switches LocalServer to this phone's client and restores the default in finally,
            // even when block throws, so app code afterwards acts as the monitor again.
            LocalServer.useClientForTest("camera-$qbId")
            try {
                return block()
            } finally {
                LocalServer.useClientForTest(LocalServer.DEFAULT_CLIENT)
            }
        }

        init {
            acting {
                val chat = QBChatService.getInstance()
                chat.login(QBUser("cam-$name", "camera-pw"), object : QBEntityCallback<QBUser> {
                    override fun onSuccess(result: QBUser?, params: Bundle?) = Unit
                    override fun onError(error: QBResponseException?) = Unit
                })
                chat.systemMessagesManager.addSystemMessageListener(object : QBSystemMessageListener {
                    override fun processMessage(message: QBChatMessage) {
                        messages += message.body
                        // Message bodies are kept in arrival order, so tests can count join
                        // requests. A "0" makes this phone call the sender back.
                        if (message.body == "0") callBack(message.senderId)
                    }

                    override fun processError(exception: QBChatException?, message: QBChatMessage?) = Unit
                })
            }
        }

        // The capturer only keeps the sink the call hands it, so sendFrame works only after
        // capture has started.
        fun callBack(monitor: Int) = acting {
            call = QBRTCClient.getInstance(app).createNewSessionWithOpponents(listOf(monitor),
                QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO).apply {
                setMediaCapturerCallback {
                    mediaStreamManager.setVideoCapturer(object : QBRTCVideoCapturer {
                        override fun startCapture(width: Int, height: Int, framerate: Int, sink: VideoSink) {
                            this@CameraPhone.sink = sink
                        }

                        override fun stopCapture() {
                            // Clears the phone's own sink property, so later sendFrame calls
                            // throw.
                            sink = null
                        }
                    })
                }
                startCall(hashMapOf())
            }
        }

        fun send(body: String) = acting {
            QBChatService.getInstance().systemMessagesManager.sendSystemMessage(QBChatMessage().apply {
                recipientId = monitorQbId
                this.body = body
            })
        }

        // Pushes one 640 by 480 frame into the call. It throws if no capture is running.
        fun sendFrame() = sink!!.onFrame(VideoFrame(object : VideoFrame.Buffer {
            override fun getWidth() = 640
            override fun getHeight() = 480
        }, 0, 0))
    }

    /**
     * Runs the full lifecycle with setup, then drains the looper so work posted during start-up
     * has run before the activity is returned.
     */
    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Pops the next intent the application started, or returns null when the queue is empty.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
