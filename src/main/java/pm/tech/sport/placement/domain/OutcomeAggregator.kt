/*
 * Turns bet placement requests into calls on the placement repository, looking up outcomes in the
 * outcome repository first. Over-ask variants map an OverAskActionType to a list of OverAskInfo
 * entries and place one bet per entry on the IO dispatcher. They then reduce the results to one,
 * preferring a successful over-ask result. If any entry was over-ask, they schedule a delayed
 * pending over-ask check in the injected scope. Plain variants, the max-bet lookup and outcome
 * deletion forward to the repositories directly.
 */
package pm.tech.sport.placement.domain

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.utils.Result
import pm.tech.sport.overask.OverAskScheduler
import pm.tech.sport.overask.ui.model.OverAskActionType
import pm.tech.sport.placement.data.rest.MaxBetRepository
import pm.tech.sport.placement.data.rest.MaxBetRequest
import pm.tech.sport.placement.data.rest.PlaceBetRepository
import pm.tech.sport.placement.data.rest.pojo.PlaceBetException
import pm.tech.sport.placement.data.rest.pojo.PlaceBetMultipleOutcomesSuccess
import pm.tech.sport.placement.data.rest.pojo.PlaceBetSuccess

import tech.pm.rxlite.api.Observable

/**
 * The injected coroutineScope, not the caller's, runs the delayed check, so that check can still
 * fire after the placing method has returned.
 */
class OutcomeAggregator internal constructor(
    private val outcomeRepository: OutcomeRepository,
    private val placeBetRepository: PlaceBetRepository,
    private val maxBetRepository: MaxBetRepository,
    private val overAskScheduler: OverAskScheduler,
    private val coroutineScope: CoroutineScope,
) {

    suspend fun placeOverAskSingleBet(
        outcome: OutcomeItem,
        overAskActionType: OverAskActionType,
    ): Result<PlaceBetSuccess, PlaceBetException> {
        // For TwoPartAmount with maxSum 100 and partialOverAskSum 50, this yields two entries,
        // 100/false then 50/true, giving two placeSingleBet calls.
        val overAskInfo = getOverAskInfo(overAskActionType)

        // checkOverAsk runs only after every placement has returned, whatever the outcome of those
        // placements.
        return supervisorScope {
            withContext(Dispatchers.IO) {
                // The entries are placed one after another in list order, because map calls the
                // suspending repository method sequentially.
                overAskInfo
                    .map { placeBetRepository.placeSingleBet(outcome, it.amount, it.isOverAsk) }
                    .let { getResult(it) }
            }
        }.also { checkOverAsk(overAskInfo) }
    }

    suspend fun placeSingleBet(
        outcome: OutcomeItem,
        amount: Double,
    ): Result<PlaceBetSuccess, PlaceBetException> {
        return placeBetRepository.placeSingleBet(outcome, amount)
    }

    /**
     * Outcomes that the repository cannot find, or that are marked removed, are dropped before
     * placement and never sent.
     */
    suspend fun placeSeveralOrdinary(amounts: Map<Long, Double>): Map<Long /* outcomeId */, Result<PlaceBetSuccess, PlaceBetException>> {
        val betGroups = amounts
            .map { (id, amount) ->
                val outcome = outcomeRepository.getOutcome(id)
                if (outcome != null && !outcome.isRemoved) {
                    PlaceBetRepository.OrdinaryBet(outcome, amount, isOverAsk = false)
                } else {
                    null
                }
            }.filterNotNull()
        return placeBetRepository.placeSeveralOrdinary(betGroups)
    }

    /**
     * The first successful over-ask result wins, then the first success of any kind, then the
     * first result overall. For example, [success 100/false, failure 50/true] returns the 100
     * success. first() needs a non-empty list, and each handled action type adds at least one
     * entry.
     */
    private fun getResult(results: List<Result<PlaceBetSuccess, PlaceBetException>>): Result<PlaceBetSuccess, PlaceBetException> {
        val successResults = results.filter { it.isSuccess }
        return successResults.firstOrNull { it.successValue.isOverAsk }
            ?: successResults.firstOrNull()
            ?: results.first()
    }

    suspend fun placeSeveralOverAskOrdinary(
        amounts: Map<Long, Double>,
        overAskOutcomeId: Long,
        overAskActionType: OverAskActionType
    ): Map<Long /* outcomeId */, Result<PlaceBetSuccess, PlaceBetException>> {
        val betGroups = amounts.map { (id, amount) ->
            val outcome = outcomeRepository.getOutcome(id)
            if (outcome != null && !outcome.isRemoved) {
                PlaceBetRepository.OrdinaryBet(outcome, amount, false)
            } else null
        }.filterNotNull().toMutableList()

        val overAskInfo = getOverAskInfo(overAskActionType)
        // If the over-ask outcome is not found, no over-ask entries are added and only the
        // ordinary bets are placed.
        outcomeRepository.getOutcome(overAskOutcomeId)?.let { outcome ->
            val betOverAsk = overAskInfo.map { PlaceBetRepository.OrdinaryBet(outcome, it.amount, it.isOverAsk) }
            betGroups.addAll(betOverAsk)
        }

        val result = placeBetRepository.placeSeveralOrdinary(betGroups)

        // When any success is over-ask, the whole per-outcome map collapses to a single entry
        // keyed by overAskOutcomeId. That entry is chosen by getResult across the results of all
        // outcomes. Otherwise the map is returned unchanged and no pending check is scheduled.
        return if (result.values.any { it.isSuccess && it.successValue.isOverAsk }) {
            checkOverAsk(overAskInfo)
            mapOf(overAskOutcomeId to getResult(result.values.toList()))
        } else {
            result
        }
    }

    /**
     * launch returns at once, so callers are never held up by the delay. Nothing is scheduled when
     * every entry has isOverAsk false, as with OnlyMaxAmount.
     */
    private suspend fun checkOverAsk(overAskInfo: List<OverAskInfo>) {
        if (overAskInfo.any { it.isOverAsk }) {
            coroutineScope.launch {
                // The wait is five seconds, converted here to milliseconds.
                delay(TimeUnit.SECONDS.toMillis(DELAY_BEFORE_CHECK_PENDING_VIP_BETS))
                overAskScheduler.checkPendingOverAsk()
            }
        }
    }

    /**
     * The parlay includes every outcome currently held by the outcome repository.
     */
    suspend fun placeParlayBet(amount: Double): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        val items = outcomeRepository.getOutcomes()
        return placeBetRepository.placeParlayBet(items, amount)
    }

    suspend fun placeOverAskParlayBet(overAskActionType: OverAskActionType): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        val items = outcomeRepository.getOutcomes()
        val overAskInfo = getOverAskInfo(overAskActionType)

        return supervisorScope {
            withContext(Dispatchers.IO) {
                overAskInfo
                    .map { placeBetRepository.placeParlayBet(items, it.amount, it.isOverAsk) }
                    .let { getMultipleResult(it) }
            }
        }.also { checkOverAsk(overAskInfo) }
    }

    /**
     * Applies the same preference order as getResult to multi-outcome results.
     */
    private fun getMultipleResult(results: List<Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException>>): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        val successResults = results.filter { it.isSuccess }
        return successResults.firstOrNull { it.successValue.isOverAsk }
            ?: successResults.firstOrNull()
            ?: results.first()
    }

    suspend fun placeSystemBet(amount: Double, systemSize: Int): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        val items = outcomeRepository.getOutcomes()
        return placeBetRepository.placeSystemBet(items, amount, systemSize)
    }

    /**
     * Every placement uses the same systemSize and outcome list; only the amount and the over-ask
     * flag differ between entries.
     */
    suspend fun placeOverAskSystemBet(systemSize: Int, overAskActionType: OverAskActionType): Result<PlaceBetMultipleOutcomesSuccess, PlaceBetException> {
        val items = outcomeRepository.getOutcomes()
        val overAskInfo = getOverAskInfo(overAskActionType)
        return supervisorScope {
            withContext(Dispatchers.IO) {
                overAskInfo
                    .map { placeBetRepository.placeSystemBet(items, it.amount, systemSize, it.isOverAsk) }
                    .let { getMultipleResult(it) }
            }
        }.also { checkOverAsk(overAskInfo) }
    }

    fun deleteOutcome(id: Long) {
        outcomeRepository.deleteOutcome(id)
    }

    fun getMaxBet(maxBetRequest: MaxBetRequest): Observable<Double> = maxBetRepository.getMaxBet(maxBetRequest)

    /**
     * FullAmount gives one entry (overAskSum, true), and OnlyMaxAmount gives one entry (maxSum,
     * false).
     */
    private fun getOverAskInfo(overAskActionType: OverAskActionType): List<OverAskInfo> {
        return mutableListOf<OverAskInfo>().apply {
            when (overAskActionType) {
                is OverAskActionType.FullAmount -> add(OverAskInfo(overAskActionType.overAskSum, true))
                is OverAskActionType.OnlyMaxAmount -> add(OverAskInfo(overAskActionType.maxSum, false))
                is OverAskActionType.TwoPartAmount -> {
                    // The max-amount entry is added first, so it is placed before the partial
                    // over-ask one.
                    add(OverAskInfo(overAskActionType.maxSum, false))
                    add(OverAskInfo(overAskActionType.partialOverAskSum, true))
                }
            }
        }
    }

    data class OverAskInfo(
        val amount: Double,
        val isOverAsk: Boolean
    )

    private companion object {
        /**
         * Measured in seconds; checkOverAsk converts it to milliseconds.
         */
        private const val DELAY_BEFORE_CHECK_PENDING_VIP_BETS = 5L
    }
}
