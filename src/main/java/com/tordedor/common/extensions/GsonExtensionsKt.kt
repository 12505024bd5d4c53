/*
 * Wraps Gson parsing so that a null input or any parse exception gives null instead of throwing.
 */
package com.tordedor.common.extensions

import com.google.gson.Gson

fun <T> Gson.fromJsonSafe(json: String?, classOfT: Class<T>): T? {
    return try {
        // `checkNotNull` throws on a null input, and the catch below turns that into a null
        // result.
        fromJson(checkNotNull(json), classOfT)
    } catch (exception: Exception) {
        null
    }
}
