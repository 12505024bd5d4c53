package tech.pm.ams.search.ui.mapper

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import pm.tech.ams.search.common.view.EmptyUiModel
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.search.R

class EmptySearchMapper(
    private val resources: ResourcesContract
) {
    fun map(query: String): EmptyUiModel {
        // A blank or whitespace-only query gets the generic title and no subtitle.
        val queryTrimmed = query.trim()
        return if (queryTrimmed.isNotEmpty()) {
            val fullTitle = resources.getString(R.string.search_empty_with_query_title)

            // Substitute the query into the "%s" placeholder
            val finalTitle = fullTitle.format(queryTrimmed)

            val spannableString = SpannableString.valueOf(finalTitle)
            // Looking for %s marker position
            val markerStartIndex = fullTitle.indexOf("%s")
            val markerEndIndex = markerStartIndex + queryTrimmed.length
            // ensure that marker is found and passed query is correct and SpannableString is not out of bounds
            val canInsertBoldTextMarker =
                markerStartIndex >= 0 && markerEndIndex <= spannableString.length
            // Skipping the span keeps setSpan from throwing when the indices fall outside the
            // text.
            if (canInsertBoldTextMarker) {
                // Where the text will become bold
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    markerStartIndex,
                    markerEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            EmptyUiModel(
                title = spannableString,
                subTitle = resources.getString(R.string.search_empty_with_query_subtitle),
            )
        } else {
            EmptyUiModel(
                title = SpannableString.valueOf(
                    resources.getString(R.string.search_empty_title)
                )
            )
        }
    }
}
