/*
 * Maps every tournament list emitted by DFApi for the given keys into Tournament entities.
 */
package pm.tech.sport.directfeed.kit.sports.external

import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.TournamentMapper
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map

class SimpleTournamentAggregator(
    private val dfApi: DFApi,
    private val tournamentMapper: TournamentMapper
) {
    fun observeTournamentsByKeys(keys: List<TournamentKey>): Observable<List<Tournament>> {
        // Unlike RichTournamentApi, empty lists are passed on and every later update is mapped.
        return dfApi.observeTournamentsByKeys(keys).map { tournamentMapper.map(it) }
    }
}
