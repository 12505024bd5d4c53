/*
 * Loads tournaments by key once, then loads the categories they refer to once, and pairs each
 * tournament with its category into TournamentWithCategory items.
 */
package pm.tech.sport.directfeed.kit.sports.external

import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.CategoryMapper
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.TournamentMapper
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.filter
import tech.pm.rxlite.api.flatMap
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.take

class RichTournamentApi(
    private val dfApi: DFApi,
    private val tournamentCategoryCombine: TournamentCategoryCombine,
    private val tournamentMapper: TournamentMapper,
    private val categoryMapper: CategoryMapper,
) {
    fun observableRichTournaments(keys: List<TournamentKey>): Observable<List<TournamentWithCategory>> {
        // Empty tournament lists are skipped and take(1) keeps only the first non-empty one, so
        // later tournament updates are not followed; if no non-empty list arrives, nothing is
        // emitted.
        return dfApi.observeTournamentsByKeys(keys)
            .filter { it.isNotEmpty() }
            .take(1)
            .map { tournamentMapper.map(it) }
            .flatMap { tournaments ->
                dfApi.observeCategoriesByKeys(tournaments.map { it.categoryId }.distinct())
                    .filter { it.isNotEmpty() }
                    .take(1)
                    .map { categoryMapper.map(it) }
                    .map { categories ->
                        tournamentCategoryCombine.map(categories, tournaments)
                    }
            }
    }
}
