/*
 * Shows a string in a TextView with every case-insensitive occurrence of a search phrase
 * underlined and tappable, where a tap opens the given dialog builder. setTextUnderlined chooses
 * between plain and decorated text, underlineSearchedText builds the spans, and getPositions
 * supplies the match ranges.
 */
package pm.tech.sport.goldbet

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

fun TextView.setTextUnderlined(
    text: String?,
    searchedText: String?,
    dialog: AlertDialog.Builder?,
) {
    if (text != null && searchedText != null) {
        // Uses the same ignoreCase rule as getPositions, so a match found here always yields at
        // least one span.
        if (text.contains(searchedText, ignoreCase = true)) {
            setText(text.underlineSearchedText(searchedText, dialog))
        } else {
            setText(text)
        }
        // ClickableSpan.onClick only fires with LinkMovementMethod installed; it is set even when
        // nothing matched.
        movementMethod = LinkMovementMethod.getInstance()
    } else {
        // The movement method already on the view is left as it is on this path.
        setText(text)
    }
}

private fun CharSequence.getPositions(matcher: String): List<Pair<Int, Int>> {
    val indexes = mutableListOf<Pair<Int, Int>>()
    var index = indexOf(matcher, ignoreCase = true)
    while (index != -1) {
        val end = index + matcher.length
        indexes.add(Pair(index, end))
        // Search resumes at the match end, so matches never overlap: "aaa" with "aa" gives only
        // (0,2); the index + 1 floor keeps an empty matcher moving forward.
        index = indexOf(matcher, maxOf(end, index + 1), ignoreCase = true)
    }
    return indexes
}

private fun CharSequence.underlineSearchedText(
    matcher: String,
    dialog: AlertDialog.Builder?,
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    val positions = getPositions(matcher)
    // A single clickable span instance is shared by all matches
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // A null builder makes taps do nothing; each tap shows a new dialog.
            dialog?.show()
        }

        // Overriding without calling super keeps the text's own colour instead of the link colour.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
    for (pos in positions) {
        spannable.setSpan(
            UnderlineSpan(),
            pos.first,
            pos.second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            clickableSpan,
            pos.first,
            pos.second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}
