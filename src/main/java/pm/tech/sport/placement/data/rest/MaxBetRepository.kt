/*
 * Works out the largest stake the backend accepts for a single, parlay or system bet. The public
 * getMaxBet turns each request variant into an outcome id list and bet type. The private overload
 * keeps the stored outcomes whose ids match, builds their external keys, asks the place-bet
 * service and emits only its maxBet.
 */
package pm.tech.sport.placement.data.rest

import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.placement.data.rest.pojo.MaxBetBackendRequest
import pm.tech.sport.placement.data.rest.pojo.PlaceBetType
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map

class MaxBetRepository internal constructor(
    private val placeBetService: PlaceBetService,
    private val externalKeyBuilder: ExternalKeyBuilder,
    private val outcomeRepository: OutcomeRepository
) {

    /**
     * The lock covers only work done during this call, not anything that runs after the returned
     * Observable is subscribed.
     */
    @Synchronized
    fun getMaxBet(maxBetRequest: MaxBetRequest): Observable<Double> {
        return when (maxBetRequest) {
            is MaxBetRequest.Single -> getMaxBet(outcomeIds = listOf(maxBetRequest.outcomeId), placeBetType = PlaceBetType.SINGLE)
            is MaxBetRequest.Parlay -> getMaxBet(outcomeIds = maxBetRequest.outcomeIds, placeBetType = PlaceBetType.PARLAY)
            is MaxBetRequest.System -> getMaxBet(outcomeIds = maxBetRequest.outcomeIds, placeBetType = PlaceBetType.SYSTEM, systemSize = maxBetRequest.systemSize)
        }
    }

    private fun getMaxBet(outcomeIds: List<Long>, placeBetType: PlaceBetType, systemSize: Int? = null): Observable<Double> {
        // Ids with no stored outcome are dropped, so the backend may get fewer keys than ids
        // passed.
        val selectedOutcomes: List<OutcomeItem> = outcomeRepository.getOutcomes().filter { outcomeIds.contains(it.id) }
        if (selectedOutcomes.isEmpty()) {
            // Emitted with no backend call when nothing matches, for example an empty id list.
            return Observable.just(-1.0)
        }
        val externalKeys = selectedOutcomes.map { externalKeyBuilder.buildExternalKey(it) }
        return placeBetService.getMaxBet(
            placeBetRequest = MaxBetBackendRequest(
                externalKeys = externalKeys,
                betType = placeBetType.backendCode,
                systemSize = systemSize
            )
        ).map { it.maxBet }
    }

}
