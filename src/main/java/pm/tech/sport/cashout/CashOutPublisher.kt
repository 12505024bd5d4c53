/*
 * Keeps cash-out amounts for live and prematch bets in two shared flows and exposes both lists
 * joined. The provide methods fetch amounts for the given bet ids and emit them to the matching
 * flow. The refresh methods fetch again for the ids of the last list that flow emitted.
 */
package pm.tech.sport.cashout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import pm.tech.sport.cashout.entities.CashOutInfo
import pm.tech.sport.common.utils.Result

class CashOutPublisher(
    private val cashOutRepository: CashOutRepository,
) {

    /**
     * A replay of one lets refresh read the last list and gives new collectors that list at once.
     */
    private val liveSharedFlow = MutableSharedFlow<List<CashOutInfo>>(replay = 1)
    private val prematchSharedFlow = MutableSharedFlow<List<CashOutInfo>>(replay = 1)

    private suspend fun updateFlowCashOutAmounts(
        ids: List<Int>,
        flow: MutableSharedFlow<List<CashOutInfo>>,
    ) {
        // The repository is skipped when there are no ids, but an empty list is still emitted so
        // the combined flow can produce output.
        if (ids.isEmpty()) {
            flow.emit(emptyList())
            return
        }

        // A result that is not a success is emitted as an empty list.
        flow.emit(
            Result.of { cashOutRepository.getCashOutAmounts(ids) }
                .takeIf { it.isSuccess }
                ?.successValue
                .orEmpty()
        )
    }

    /**
     * Nothing is emitted until both flows have emitted at least once; live entries come first.
     */
    fun flowCashOut(): Flow<List<CashOutInfo>> = liveSharedFlow.combine(
        prematchSharedFlow,
    ) { live, prematch -> live + prematch }

    suspend fun provideLiveBetsIds(ids: List<Int?>) {
        updateFlowCashOutAmounts(ids.filterNotNull(), liveSharedFlow)
    }

    suspend fun providePrematchBetsIds(ids: List<Int?>) {
        updateFlowCashOutAmounts(ids.filterNotNull(), prematchSharedFlow)
    }

    suspend fun refreshLiveBets() {
        // Does nothing until this flow has emitted at least once.
        val lastList = liveSharedFlow.replayCache.lastOrNull() ?: return
        val ids = lastList.map(CashOutInfo::betItemId)
        updateFlowCashOutAmounts(ids, liveSharedFlow)
    }

    suspend fun refreshPrematchBets() {
        val lastList = prematchSharedFlow.replayCache.lastOrNull() ?: return
        val ids = lastList.map(CashOutInfo::betItemId)
        updateFlowCashOutAmounts(ids, prematchSharedFlow)
    }

}
