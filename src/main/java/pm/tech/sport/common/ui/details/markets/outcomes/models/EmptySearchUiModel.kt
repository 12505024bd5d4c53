/*
 * Row for a search that found nothing, carrying the searched pattern and an optional icon. It
 * contributes no text to show.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

import android.net.Uri

data class EmptySearchUiModel(
    val iconUri: Uri?,
    val searchPattern: String
) : EventRowUiModel() {
    override val allTextToShow: List<String>
        get() = emptyList()
}
