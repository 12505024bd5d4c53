/*
 * Sealed hierarchy that marks a favorite as a category, tournament or event, each by string id.
 */
package pm.tech.sport.directfeed.kit.favorites.storage

sealed class SimpleFavoriteItem {
    data class Category(val id: String) : SimpleFavoriteItem()
    data class Tournament(val id: String) : SimpleFavoriteItem()
    data class Event(val id: String) : SimpleFavoriteItem()
}
