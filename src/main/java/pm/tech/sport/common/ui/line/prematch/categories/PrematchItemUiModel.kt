/*
 * Models the rows of the prematch categories list as a sealed type with two cases, a category row
 * and a tournament row, so a `when` over them can be exhaustive.
 */
package pm.tech.sport.common.ui.line.prematch.categories

import androidx.annotation.DrawableRes
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey

sealed class PrematchItemUiModel {

    data class CategoryItemUiModel(
        val key: PrematchCategoryKey,
        val name: String,
        val gameEventCount: String,
        val logoUrl: String,
        val debugInfo: String,
        val isExpandAvailable: Boolean,
        @DrawableRes val arrowIcon: Int
    ) : PrematchItemUiModel()

    /**
     * Keeps its parent category's key alongside the tournament's own key.
     */
    data class TournamentItemUiModel(
        val key: TournamentKey,
        val categoryKey: PrematchCategoryKey,
        val name: String,
    ) : PrematchItemUiModel()
}
