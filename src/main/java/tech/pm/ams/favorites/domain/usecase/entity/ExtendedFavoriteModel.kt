/*
 * Sealed favorite type whose three subtypes each carry an id and a subtype-specific analytics
 * model. It is used both to store a favorite and to report its change.
 */
package tech.pm.ams.favorites.domain.usecase.entity

import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesCategoryAnalyticModel
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesEventAnalyticModel
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesTournamentAnalyticModel

sealed class ExtendedFavoriteModel(
    internal open val id: String,
) {
    data class Category(
        override val id: String,
        val analyticModel: FavoritesCategoryAnalyticModel,
    ) : ExtendedFavoriteModel(id)

    data class Tournament(
        override val id: String,
        val analyticModel: FavoritesTournamentAnalyticModel,
    ) : ExtendedFavoriteModel(id)

    data class Event(
        override val id: String,
        val analyticModel: FavoritesEventAnalyticModel,
    ) : ExtendedFavoriteModel(id)
}
