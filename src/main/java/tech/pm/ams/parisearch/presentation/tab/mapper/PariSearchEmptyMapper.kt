/*
 * Builds the empty-state content shown when a search finds nothing. With a non-blank query, the
 * title embeds that query in bold and a subtitle is added; otherwise a generic title with no
 * subtitle is used. An optional image path is resolved through StrapiImageUrlConstructor in both
 * cases.
 */
package tech.pm.ams.parisearch.presentation.tab.mapper

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import javax.inject.Inject
import pm.tech.ams.search.common.R
import pm.tech.ams.search.common.view.EmptyUiModel
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.strapi.StrapiImageUrlConstructor

class PariSearchEmptyMapper @Inject constructor(
    private val strapiImageUrlConstructor: StrapiImageUrlConstructor,
    private val resourcesRepository: ResourcesContract
) {

    fun map(query: String, emptyImageUrl: String?): EmptyUiModel {
        // Because of the trim, a query of only spaces takes the generic branch.
        val uiQuery = query.trim()
        val uiImageUrl = emptyImageUrl?.let(strapiImageUrlConstructor::construct)
        return if (uiQuery.isNotEmpty()) {
            val titleText = resourcesRepository.getString(R.string.search_empty_with_query_title)
            val subText = resourcesRepository.getString(R.string.search_empty_with_query_subtitle)

            val string = String.format(titleText, uiQuery)
            val spannable = SpannableString.valueOf(string)
            val mask = "%s"

            // The query starts where "%s" sat in the template; e.g. "No results for %s" with "abc"
            // bolds 15 to 18. The bounds check skips bolding when the template has no mask (start
            // is -1).
            val start = titleText.indexOf(mask)
            val end = start + uiQuery.length
            if (start >= 0 && end <= spannable.length) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            EmptyUiModel(spannable, subText, uiImageUrl)
        } else {
            EmptyUiModel(SpannableString.valueOf(resourcesRepository.getString(R.string.search_empty_title)), null, uiImageUrl)
        }
    }
}
