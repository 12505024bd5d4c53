/*
 * Holds the display state of one favorites category header. Only expanded can change after
 * construction; it starts false and still counts in equals and hashCode.
 */
package tech.pm.ams.favorites.presentation.entity

import pm.tech.sport.codegen.CategoryKey
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel

data class CategoryHeaderUiModel(
    val categoryKey: CategoryKey,
    val favoriteModel: ExtendedFavoriteModel.Category,
    val title: String,
    val color: Int,
    val isFavoriteButtonEnabled: Boolean,
    val isFavorite: Boolean,
    var expanded: Boolean = false
)
