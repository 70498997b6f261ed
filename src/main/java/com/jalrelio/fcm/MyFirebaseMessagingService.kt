package com.jalrelio.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalrelio.R
import com.jalrelio.di.DeviceTypeModule
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.extentions.showDLog
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.utils.PreferenceHelper.get

/**
 * Firebase Messaging Service
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * {@inheritDoc}
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if user already logged in or not
        val preferences = PreferenceHelper.customPrefs(this)
        val isLoggedIn: Boolean? = preferences["pref_is_logged_in", false]

        // The preference defaults to false, so a missing value means not logged in.
        if (isLoggedIn!!) {
            // Receive a message
            showDLog("FROM : ".plus(remoteMessage.from))

            // Check whether remote message is contain notification data
            if (remoteMessage.data.isNotEmpty()) {
                showDLog("Message data : ".plus(remoteMessage.data))
            }

            // Check whether remote message is contain notification payload
            remoteMessage.notification?.let {
                val messageText = it.body

                // Only a monitor device shows the notification, and only when the payload has a
                // body.
                if (messageText != null && DeviceTypeModule.getDeviceType == DeviceType.MONITOR) {
                    // The app name is used as the title in place of the payload title.
                    val messageTitle = getString(R.string.app_name)
                    // Type ID 0 is combined with a random value inside generateNotification; the
                    // data names the camera that sent the event.
                    NotificationUtils.generateNotification(0, this, messageTitle, messageText, remoteMessage.data)
                }


            }
        }
    }

}
