/*
 * Holds a source place plus an optional selection index and position, both null when unset.
 */
package pm.tech.sport.directfeed.kit.favorites.storage

data class FavoriteAnalyticData(
    val place: FavoriteEventSource,
    val selectionIndex: Int? = null,
    val position: Int? = null,
)
