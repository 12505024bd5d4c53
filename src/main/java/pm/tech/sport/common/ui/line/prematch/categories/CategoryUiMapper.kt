/*
 * Turns prematch categories into a flat list of rows: each category yields a header row, followed
 * by one row per tournament when expanding is enabled for its sport and the storage marks that
 * category expanded. The arrow icon uses the same two checks, so its direction matches whether
 * child rows are shown.
 */
package pm.tech.sport.common.ui.line.prematch.categories

import androidx.annotation.DrawableRes
import com.tordedor.ui.R
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.line.prematch.categories.PrematchItemUiModel.CategoryItemUiModel
import pm.tech.sport.common.ui.line.prematch.categories.PrematchItemUiModel.TournamentItemUiModel
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.config.settings.config.markets.FeatureFlags
import pm.tech.sport.directfeed.data.ExpandedCategoriesStorage
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Category

class CategoryUiMapper(
    private val categoryLogoProvider: CategoryLogoProvider,
    private val categoriesStorage: ExpandedCategoriesStorage,
    private val featureFlags: FeatureFlags,
) {

    fun map(
        sportKey: SportKey,
        category: Category
    ): List<PrematchItemUiModel> {
        // One key per category, shared by the header and every tournament row under it.
        val categoryKey = PrematchCategoryKey(category.key, sportKey)

        return mutableListOf<PrematchItemUiModel>(
            CategoryItemUiModel(
                categoryKey,
                category.name,
                category.eventCount.toString(),
                categoryLogoProvider.getCategoryIconUrl(category.countryCode),
                category.key.id,
                featureFlags.availableExpandCategoryForSports.contains(sportKey.id),
                getArrowIcon(sportKey, category)
            )
        ).apply {
            // Both checks are required, so a sport outside the flag set shows only the header even
            // if storage marks the category expanded.
            if (
                featureFlags.availableExpandCategoryForSports
                    .contains(sportKey.id) && categoriesStorage.isCategoriesExpanded(category.key.id)
            ) {
                // A null tournament map adds no rows, and entries keep the map's iteration order.
                addAll(category.tournaments.orEmpty().map {
                    TournamentItemUiModel(
                        it.key,
                        categoryKey,
                        it.value.name
                    )
                })
            }
        }
    }

    @DrawableRes
    private fun getArrowIcon(sportKey: SportKey, categories: Category): Int =
        when {
            // The arrow points up when expanded and down when collapsed, and sports without
            // expanding get a right arrow.
            featureFlags.availableExpandCategoryForSports.contains(sportKey.id) -> {
                if (categoriesStorage.isCategoriesExpanded(categories.key.id))
                    R.drawable.ic_arrow_category_up
                else
                    R.drawable.ic_arrow_category_down
            }
            else -> R.drawable.ic_arrow_right
        }

    /**
     * Concatenates the rows of each category in input order, and an empty list gives an empty
     * result.
     */
    fun map(sportKey: SportKey, categories: List<Category>): List<PrematchItemUiModel> =
        categories.flatMap { category -> map(sportKey, category) }
}
