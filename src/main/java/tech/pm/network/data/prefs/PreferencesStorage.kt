/*
 * Keeps the network layer's settings in one SharedPreferences instance. Serial, user agent, cookie
 * cache, service log status and the cookie-stored flag go through PrefsDelegate, so each property
 * access reads or writes its key directly. The base URL is saved as Gson JSON of BaseUrl and
 * parsed back on every read.
 */
package tech.pm.network.data.prefs

import android.content.SharedPreferences
import com.google.gson.Gson
import tech.pm.network.domain.models.BaseUrl

class PreferencesStorage(private val prefs: SharedPreferences, private val gson: Gson) {

    companion object {
        private const val SERIAL = "SERIAL"
        private const val USER_AGENT = "USER_AGENT"
        private const val BASE_URL = "BASE_URL"
        private const val COOKIE_CACHE = "COOKIE_CACHE"
        private const val WAS_COOKIE_CACHE_STORED = "WAS_COOKIE_CACHE_STORED"
        private const val SERVICE_LOG_STATUS = "SERVICE_LOG_STATUS"
    }

    var serial: String by PrefsDelegate(prefs, SERIAL, "")

    var userAgent: String by PrefsDelegate(prefs, USER_AGENT, "")

    var cookieCache: String by PrefsDelegate(prefs, COOKIE_CACHE, "")

    var servicesLogStatus: String by PrefsDelegate(prefs, SERVICE_LOG_STATUS, "")

    var wasCookieCacheAdded: Boolean by PrefsDelegate(prefs, WAS_COOKIE_CACHE_STORED, false)

    // Falls back to a local http host when no base URL has been stored yet.
    fun getBaseUrl(): BaseUrl {
        return gson.fromJson(
            prefs.getString(
                BASE_URL,
                "{\"host\":\"localhost\"," +
                        " \"scheme\":\"http\"}"
            ), BaseUrl::class.java
        )
    }

    fun setBaseUrl(url: String) {
        // Stores whatever Gson serializes from BaseUrl(url); getBaseUrl parses it back with the
        // same Gson, so the two methods must agree on the BaseUrl shape.
        prefs.edit().putString(BASE_URL, gson.toJson(BaseUrl(url))).apply()
    }
}
