// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which no registry here serves.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

/** Records the logged events in memory instead of uploading them. */
public class FirebaseAnalytics {
    private final List<String> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return FirebaseApp.getInstance().get(FirebaseAnalytics.class, FirebaseAnalytics::new);
    }

    /**
     * Keeps any name; the real SDK drops reserved or invalid event names.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(params == null || params.isEmpty() ? name : name + " " + params);
    }

    /** Test hook: the logged events, oldest first (the name, then the parameters if any). */
    public static List<String> loggedEventsForTest() {
        FirebaseAnalytics analytics = getInstance(null);
        synchronized (analytics) {
            return new ArrayList<>(analytics.events);
        }
    }
}
