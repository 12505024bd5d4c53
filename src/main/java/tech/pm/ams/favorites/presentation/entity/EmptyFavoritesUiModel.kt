/*
 * Describes the empty-favorites state by a single filledSpaceHeight value.
 */
package tech.pm.ams.favorites.presentation.entity

data class EmptyFavoritesUiModel(
    val filledSpaceHeight: Int
)
