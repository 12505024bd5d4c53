/*
 * Answers favorite checks by event or tournament id. It wraps each id in the matching
 * SimpleFavoriteItem kind and passes it to the repository's isFavorite.
 */
package pm.tech.sport.directfeed.kit.favorites.storage

internal class FavoriteState(private val favoriteRepository: FavoriteRepository) {

    fun isEventFavorite(eventId: String): Boolean =
        favoriteRepository.isFavorite(SimpleFavoriteItem.Event(eventId))

    fun isTournamentFavorite(tournamentId: String): Boolean =
        favoriteRepository.isFavorite(SimpleFavoriteItem.Tournament(tournamentId))

}
