/*
 * Declares one action: changing the favorite state of an ExternalFavoriteItem.
 */
package pm.tech.sport.directfeed.kit.sports.common

import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

interface SportActionHandler {

    fun changeFavoriteState(favoriteItem: ExternalFavoriteItem)
}
