// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid, the pre-18 API), which no registry here serves.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/** This install's push token: made once, kept in the app's preferences, the address pushes go to. */
public class FirebaseInstanceId {
    private static final String PREFS = "firebase_instance_id";
    private String token;

    public static FirebaseInstanceId getInstance() {
        return FirebaseApp.getInstance().get(FirebaseInstanceId.class, FirebaseInstanceId::new);
    }

    public synchronized String getToken() {
        if (token != null) return token;
        Context context = FirebaseApp.getInstance().getApplicationContext();
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        token = prefs == null ? null : prefs.getString("token", null);
        if (token == null) {
            // Made at once here; Firebase's getToken() gives null until its token is ready.
            token = "fcm-" + UUID.randomUUID();
            if (prefs != null) {
                prefs.edit().putString("token", token).apply();
                TaskExecutors.MAIN_THREAD.execute(() -> FirebaseInstanceIdService.tokenRefreshed(context));
            }
        }
        return token;
    }
}
