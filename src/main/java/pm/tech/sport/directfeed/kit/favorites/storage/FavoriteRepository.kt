/*
 * Declares favorite storage: a change stream, a membership check, a state change that returns a
 * Boolean, and tournament availability.
 */
package pm.tech.sport.directfeed.kit.favorites.storage

import tech.pm.rxlite.api.Observable

interface FavoriteRepository {

    fun observeFavoriteChangeEvent(): Observable<Any>

    fun isFavorite(favoriteItem: SimpleFavoriteItem): Boolean

    fun changeFavoriteState(favoriteItem: ExternalFavoriteItem): Boolean

    fun isFavoriteTournamentAvailable(): Boolean
}
