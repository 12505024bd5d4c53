/*
 * Persists the market config version in SharedPreferences through a delegated property, with 0
 * given as its default value.
 */
package pm.tech.sport.config.storage

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

class ConfigsVersionStorage(pref: SharedPreferences) {
    internal var marketConfigVersion: Long by PreferenceProperty(
        preferences = pref,
        defaultValue = 0L
    )
}
