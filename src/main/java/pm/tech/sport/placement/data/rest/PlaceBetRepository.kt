/*
 * Places single, parlay, system and batched single bets through a REST service and returns a
 * Result rather than throwing. Each public method reads the current transaction id, then passes it
 * with the outcomes to the private placeBet. placeBet checks canUserPlaceBet, builds the request
 * and calls the service. Whether that call succeeds or fails, the caller then calls
 * updateTransactionID, so the next attempt sends a new id. Only on success is the bet history
 * reset and the backend response turned into a success model carrying the caller's outcome ids and
 * amount.
 */
package pm.tech.sport.placement.data.rest

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.supervisorScope
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.common.placebet.data.rest.PlaceBetResponseErrorMapper
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.utils.Result
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.pojo.PlaceBetBackendResponse
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.data.rest.pojo.PlaceBetException
import pm.tech.sport.placement.data.rest.pojo.PlaceBetMultipleOutcomesSuccess
import pm.tech.sport.placement.data.rest.pojo.PlaceBetRequest
import pm.tech.sport.placement.data.rest.pojo.PlaceBetSuccess
import pm.tech.sport.placement.data.rest.pojo.PlaceBetType

/**
 * Класс, который отвечает за совершение ставки
 */
class PlaceBetRepository(
    private val oddChangePolicyStorage: OddChangePolicyStorage,
    private val placeBetService: PlaceBetService,
    private val placeBetResponseErrorMapper: PlaceBetResponseErrorMapper,
    private val externalKeyBuilder: ExternalKeyBuilder,
    private val canUserPlaceBet: () -> Boolean,
    private val transactionIdStorage: TransactionIdStorage
) {

    /**
     * One item of a batch for placeSeveralOrdinary; the outcome's id becomes the key of that bet's
     * result in the returned map.
     */
    data class OrdinaryBet(
        val outcomeItem: OutcomeItem,
        val amount: Double,
        val isOverAsk: Boolean
    )

    /**
     * Turns a Double amount into two decimals through its string form, so 1.15 stays 1.15. Going
     * through the raw binary double, 1.149999… would floor to 1.14.
     */
    private suspend fun placeBet(
        outcomes: List<OutcomeItem>,
        betType: PlaceBetType,
        amount: Double,
        transactionId: String,
        systemSize: Int? = null,
        isOverAsk: Boolean = false
    ): Result<PlaceBetBackendResponse, PlaceBetException> {
        /**
         * A refusal here returns an UnSupport error without building a request or calling the
         * service. The public callers still rotate the transaction id through their mapError.
         */
        if (canUserPlaceBet().not()) {
            return Result.error(PlaceBetException(listOf(PlaceBetError.UnSupport)))
        }

        return try {
            val requestObject = PlaceBetRequest(
                externalKeys = outcomes.map { outcome ->
                    externalKeyBuilder.buildExternalKey(outcome)
                },
                betType = betType.backendCode,
                amount = BigDecimal(amount.toString())
                    .setScale(ROUNDING_PRECISION, RoundingMode.FLOOR)
                    .toDouble(),
                oddsChangePolicy = oddChangePolicyStorage.acceptOddChangePolicy.backendCode,
                systemSize = systemSize,
                transactionId = transactionId,
                isOverask = isOverAsk
            )
            Result.success(
                placeBetService.placeBet(
                    placeBetRequest = requestObject
                )
            )
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the general Exception branch below, or a
            // cancelled coroutine would be reported as a failed bet and keep running.
            throw e
        } catch (e: Exception) {
            // Any other exception from building the request or from the service call becomes an
            // error result via the mapper, so callers get a Result and no exception.
            Result.error(
                PlaceBetException(
                    errors = placeBetResponseErrorMapper.mapBetError(
                        it = e,
                        outcomes = outcomes,
                        placeBetType = betType,
                        isFreeBet = false
                    )
                )
            )
        }
    }

    /**
     * Сделать ставку на parlay
     */
    suspend fun placeParlayBet(
        outcomes: List<OutcomeItem>,
        amount: Double,
        isOverAsk: Boolean = false
    ): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        // The id read here goes into the request. It is replaced only after this call returns, in
        // either branch.
        return placeBet(
            outcomes = outcomes,
            betType = PlaceBetType.PARLAY,
            amount = amount,
            transactionId = transactionIdStorage.transactionID,
            isOverAsk = isOverAsk
        ).mapSuccess { apiResult ->
            transactionIdStorage.updateTransactionID()
            // Only a successful placement resets the bet history. Failed attempts leave it as it
            // was.
            BetsComponent.internal.betHistoryApiComponent.resetBetHistory()
            // ids come from the local outcomes list, not the response. amount is the caller's
            // value before the two-decimal floor that was sent. A null betType from the backend
            // becomes an empty list.
            PlaceBetMultipleOutcomesSuccess(
                odds = apiResult.odds,
                ids = outcomes.map { outcome -> outcome.id },
                betType = apiResult.betType ?: emptyList(),
                betId = apiResult.betId,
                betOdd = apiResult.betOdd,
                amount = amount,
                isOverAsk = isOverAsk
            )
        }.mapError { apiError ->
            transactionIdStorage.updateTransactionID()
            // The error is passed on unchanged. The only side effect is the new transaction id.
            apiError
        }
    }

    /**
     * Сделать много отдельных одиночных ставок
     * @property bets параметры ставок, которые мы хотим сделать. Для каждой позиции свои
     * @return мап, где ключ это айди аутника, а значение -- результат ставки
     */
    suspend fun placeSeveralOrdinary(
        bets: List<OrdinaryBet>
    ): Map<Long, Result<PlaceBetSuccess, PlaceBetException>> = supervisorScope {
        // The permission is checked once for the whole batch, so no request is sent for any bet
        // when it is refused.
        if (canUserPlaceBet().not()) {
            // Every bet gets the same UnSupport error keyed by outcome id. If ids repeat, toMap
            // keeps only the last entry.
            return@supervisorScope bets.map { betPosition ->
                betPosition.outcomeItem.id to Result.error<PlaceBetSuccess, PlaceBetException>(
                    PlaceBetException(
                        errors = listOf(PlaceBetError.UnSupport)
                    )
                )
            }.toMap()
        }

        // map runs the bets one after another in list order, not in parallel. Each placeSingleBet
        // reads the transaction id that the previous one rotated. With duplicate outcome ids,
        // every bet is still sent but only the last result stays in the map.
        withContext(Dispatchers.IO) {
            bets.map { betPosition ->
                betPosition.outcomeItem.id to placeSingleBet(
                    outcome = betPosition.outcomeItem,
                    amount = betPosition.amount,
                    isOverAsk = betPosition.isOverAsk
                )
            }.toMap()
        }
    }

    /**
     * Сделать одиночную ставку на конкретный исход [outcome] с суммой [amount]
     */
    suspend fun placeSingleBet(
        outcome: OutcomeItem,
        amount: Double,
        isOverAsk: Boolean = false
    ): Result<PlaceBetSuccess, PlaceBetException> {
        // A single bet is a one-outcome request with no systemSize.
        return placeBet(
            outcomes = listOf(outcome),
            betType = PlaceBetType.SINGLE,
            amount = amount,
            isOverAsk = isOverAsk,
            transactionId = transactionIdStorage.transactionID
        ).mapSuccess { apiResult ->
            transactionIdStorage.updateTransactionID()
            // Same success handling as the parlay path, keyed by this one outcome's id.
            BetsComponent.internal.betHistoryApiComponent.resetBetHistory()
            PlaceBetSuccess(
                odds = apiResult.odds,
                id = outcome.id,
                betType = apiResult.betType ?: emptyList(),
                betId = apiResult.betId,
                amount = amount,
                isOverAsk = isOverAsk
            )
        }.mapError { apiError ->
            transactionIdStorage.updateTransactionID()
            // The error is returned as is after the transaction id is rotated.
            apiError
        }
    }

    /**
     * Сделать системную ставку на выбранные аутники [outcomes]
     */
    suspend fun placeSystemBet(
        outcomes: List<OutcomeItem>,
        amount: Double,
        systemSize: Int,
        isOverAsk: Boolean = false
    ): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        // systemSize is forwarded to the request without any check here.
        return placeBet(
            outcomes = outcomes,
            betType = PlaceBetType.SYSTEM,
            amount = amount,
            systemSize = systemSize,
            isOverAsk = isOverAsk,
            transactionId = transactionIdStorage.transactionID
        ).mapSuccess { apiResult ->
            transactionIdStorage.updateTransactionID()
            BetsComponent.internal.betHistoryApiComponent.resetBetHistory()
            // Built like the parlay result, including betOdd and the unrounded amount.
            PlaceBetMultipleOutcomesSuccess(
                odds = apiResult.odds,
                ids = outcomes.map { outcome -> outcome.id },
                betType = apiResult.betType ?: emptyList(),
                betId = apiResult.betId,
                betOdd = apiResult.betOdd,
                amount = amount,
                isOverAsk = isOverAsk
            )
        }.mapError { apiError ->
            transactionIdStorage.updateTransactionID()
            // As in the other bet types, a failed system bet still consumes its transaction id.
            apiError
        }
    }

    companion object {
        /**
         * Number of decimal places kept, rounding toward negative infinity. For example, 12.349 is
         * sent as 12.34.
         */
        private const val ROUNDING_PRECISION = 2
    }
}
