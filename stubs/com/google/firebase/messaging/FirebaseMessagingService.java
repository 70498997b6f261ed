// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), which no registry here serves.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.util.Log;

/**
 * Base of the app's push receiver. Messages for this install are handed over in-process by
 * deliver: the service the manifest registers for com.google.firebase.MESSAGING_EVENT is created
 * as the system would, gets onMessageReceived on the main thread, and is destroyed.
 */
public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
        // Optional: an app that shows nothing for pushes need not override this.
    }

    /**
     * Hands the message to each of the app's registered messaging services; call it on the main
     * thread (tests may call it to push a message). Returns how many services got it.
     */
    public static int deliver(Context context, RemoteMessage message) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        int reached = 0;
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            FirebaseMessagingService service;
            try {
                // Runs in-line on the caller's thread; Firebase calls onMessageReceived off the
                // main thread, from a service Android starts.
                service = (FirebaseMessagingService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w("FirebaseMessaging", "Cannot start " + info.serviceInfo.name, e);
                continue;
            }
            service.attachBaseContext(context.getApplicationContext());
            service.onCreate();
            service.onMessageReceived(message);
            service.onDestroy();
            reached++;
        }
        return reached;
    }
}
