/*
 * Backs a Kotlin var with one SharedPreferences key. The runtime type of the default picks the
 * typed getter, and the runtime type of the assigned value picks the typed putter. Nothing is
 * cached, so every read queries the preferences again.
 */
package tech.pm.network.data.prefs

import android.content.SharedPreferences
import java.io.IOException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Only Boolean, Int, Float, Long and String values are supported.
class PrefsDelegate<T>(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return with(preferences) {
            // A null default, or any type outside the five supported ones, lands in the else
            // branch and throws IOException. getString can return null, which the elvis turns back
            // into the default.
            val res: Any? = when (defValue) {
                is Boolean -> getBoolean(name, defValue)
                is Int -> getInt(name, defValue)
                is Float -> getFloat(name, defValue)
                is Long -> getLong(name, defValue)
                is String -> getString(name, defValue)
                else -> throw IOException("$defValue")
            } ?: defValue
            res
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Float -> putFloat(name, value)
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                else -> throw IOException("$defValue")
            }
            // apply() updates the in-memory preferences at once, so the next getValue sees the new
            // value, and it writes to disk in the background.
            apply()
        }
    }
}
