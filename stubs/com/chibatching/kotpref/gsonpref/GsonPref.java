// Stand-in for Kotpref's gson-support module (com.chibatching.kotpref:gson-support), which no registry
// here serves: a preference that stores any value as JSON through Gson.
package com.chibatching.kotpref.gsonpref;

import android.content.SharedPreferences;

import com.chibatching.kotpref.pref.AbstractPref;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.reflect.KProperty;

public class GsonPref<T> extends AbstractPref<T> {
    /** The Gson that every gsonPref uses; set it through {@code Kotpref.gson} before the first read or write. */
    public static Gson gson;

    private final Type type;
    private final T defaultValue;
    private final String key;
    private final boolean commit;

    public GsonPref(Type type, T defaultValue, String key, boolean commit) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.key = key;
        this.commit = commit;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public T getFromPreference(KProperty<?> property, SharedPreferences preference) {
        String json = preference.getString(getPreferenceKey(), null);
        if (json == null) return defaultValue;
        T value = requireGson().fromJson(json, type);
        return value == null ? defaultValue : value;
    }

    @Override
    public void setToPreference(KProperty<?> property, T value, SharedPreferences preference) {
        SharedPreferences.Editor editor = preference.edit();
        setToEditor(property, value, editor);
        if (commit) editor.commit(); else editor.apply();
    }

    @Override
    public void setToEditor(KProperty<?> property, T value, SharedPreferences.Editor editor) {
        editor.putString(getPreferenceKey(), requireGson().toJson(value, type));
    }

    private static Gson requireGson() {
        if (gson == null) throw new IllegalStateException("Set Kotpref.gson before using a gsonPref");
        return gson;
    }
}
