package pm.tech.ams.search.common.view

import android.text.Spannable

/**
 * What the empty view shows: a title, and optionally a line below it and a picture above it.
 */
data class EmptyUiModel(
    val title: Spannable,
    val subTitle: String? = null,
    val imageUrl: String? = null,
)
