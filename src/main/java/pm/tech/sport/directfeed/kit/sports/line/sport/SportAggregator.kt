/*
 * Exposes the sports stream from DFApi as Sport models by running each emitted list of sport
 * entities through SportMapper.
 */
package pm.tech.sport.directfeed.kit.sports.line.sport

import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.SportMapper
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Sport
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map

internal class SportAggregator(
    private val dfApi: DFApi,
    private val sportMapper: SportMapper
) {
    fun observeSports(): Observable<List<Sport>> = dfApi
        .observeSports()
        .map { sportEntities -> sportMapper.map(sportEntities) }
}
