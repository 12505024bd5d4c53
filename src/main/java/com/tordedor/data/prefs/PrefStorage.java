/*
 * Stores booleans and arbitrary objects in one SharedPreferences instance. Objects go in as Gson
 * JSON, with their runtime class name kept under a second key, so getObject can rebuild the exact
 * type without the caller naming it.
 */
package com.tordedor.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrefStorage {

    /**
     * Suffix for the class-name entry: putObject("user", x) writes the JSON under "user" and the
     * class name under "userclass".
     */
    private static final String PREF_KEY_CLASS = "class";

    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public PrefStorage(SharedPreferences preferences, Gson gson) {
        this.gson = gson;
        this.preferences = preferences;
    }

    public boolean getBoolean(String key) {
        // Returns false both when the key is absent and when false was stored.
        return preferences.getBoolean(key, false);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Object> T getObject(String key) {
        final String className = preferences.getString(key + PREF_KEY_CLASS, null);
        final String json = preferences.getString(key, null);
        // If either entry is missing, null is returned; putObject with null removes both, because
        // putString with a null value acts as a remove.
        if (className == null || json == null) {
            return null;
        }
        try {
            // The cast to T is unchecked, so a caller expecting another type fails only where it
            // uses the result.
            return (T) gson.fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putObject(String key, Object object) {
        // Binary name, so that Class.forName can resolve nested classes too
        preferences.edit()
                .putString(key + PREF_KEY_CLASS, object == null ? null : object.getClass().getName())
                .apply();
        preferences.edit().putString(key, object != null ? gson.toJson(object) : null).apply();
    }
}
