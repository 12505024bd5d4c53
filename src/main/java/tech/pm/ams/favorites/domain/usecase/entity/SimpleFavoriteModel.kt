/*
 * Mirrors the three favorite kinds by id alone; unlike the extended model's internal id, this id
 * is public.
 */
package tech.pm.ams.favorites.domain.usecase.entity

/**
 * Id-only counterpart of ExtendedFavoriteModel, without an analytics payload.
 */
sealed class SimpleFavoriteModel(
    open val id: String,
) {
    data class Category(
        override val id: String,
    ) : SimpleFavoriteModel(id)

    data class Tournament(
        override val id: String,
    ) : SimpleFavoriteModel(id)

    data class Event(
        override val id: String,
    ) : SimpleFavoriteModel(id)
}
