/*
 * Sends single-bet max-stake and placement requests to the placement service, building one
 * external key from each external request. Max bet comes back as an observable of the response's
 * maxBet value, while placement is a suspending call that reports only success or failure.
 * Placement reads the odds-change policy and transaction id from storage at call time, then renews
 * the id.
 */
package pm.tech.sport.placement

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.ExternalKeyBuilder
import pm.tech.sport.placement.data.rest.PlaceBetService
import pm.tech.sport.placement.data.rest.TransactionIdStorage
import pm.tech.sport.placement.data.rest.pojo.ExternalPlaceBetRequest
import pm.tech.sport.placement.data.rest.pojo.MaxBetBackendRequest
import pm.tech.sport.placement.data.rest.pojo.MaxBetResponse
import pm.tech.sport.placement.data.rest.pojo.PlaceBetRequest
import pm.tech.sport.placement.data.rest.pojo.PlaceBetType
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map

class ExternalBetApi(
    private val placeBetService: PlaceBetService,
    private val externalKeyBuilder: ExternalKeyBuilder,
    private val oddChangePolicyStorage: OddChangePolicyStorage,
    private val transactionIdStorage: TransactionIdStorage
) {
    /**
     * The single key is wrapped in a one-element list with the single bet type code; the stream
     * emits the maxBet the backend returns.
     */
    fun getMaxBet(betRequest: ExternalPlaceBetRequest): Observable<Double> {
        return placeBetService.getMaxBet(MaxBetBackendRequest(listOf(externalKeyBuilder.buildExternalKey(betRequest)), PlaceBetType.SINGLE.backendCode))
            .map(MaxBetResponse::maxBet)
    }

    // The transaction id is renewed after every attempt, successful or not
    suspend fun placeBet(betRequest: ExternalPlaceBetRequest): Boolean {
        // Any exception from the call other than cancellation yields false instead of propagating, so callers see success
        // or failure only.
        return try {
            // The amount goes through its decimal string into BigDecimal and is floored to two
            // places, so 10.239 is sent as 10.23, never rounded up.
            placeBetService.placeBet(
                PlaceBetRequest(
                    externalKeys = listOf(externalKeyBuilder.buildExternalKey(betRequest)),
                    betType = PlaceBetType.SINGLE.backendCode,
                    amount = BigDecimal(betRequest.amount.toString()).setScale(2, RoundingMode.FLOOR).toDouble(),
                    oddsChangePolicy = oddChangePolicyStorage.acceptOddChangePolicy.backendCode,
                    transactionId = transactionIdStorage.transactionID
                )
            )
            transactionIdStorage.updateTransactionID()
            true
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into false, so the calling coroutine
            // still stops.
            transactionIdStorage.updateTransactionID()
            throw e
        } catch (e: Exception) {
            transactionIdStorage.updateTransactionID()
            false
        }
    }

}
