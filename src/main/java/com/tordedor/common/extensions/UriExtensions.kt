/*
 * Extension helpers for Uri: reading query parameters into a map, testing one parameter's value,
 * rebuilding the Uri without one parameter, opening it in an external browser or a Custom Tab with
 * the app toolbar color, and deleting the file at its path. None of these helpers keep any state.
 */
package com.tordedor.common.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.tordedor.R
import java.io.File

/**
 * Splits the whole string after the first '?' by '&' and then '=', so any fragment stays in the
 * last value. For example, "a=1&b&a=3=4" gives a→decodeByUtf8("3") and b→decodeByUtf8(null): a
 * later duplicate overwrites an earlier one, extra '=' parts are dropped, and a bare name passes
 * null.
 */
fun Uri.getQueryParametersMap(): Map<String, String> = this.toString().indexOf('?').let { position ->
    if (position == -1) {
        mapOf()
    } else {
        with(
            this.toString()
                .substring(position + 1)
                .split('&')
        ) {
            HashMap<String, String>(this.size).apply {
                with(this@with.map { parameter -> parameter.split('=') }) {
                    forEach { value -> put(value[0], value.getOrNull(1).decodeByUtf8()) }
                }
            }
        }
    }
}

/**
 * getQueryParameter throws on opaque URIs such as "mailto:x". The catch turns that, and any other
 * exception, into false.
 */
fun Uri.containsParameterWithValue(
    parameter: String,
    value: String
): Boolean = try {
    this.getQueryParameter(parameter) == value
} catch (exception: Exception) {
    false
}

/**
 * Names come from the original Uri, since the builder's query was already cleared. A repeated name
 * keeps only its first value.
 */
fun Uri.removeParameter(parameter: String): Uri =
    buildUpon()
        .clearQuery()
        .apply {
            queryParameterNames
                .forEach {
                    if (it != parameter) {
                        appendQueryParameter(it, getQueryParameter(it))
                    }
                }
        }
        .build()

fun Uri.openInBrowser(context: Context) = context.startActivity(Intent(Intent.ACTION_VIEW, this))

fun Uri.openCustomTabWebView(context: Context) {
    CustomTabsIntent.Builder()
        .setToolbarColor(ContextCompat.getColor(context, R.color.custom_tabs_toolbar_color))
        .build()
        .launchUrl(context, this)
}

fun Uri.deleteFileByUri() {
    File(this.path).delete()
}
