// Stand-in for com.google.firebase.functions.FirebaseFunctions (firebase-functions), which no registry here serves.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

/** Entry to the project's callable functions, which run in-process (see CloudFunctions). */
public class FirebaseFunctions {
    final List<RemoteMessage> sentMessages = new ArrayList<>();

    public static FirebaseFunctions getInstance() {
        return FirebaseApp.getInstance().get(FirebaseFunctions.class, FirebaseFunctions::new);
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    /** Test hook: every push the functions have sent (to any install), oldest first. */
    public static List<RemoteMessage> sentMessagesForTest() {
        FirebaseFunctions functions = getInstance();
        synchronized (functions) {
            return new ArrayList<>(functions.sentMessages);
        }
    }
}
