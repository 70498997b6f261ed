// Stand-in for com.google.firebase.FirebaseApp (firebase-common), which no registry here serves.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The default app: it knows the running Application and holds one instance of each Firebase
 * service (database, auth, ...), so that dropping the app drops all of their state at once.
 * Like the real SDK (started by its init provider), it needs no call from the app to start.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized FirebaseApp getInstance() {
        // Made on first use; the real getInstance throws IllegalStateException when no default app
        // was initialized.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The running Application, or null when there is none (a plain JVM). */
    public Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    /** The app's single instance of a service, made by the factory on first use. */
    public synchronized <T> T get(Class<T> type, Callable<T> factory) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = factory.call();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot start " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

    /**
     * A Task that runs the work later on the main thread and completes there with its result or
     * its exception, as the real services answer (listeners added at any time still hear of it).
     */
    public static <T> Task<T> taskOnMainThread(Callable<T> work) {
        TaskCompletionSource<T> completion = new TaskCompletionSource<>();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            T result;
            try {
                result = work.call();
            } catch (Exception e) {
                completion.setException(e);
                return;
            }
            completion.setResult(result);
        });
        return completion.getTask();
    }

    /**
     * Test hook: forgets the app and with it every service's state (database tree, accounts,
     * remote config, analytics events, sent messages), as a new process would.
     */
    public static synchronized void resetForTest() {
        instance = null;
    }
}
