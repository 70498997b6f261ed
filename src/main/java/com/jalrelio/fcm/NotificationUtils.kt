package com.jalrelio.fcm

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.jalrelio.R
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraActivity
import com.jalrelio.ui.presentation.splash.SplashActivity
import java.util.Random

/**
 * Notification message generating utils
 */
object NotificationUtils {
    private const val NOTIFICATION_CHANNEL_ID = "com.jalrelio.notification"

    /**
     * Generate notification
     * @param notificationTypeId Notification Type ID
     * @param context Application Context
     * @param title Title of Notification Message
     * @param message Body content of Notification Message
     * @param data Payload of the push: the camera's deviceID, qbUserID and previewID
     */
    fun generateNotification(notificationTypeId: Int, context: Context, title: String, message: String, data: Map<String, String>) {
        val intent: Intent
        // Foreground taps open the stream screen directly; background taps go through the splash
        // screen.
        if (!isAppIsInBackground(context)) {
            intent = Intent(context, StreamCameraActivity::class.java)
                .putExtra("opponent_id", data["qbUserID"]?.toIntOrNull() ?: 0)
                .putExtra("deviceId", data["deviceID"])
                .putExtra("previewId", data["previewID"])
        } else {
            intent = Intent(context, SplashActivity::class.java)
        }

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // A random offset is added to the ID so that each message gets a new notification instead
        // of replacing the previous one with the same ID; as the request code it also gives each
        // message its own pending intent, so each tap keeps its own extras.
        val notificationId = notificationTypeId + Random().nextInt()
        // FLAG_ONE_SHOT means the pending intent can be sent only once; Android 12 and later also
        // require the pending intent to say it is immutable.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val mBuilder = NotificationCompat.Builder(context,NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification_icon)
                .setContentTitle(title)
                .setContentText(message).setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating an existing channel again does not change its
        // importance, lights or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            mChannel.lightColor = Color.GREEN
            // Vibration pattern in milliseconds, alternating off and on durations, starting with a
            // 100 ms wait.
            val vibration = longArrayOf(100, 200, 300, 400, 500, 400, 500, 200, 500)
            mChannel.vibrationPattern = vibration
            notificationManager.createNotificationChannel(mChannel)
        }

        notificationManager.notify(notificationId, mBuilder.build())
    }

    /**
     * Check whether if App is in background or not
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        // The default is background, so when no process matches, the splash path is taken.
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Up to API 20, the top activity of the first running task decides; getRunningTasks is
        // restricted from API 21.
        if (Build.VERSION.SDK_INT <= 20) {
            val taskInfo = am.getRunningTasks(1) as MutableList<ActivityManager.RunningTaskInfo>
            val componentInfo = taskInfo[0].topActivity
            if (componentInfo?.packageName == context.packageName) {
                isInBackground = false
            }
        } else {
            val runningAppProcesses = am.runningAppProcesses
            // The app counts as foreground if any process of foreground importance lists this
            // package.
            for (runningAppProcess in runningAppProcesses) {
                if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in runningAppProcess.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        }

        return isInBackground
    }
}
