/*
 * Bundles one search category tab's title with its request settings, screen layout and analytics
 * data.
 */
package tech.pm.ams.parisearch.presentation.main.entity

import tech.pm.ams.parisearch.data.analytics.entity.SearchCategoryAnalyticsModel

data class CategoryTabUiModel(
    val title: String,
    val requestDataModel: CategoryTabRequestDataModel,
    val screenDataModel: CategoryTabScreenDataModel,
    val analyticsModel: SearchCategoryAnalyticsModel,
)
