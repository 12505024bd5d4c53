/*
 * Holds the display data for one prematch category row, with its event count already turned into
 * text.
 */
package pm.tech.sport.common.ui.line.prematch.categories

import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey

data class CategoryItemUiModel(
    val key: PrematchCategoryKey,
    val name: String,
    val gameEventCount: String,
    val logoUrl: String,
    val debugInfo: String,
)
