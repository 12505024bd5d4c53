package tech.pm.ams.favorites.data.config.entity

/**
 * Class with remote config metadata
 * @param isFavoritesCategoriesEnabled enable categories favorites
 * @param isFavoritesTournamentsEnabled enable tournaments favorites
 */
data class FavoritesRemoteConfig(
    val isFavoritesCategoriesEnabled: Boolean = false,
    val isFavoritesTournamentsEnabled: Boolean = false
)
