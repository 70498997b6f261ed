/*
 * Runs as a foreground service that watches the signed-in user's subscription and opens a
 * full-screen activity based on its status and the device's type. Control passes through three
 * LiveData streams. onStartCommand fetches the subscription id, each id starts a
 * subscription-status stream, and an active status with a stored device uuid starts a device-type
 * lookup. Each stream is assigned through DataWrapperObserverDelegate together with its observer.
 * The id and status observers share the mutable ignoreFirstLoading flag.
 */
package com.jalrelio.ui.presentation.subscription.verificationservice

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.NonNull
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveDataReactiveStreams
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import org.koin.android.ext.android.inject

class SubscriptionVerifyService : Service() {

    private val dataRepository: DataRepository by inject()
    private val user: LocalStorage.User by inject()
    private val device: LocalStorage.Device by inject()

    // When set by the starting intent, the first subscription status emission is skipped.
    private var ignoreFirstLoading = false

    /**
     * Each non-null subscription id replaces the status stream with one for that id. A null id
     * clears ignoreFirstLoading so that a later status is not skipped.
     */
    private val subscriptionIdObserver = ViewModelDataWrapperObserver<String>(
        onSuccess = {
            val data = it.data
            if(data != null) {
                observeChangeSubscriptionStatus(data)
            } else {
                ignoreFirstLoading = false
            }
        }
    )
    private var subscriptionIdLiveData by DataWrapperObserverDelegate<String>(subscriptionIdObserver)

    /**
     * The flag is cleared after every successful emission, so at most one status is dropped per
     * start. For example, if the service starts with ignoreFirstLoading true, the first emission
     * is ignored and the second is handled.
     */
    private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(
        onSuccess = {
            if(!ignoreFirstLoading) {
                val data = it.data
                if (data != null) handleSubscriptionStatus(data)
            }
            ignoreFirstLoading = false
        }
    )
    private var subscriptionStatusLiveData by DataWrapperObserverDelegate<Boolean>(
        subscriptionStatusObserver
    )

    /**
     * A missing device type falls back to UNSPECIFIED, which startNewActivity sends to the
     * setting-up screen as an active subscription.
     */
    private val deviceTypeObserver = ViewModelDataWrapperObserver<DeviceType>(
        onSuccess = {
            startNewActivity(true,it.data?:DeviceType.UNSPECIFIED)
        }
    )
    private var deviceTypeLiveData by DataWrapperObserverDelegate<DeviceType>(
        deviceTypeObserver
    )

    private val NOTIFICATION_ID = 465424
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        showELog(this, "SubscriptionVerifyService onStartCommand")

        // On API 26 and above, the foreground notification is removed here and posted again just
        // below. Below 26, stopSelf is requested instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            stopForeground(true)
        } else {
            stopSelf()
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground()
        }

        // This is read again on every start command, so each intent sets the skip flag anew. A
        // null intent or a missing extra gives false.
        ignoreFirstLoading = intent?.getBooleanExtra(ARG_IGNORE_FIRST_LOADING, false)?:false

        // This starts the id, then status, then device-type chain.
        fetchSubscriptionId(user.fireBaseId)

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        subscriptionStatusLiveData?.removeObserver(subscriptionStatusObserver)
        stopService(this@SubscriptionVerifyService)
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()

        showELog(this, "SubscriptionVerifyService onCreate")

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            stopForeground(true)
        } else {
            stopSelf()
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startMyOwnForeground()
    }

    /**
     * Annotated for API 26 because NotificationChannel exists only from Oreo, and both callers
     * check the SDK level first. Creating the channel again with the same id is allowed, so
     * calling this on each start is fine.
     */
    @TargetApi(26)
    @NonNull
    private fun startMyOwnForeground() {
        val NOTIFICATION_CHANNEL_ID = "com.jalrelio"
        val channelName = "jalreLio Subscription"
        val chan = NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        val notification =
            notificationBuilder.setOngoing(true).setContentTitle("jalreLio").setContentText("Subscription Service is ruuning")
                .setOnlyAlertOnce(true)
                .setPriority(NotificationManager.IMPORTANCE_MIN).setCategory(Notification.CATEGORY_SERVICE).build()

        showELog(this, "SubscriptionVerifyService startMyOwnForeground")

        // Posting under the fixed NOTIFICATION_ID replaces any earlier notification from this
        // service.
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun fetchSubscriptionId(userUid: String) {
        subscriptionIdLiveData =
            LiveDataReactiveStreams.fromPublisher(
                dataRepository.fetchUserSubscriptionId(
                    userUid,
                    isSingleFetch = false
                )
            )
    }

    private fun observeChangeSubscriptionStatus(subsId: String) {
        subscriptionStatusLiveData =
            LiveDataReactiveStreams.fromPublisher(
                dataRepository.fetchSubscriptionStatus(
                    subsId,
                    isSingleFetch = false
                )
            )
    }

    /**
     * The result goes to deviceTypeObserver, which starts the activity.
     */
    private fun checkDeviceType(uid: String) {
        deviceTypeLiveData =
            LiveDataReactiveStreams.fromPublisher(dataRepository.getDeviceType(uid, true))
    }

    private fun handleSubscriptionStatus(isActive: Boolean) {
        // An active subscription with a stored uuid waits for the device-type lookup. An active
        // one without a uuid goes straight to setting up. An inactive one goes to setting up with
        // isActiveSubs false.
        if (isActive) device.uuid?.let { checkDeviceType(it) } ?: kotlin.run { startNewActivity(true) }
        else startNewActivity(false)
    }

    private fun startNewActivity(isActiveSubs: Boolean, deviceType: DeviceType? = null) {
        // If the subscription is active and the type is CAMERA, CameraPreviewActivity opens. If it
        // is active and the type is MONITOR, MonitorActivity opens. If it is active with a null or
        // other type, SettingUpDeviceActivity opens. If it is inactive, SettingUpDeviceActivity
        // opens after a log line.
        val targetIntent = when {
            isActiveSubs && deviceType == DeviceType.CAMERA -> CameraPreviewActivity.newIntent(this)
            isActiveSubs && deviceType == DeviceType.MONITOR -> MonitorActivity.newIntent(this)
            isActiveSubs -> SettingUpDeviceActivity.newIntent(this)
            else -> {
                showELog(this,"startNewActivity Subscription", "log_tag")
                SettingUpDeviceActivity.newIntent(this)
            }
        }
        // NEW_TASK is needed to start an activity from a Service context. CLEAR_TASK removes the
        // task's existing activities so that the target becomes its root.
        targetIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The activity opens only while isSuccess is true. When it is false, the chosen intent is
        // dropped.
        if (isSuccess!!) startActivity(targetIntent)
    }

    override fun onBind(intent: Intent): Nothing? {
        return null
    }

    companion object {

        private  const val ARG_IGNORE_FIRST_LOADING = "arg.ignore.first.loading"

        /**
         * This flag is shared across the process and read by startNewActivity. It starts as false,
         * so nothing opens until it is set to true.
         */
        var isSuccess: Boolean? = false

        /**
         * Stores the skip flag under the key that onStartCommand reads.
         */
        fun newIntent(context: Context, ignoreFirstLoading: Boolean = false) =
            Intent(context, SubscriptionVerifyService::class.java).apply {
                putExtra(ARG_IGNORE_FIRST_LOADING, ignoreFirstLoading)
            }

        fun stopService(context: Context) =
            context.stopService(Intent(context, SubscriptionVerifyService::class.java))
    }
}
