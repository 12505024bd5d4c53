/*
 * Places free bets of three kinds (single, parlay and system) and turns the service response into
 * the placement success types. Each public method calls the private placeFreeBet, which checks
 * whether the user may bet and then sends one request. The request carries an external key per
 * outcome and the odds-change policy read from storage at that moment. Failures come back inside
 * Result as PlaceBetException rather than thrown; the only exception allowed through is coroutine
 * cancellation.
 */
package pm.tech.sport.freebet.data.rest

import pm.tech.sport.bets.common.placebet.data.rest.PlaceBetResponseErrorMapper
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.utils.Result
import pm.tech.sport.freebet.data.rest.pojo.PlaceFreeBetRequest
import pm.tech.sport.freebet.data.rest.pojo.PlaceFreeBetResponse
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.ExternalKeyBuilder
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.data.rest.pojo.PlaceBetException
import pm.tech.sport.placement.data.rest.pojo.PlaceBetMultipleOutcomesSuccess
import pm.tech.sport.placement.data.rest.pojo.PlaceBetSuccess
import pm.tech.sport.placement.data.rest.pojo.PlaceBetType
import kotlin.coroutines.cancellation.CancellationException

class PlaceFreeBetRepository(
    private val freeBetService: FreeBetService,
    private val externalKeyBuilder: ExternalKeyBuilder,
    private val placeBetResponseErrorMapper: PlaceBetResponseErrorMapper,
    private val oddChangePolicyStorage: OddChangePolicyStorage,
    private val canUserPlaceBet: () -> Boolean
) {

    private suspend fun placeFreeBet(
        freebetId: String,
        outcomes: List<OutcomeItem>,
        betType: PlaceBetType,
        systemSize: Int? = null
    ): Result<PlaceFreeBetResponse, PlaceBetException> {
        // The check runs before any key is built or request sent, so a false answer yields a
        // single UnSupport error with no network call; the lambda is invoked on every placement,
        // so its answer is never cached.
        if (!canUserPlaceBet.invoke()) return Result.error(
            PlaceBetException(
                listOf(
                    PlaceBetError.UnSupport
                )
            )
        )

        // The try covers building the external keys and reading the odds-change policy as well as
        // the service call, so a failure in any of them is also mapped to a bet error.
        return try {
            Result.success(
                freeBetService.placeFreeBet(
                    PlaceFreeBetRequest(
                        externalKeys = outcomes.map(externalKeyBuilder::buildExternalKey),
                        freebetId = freebetId,
                        betType = betType.backendCode,
                        oddsChangePolicy = oddChangePolicyStorage.acceptOddChangePolicy.backendCode,
                        systemSize = systemSize
                    )
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops instead of reporting a failed
            // bet; this catch must stay above the general Exception one, which would otherwise
            // swallow it.
            throw e
        } catch (e: Exception) {
            // Any other exception from the request or the key building is turned into a typed error, so
            // callers get a Result and never a thrown Exception; the outcomes and bet type are
            // passed along so the mapper can relate errors to them.
            Result.error(
                PlaceBetException(
                    placeBetResponseErrorMapper.mapBetError(e, outcomes, betType, true)
                )
            )
        }
    }

    suspend fun placeParlayBet(
        freeBetId: String,
        outcomes: List<OutcomeItem>
    ): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        // Outcome ids come from the caller's list in its order, not from the response; a null
        // betType becomes an empty list, and the last two fields are always null and false.
        return placeFreeBet(freeBetId, outcomes, PlaceBetType.PARLAY).mapSuccess { result ->
            PlaceBetMultipleOutcomesSuccess(
                result.odds,
                outcomes.map { it.id },
                result.betType ?: emptyList(),
                result.betId,
                result.betOdd,
                null,
                false
            )
        }
    }

    suspend fun placeSingleBet(
        freeBetId: String,
        outcome: OutcomeItem
    ): Result<PlaceBetSuccess, PlaceBetException> {
        // The single outcome is wrapped in a one-element list for the shared request; the success
        // keeps its id but, unlike the multi-outcome results, takes no betOdd.
        return placeFreeBet(freeBetId, listOf(outcome), PlaceBetType.SINGLE).mapSuccess { result ->
            PlaceBetSuccess(result.odds, outcome.id, result.betType ?: emptyList(), result.betId)
        }
    }

    suspend fun placeSystemBet(
        freeBetId: String,
        outcomes: List<OutcomeItem>,
        systemSize: Int
    ): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        // Same success mapping as the parlay; the only difference is that systemSize is passed
        // into the request, unchecked here against the number of outcomes.
        return placeFreeBet(freeBetId, outcomes, PlaceBetType.SYSTEM, systemSize).mapSuccess { result ->
            PlaceBetMultipleOutcomesSuccess(
                result.odds,
                outcomes.map { it.id },
                result.betType ?: emptyList(),
                result.betId,
                result.betOdd,
                null,
                false
            )
        }
    }
}
