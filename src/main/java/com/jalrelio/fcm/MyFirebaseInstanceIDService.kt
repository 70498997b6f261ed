package com.jalrelio.fcm

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.jalrelio.extentions.showDLog

/**
 * FCM Instance Token class
 */
class MyFirebaseInstanceIDService : FirebaseInstanceIdService() {

    /**
     * Called if any changes in Token
     */
    override fun onTokenRefresh() {
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // The token is only logged here; it may be null if it is not yet available.
        showDLog("FCM Token".plus(firebaseInstanceId.token))
    }
}
