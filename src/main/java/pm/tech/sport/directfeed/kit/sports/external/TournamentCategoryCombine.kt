/*
 * Pairs each tournament with the category whose key equals its categoryId.
 */
package pm.tech.sport.directfeed.kit.sports.external

import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Category
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament

class TournamentCategoryCombine {
    internal fun map(categories: List<Category>, tournaments: List<Tournament>): List<TournamentWithCategory> {
        // Tournament order is kept; a tournament without a matching category is dropped, and the
        // first matching category wins if several share a key.
        return tournaments.mapNotNull { tournament ->
            categories.find { it.key == tournament.categoryId }?.let { category ->
                TournamentWithCategory(tournament, category)
            }
        }
    }
}
