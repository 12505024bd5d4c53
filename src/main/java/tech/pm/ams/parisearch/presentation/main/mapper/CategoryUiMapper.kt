/*
 * Turns configured search categories into tab UI models, resolving each title through the
 * resources contract and choosing a linear or grid layout. The resolved title is reused as the
 * request's tab name and as the analytics name. The category's index in the input list, not in the
 * output, becomes the analytics position.
 */
package tech.pm.ams.parisearch.presentation.main.mapper

import javax.inject.Inject
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.parisearch.data.analytics.entity.SearchCategoryAnalyticsModel
import tech.pm.ams.parisearch.data.config.entity.PariSearchCategory
import tech.pm.ams.parisearch.data.config.entity.PariSearchCategoryLayoutType
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabLayoutType
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabScreenDataModel
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabUiModel

class CategoryUiMapper @Inject constructor(
    private val resourcesRepository: ResourcesContract
) {

    // Categories with an unknown layout or a missing required field are skipped.
    fun map(categories: List<PariSearchCategory>) = buildList {
        // Position counts every input category, so skipped entries leave gaps: if the second of
        // three is dropped, the kept tabs report positions 0 and 2.
        categories.forEachIndexed { position, category ->
            val layoutType = when (category.layout?.layoutType) {
                PariSearchCategoryLayoutType.LINEAR -> CategoryTabLayoutType.Linear
                // A grid layout needs a span count; without one the category is dropped instead of
                // getting a default.
                PariSearchCategoryLayoutType.GRID -> category.layout?.spanCount?.let { span ->
                    CategoryTabLayoutType.Grid(
                        spanCount = span
                    )
                } ?: return@forEachIndexed
                else -> return@forEachIndexed
            }

            // The title text is used as a dynamic key into the resources contract; with no title
            // text the category is dropped.
            val title = category.title?.text?.let(resourcesRepository::getStringByDynamicKey)
                ?: return@forEachIndexed

            // The elvis returns inside the constructor arguments abandon the category before add
            // runs, while maxEventsCount, step and emptyImageUrl may stay null.
            add(
                CategoryTabUiModel(
                    title = title,
                    requestDataModel = CategoryTabRequestDataModel(
                        categoryTabName = title,
                        requestType = category.requestType ?: return@forEachIndexed,
                        isPaginationEnabled = category.paginationEnabled
                            ?: return@forEachIndexed,
                        isExtendedItemsEnabled = category.extendedItemsEnabled
                            ?: return@forEachIndexed,
                        maxEventsCount = category.maxEventsCount,
                        step = category.eventCountPerPage,
                        emptyImageUrl = category.emptyImage?.relativeURL
                    ),
                    screenDataModel = CategoryTabScreenDataModel(
                        layoutType = layoutType
                    ),
                    analyticsModel = SearchCategoryAnalyticsModel(
                        name = title,
                        positionIndex = position.toString()
                    )
                )
            )
        }
    }

}
