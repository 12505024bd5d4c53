// Stand-in for the binaryprefs library (com.ironz.binaryprefs, not served by any registry): opens
// the named preferences file; reads, writes and change listeners hand on to the platform's
// SharedPreferences of the same name (listeners held strongly, as binaryprefs holds them).
package com.ironz.binaryprefs;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Set;

public final class BinaryPreferencesBuilder {

    private final Context context;
    private String name = "default";

    public BinaryPreferencesBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BinaryPreferencesBuilder name(String name) {
        this.name = name;
        return this;
    }

    public Preferences build() {
        return new Platform(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static final class Platform implements Preferences {
        private final SharedPreferences preferences;
        // binaryprefs holds its listeners strongly (the platform's preferences only weakly), so
        // a listener registered as a lambda keeps being called
        private final java.util.List<OnSharedPreferenceChangeListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        Platform(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override public Map<String, ?> getAll() { return preferences.getAll(); }
        @Override public String getString(String key, String defValue) { return preferences.getString(key, defValue); }
        @Override public Set<String> getStringSet(String key, Set<String> defValues) { return preferences.getStringSet(key, defValues); }
        @Override public int getInt(String key, int defValue) { return preferences.getInt(key, defValue); }
        @Override public long getLong(String key, long defValue) { return preferences.getLong(key, defValue); }
        @Override public float getFloat(String key, float defValue) { return preferences.getFloat(key, defValue); }
        @Override public boolean getBoolean(String key, boolean defValue) { return preferences.getBoolean(key, defValue); }
        @Override public boolean contains(String key) { return preferences.contains(key); }
        @Override public Editor edit() { return preferences.edit(); }

        @Override
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            listeners.add(listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            listeners.remove(listener);
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
