/*
 * Sets text on a TextView, marking every case-insensitive match of a search term white on black.
 * getPositions finds match ranges, highlightSearchedText turns them into spans, and
 * setTextWithSearch picks plain or highlighted text.
 */
package pm.tech.sport.common.oddview

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

private fun getPositions(text: CharSequence, searchedText: String) : List<Pair<Int, Int>> {
    val result = mutableListOf<Pair<Int, Int>>()
    var index = 0
    val textLowercase = text.toString()
    // Matching ignores case, and each search resumes at the previous match's end, so matches never
    // overlap: "aa" in "aaa" gives only (0, 2).
    index = textLowercase.indexOf(searchedText, index, true)
    while(index != -1) {
        val endPosition = index + searchedText.length
        // The end is exclusive, as the spans expect.
        result.add(index to endPosition)
        index = textLowercase.indexOf(searchedText, endPosition, true)
    }
    return result
}

private fun highlightSearchedText(text: CharSequence, searchedText: String) : CharSequence {
    val result = SpannableStringBuilder(text)
    getPositions(text, searchedText).forEach { (start, end) ->
        result.setSpan(
            BackgroundColorSpan(Color.BLACK),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        result.setSpan(
            ForegroundColorSpan(Color.WHITE),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return result
}

fun TextView.setTextWithSearch(text: String?, searchedText: String?) {
    // Without a search term (none, or the empty one the details page holds while nobody searches)
    // the text is set as is, and null text clears the view.
    if (text == null || searchedText.isNullOrEmpty()) {
        setText(text)
        return
    }
    // Text without a match is set as a plain String, with no span builder.
    if(text.contains(searchedText, true)) {
        setText(highlightSearchedText(text, searchedText))
    } else {
        setText(text)
    }
}
