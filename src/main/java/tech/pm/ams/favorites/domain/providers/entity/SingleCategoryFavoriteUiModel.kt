/*
 * Holds one category's key with its enabled and favorite flags.
 */
package tech.pm.ams.favorites.domain.providers.entity

import pm.tech.sport.codegen.CategoryKey

data class SingleCategoryFavoriteUiModel(
    val categoryKey: CategoryKey,
    val isEnabled: Boolean,
    val isFavorite: Boolean,
)
