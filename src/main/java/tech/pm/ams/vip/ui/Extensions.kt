/*
 * Renders an HTML string to plain text with Android's Html parser, using compact mode on API 24
 * and later. It then trims leading and trailing whitespace.
 */
package tech.pm.ams.vip.ui

import android.os.Build
import android.text.Html
import android.text.Spanned

fun getFormattedHtmlText(description: String): String {
    val textFromHtml: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            description,
            Html.FROM_HTML_MODE_COMPACT
        )
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(description)
    }
    // For a result of " Hi \n", start stops at 1 and end at 3, giving "Hi". All-whitespace text
    // gives an empty string.
    var start = 0
    var end = textFromHtml.length
    while (start < end && Character.isWhitespace(textFromHtml[start])) {
        start++
    }
    while (end > start && Character.isWhitespace(textFromHtml[end - 1])) {
        end--
    }
    return textFromHtml.subSequence(start, end).toString()
}
