// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, the pre-19.1 API), which no registry here serves.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote Config with the values in three layers: the defaults (from the app's XML resource),
 * the fetched ones and the active ones. The console's template is what a test publishes with
 * setRemoteValueForTest; fetch copies it, activateFetched makes the copy the active values.
 * A getter answers the active value, else the default, else false / 0 / "".
 */
public class FirebaseRemoteConfig {
    private final Map<String, String> template = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis;

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(FirebaseRemoteConfig.class, FirebaseRemoteConfig::new);
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        // Only the settings here; Firebase's info also reports fetch time and status.
        return new FirebaseRemoteConfigInfo(settings);
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Reads <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap> from res/xml. */
    public synchronized void setDefaults(int xmlResourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (context == null) return;
        defaults.clear();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) defaults.put(key, value == null ? "" : value);
                    if ("entry".equals(parser.getName())) key = value = null;
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the Remote Config defaults", e);
        }
    }

    /** Copies the console's template unless the last fetch is younger than the cache expiration (seconds). */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return FirebaseApp.taskOnMainThread(() -> {
            long now = System.currentTimeMillis();
            synchronized (this) {
                if (fetched == null || now - lastFetchMillis >= cacheExpirationSeconds * 1000) {
                    fetched = new HashMap<>(template);
                    lastFetchMillis = now;
                }
            }
            return null;
        });
    }

    /** Makes the fetched values active; true if that changed the active values. */
    public synchronized boolean activateFetched() {
        if (fetched == null || fetched.equals(active)) return false;
        active = fetched;
        return true;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        // Firebase also reads "t" and "y" as true; they are false here.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    /** Test hook: publishes a value in the console (null deletes it); the app sees it after fetch + activate. */
    public static void setRemoteValueForTest(String key, String value) {
        FirebaseRemoteConfig config = getInstance();
        synchronized (config) {
            if (value == null) config.template.remove(key);
            else config.template.put(key, value);
        }
    }
}
