/*
 * Converts a JSON object string into a Bundle, recursing into nested objects.
 */
package com.tordedor.utils

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject

fun convertJsonToBundle(data: String): Bundle {
    val bundle = Bundle()
    try {
        val jsonPayload = JSONObject(data)
        for (key in jsonPayload.keys()) {
            val value = jsonPayload[key]
            // Dispatches on the runtime class name. Arrays and other types fall to the else branch
            // and are stored as their JSON text, and JSON null becomes a null string. For example,
            // {"a":1,"b":{"c":true}} gives Int a=1 and a Bundle b holding Boolean c=true.
            when (value.javaClass.simpleName) {
                "String" -> bundle.putString(key, value as String?)
                "Integer" -> bundle.putInt(key, value as Int)
                "Long" -> bundle.putLong(key, value as Long)
                "Float" -> bundle.putFloat(key, value as Float)
                "Boolean" -> bundle.putBoolean(key, value as Boolean)
                "JSONObject" -> bundle.putBundle(key, convertJsonToBundle(value.toString()))
                "Double" -> bundle.putDouble(key, value as Double)
                else ->  bundle.putString(key, if (value == JSONObject.NULL) null else value.toString())
            }
        }
    } catch (jsException: JSONException) {
        // Invalid JSON yields an empty Bundle instead of an exception.
        jsException.printStackTrace()
    }
    return bundle
}
