// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (firebase-iid, the pre-18 API), which no registry here serves.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.util.Log;

/**
 * Base of the app's token watcher: when this install gets its token, the service the manifest
 * registers for com.google.firebase.INSTANCE_ID_EVENT is created and gets onTokenRefresh on the
 * main thread.
 */
public class FirebaseInstanceIdService extends Service {
    private static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
        // Optional: an app that reads the token when it needs it need not override this.
    }

    static void tokenRefreshed(Context context) {
        Intent intent = new Intent(ACTION_INSTANCE_ID_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            FirebaseInstanceIdService service;
            try {
                // Built by reflection and run in-line here, where Firebase has Android start the
                // service.
                service = (FirebaseInstanceIdService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w("FirebaseInstanceId", "Cannot start " + info.serviceInfo.name, e);
                continue;
            }
            service.attachBaseContext(context.getApplicationContext());
            service.onCreate();
            service.onTokenRefresh();
            service.onDestroy();
        }
    }
}
