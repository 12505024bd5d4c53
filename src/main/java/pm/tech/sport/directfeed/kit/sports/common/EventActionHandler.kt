/*
 * Implements SportActionHandler by passing each favorite change straight to a FavoriteRepository,
 * with no checks or state of its own. createEventActionHandler is the public way to build it,
 * because the class is internal.
 */
package pm.tech.sport.directfeed.kit.sports.common

import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository

internal class EventActionHandler(private val favoriteRepository: FavoriteRepository) :
    SportActionHandler {

    override fun changeFavoriteState(favoriteItem: ExternalFavoriteItem) {
        favoriteRepository.changeFavoriteState(favoriteItem)
    }
}

fun createEventActionHandler(favoriteRepository: FavoriteRepository): SportActionHandler {
    return EventActionHandler(favoriteRepository)
}
