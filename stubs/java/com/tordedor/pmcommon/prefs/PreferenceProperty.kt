package com.tordedor.pmcommon.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in preferences under key (the property's name when no key is given); defaultValue
 * is read while nothing is stored and fixes the stored type: Boolean, Int, Long, Float, String or
 * Set<String>.
 */
class PreferenceProperty<T>(
    private val preferences: SharedPreferences,
    private val key: String? = null,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val name = key ?: property.name
        return when (defaultValue) {
            is Boolean -> preferences.getBoolean(name, defaultValue)
            is Int -> preferences.getInt(name, defaultValue)
            is Long -> preferences.getLong(name, defaultValue)
            is Float -> preferences.getFloat(name, defaultValue)
            is String -> preferences.getString(name, defaultValue)
            is Set<*> -> preferences.getStringSet(name, defaultValue as Set<String>)
            else -> throw IllegalArgumentException("${property.name}: preferences cannot store this type")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val name = key ?: property.name
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                is String -> putString(name, value)
                is Set<*> -> putStringSet(name, value as Set<String>)
                else -> throw IllegalArgumentException("${property.name}: preferences cannot store this type")
            }
        }.apply()
    }
}
