/*
 * Turns an ArrayMap of header names and values into OkHttp Headers.
 */
@file:JvmName("HeadersKt")

package tech.galvatix.player.pub.config

import android.util.ArrayMap
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf

/**
 * ArrayMap<String, String> -> OkHttp Headers
 */
internal fun ArrayMap<String, String>.toOkHttpHeaders(): Headers {
    if (this.isEmpty()) return headersOf()
    val headers : ArrayList<String> = ArrayList()
    for ((name, value) in this) {
        // Names and values alternate, as headersOf expects: {A=1, B=2} gives [A, 1, B, 2].
        headers.addAll(listOf(name, value))
    }
    return headersOf(*headers.toTypedArray())
}
