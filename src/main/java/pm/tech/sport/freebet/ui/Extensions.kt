/*
 * Bolds textLength characters from startIndex and returns the same builder; for example, 3 and 4
 * bold indices 3 to 6.
 */
package pm.tech.sport.freebet.ui

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

fun SpannableStringBuilder.makeBold(startIndex: Int, textLength: Int): SpannableStringBuilder = apply {
    setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        startIndex + textLength,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
