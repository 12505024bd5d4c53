/*
 * Lets search check favorite status and toggle favorites without depending on a concrete storage
 * implementation.
 */
package tech.pm.ams.search.data.favorites

import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

interface SearchFavoriteContract {

    fun isFavorite(id: String): Boolean

    fun isFavoriteTournamentAvailable(): Boolean

    fun changeFavoritesState(favoriteItem: ExternalFavoriteItem): Boolean
}
