/*
 * Models an item whose favorite state can change, as either an event or a tournament. Both kinds
 * pass their source place and sport id to the shared base. Only Event holds a start time and an
 * optional selection index and position, which default to null.
 */
package pm.tech.sport.directfeed.kit.favorites.storage

sealed class ExternalFavoriteItem(
    open val place: FavoriteEventSource,
    open val sportId: String,
) {
    data class Event(
        val id: String,
        val name: String,
        val startTime: Long,
        override val place: FavoriteEventSource,
        override val sportId: String,
        val selectionIndex: Int? = null,
        val position: Int? = null,
    ) : ExternalFavoriteItem(place = place, sportId=  sportId)

    data class Tournament(
        val id: String,
        override val place: FavoriteEventSource,
        override val sportId: String,
        val name: String,
    ) : ExternalFavoriteItem(place = place, sportId = sportId)
}
