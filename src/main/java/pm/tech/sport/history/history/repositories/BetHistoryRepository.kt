/*
 * Keeps a paged bet history list for one bet status and publishes it as a replayed flow of display
 * items. Pages come from BetHistoryApi through paginationFlow. Settled history is mapped and
 * emitted at once, with a footer item added. For unsettled bets, each page only sends its bet ids
 * to the cash-out publisher, and the list is rebuilt from the last page each time cash-out offers
 * arrive. The replay cache of finalItemsFlow serves as the current list, which loading and removal
 * re-emit or trim.
 */
package pm.tech.sport.history.history.repositories

import com.tordedor.pmcommon.pagination.coroutine.PaginationData
import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.cashout.CashOutPublisher
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.history.BetHistoryData
import pm.tech.sport.history.history.mappers.BetHistoryMapper
import pm.tech.sport.history.history.rest.BetHistoryApi
import pm.tech.sport.history.history.rest.BetHistoryRestApi
import pm.tech.sport.history.history.rest.dto.BetHistoryItem

class BetHistoryRepository(
    private val cashOutPublisher: CashOutPublisher,
    private val service: BetHistoryRestApi,
    internal val betStatus: BetApiStatus,
    private val language: String,
    private val betsContract: BetsContract,
    private val coroutineScope: CoroutineScope
) {

    /**
     * True only while loadBetHistory awaits the api; while more pages exist, it picks the
     * LoadingHistory footer over LoadMoreHistory.
     */
    private var isLoading = false

    private val api = BetHistoryApi(service, betStatus, language)

    internal val paginationFlow: SharedFlow<Result<PaginationData<BetHistoryItem>, Exception>> =
        api.observeBetHistory()

    /**
     * With replay = 1 the last emitted list stays readable through currentData, and new
     * subscribers get it at once.
     */
    private val finalItemsFlow = MutableSharedFlow<List<BetHistoryData>>(replay = 1)

    private val betHistoryMapper by lazy { BetHistoryMapper() }

    /**
     * Ids added here are left out of every later cash-out remap and page filter, so a removed
     * unsettled bet stays hidden; entries are never cleared.
     */
    internal val removedItemsId = arrayListOf<Int>()

    internal var isHasMore = true

    init {
        if (betStatus == BetApiStatus.NON_CALCULATED) {
            // Re-map the last loaded page whenever cash-out offers change
            coroutineScope.launch {
                cashOutPublisher.flowCashOut().collect { cashOutBets ->
                    val data = paginationFlow
                        .replayCache
                        .lastOrNull()
                        ?.takeIf { it.isSuccess }
                        ?.successValue
                        ?.data
                        ?.filter { !removedItemsId.contains(it.id) }
                        ?.map { item ->
                            val amount = cashOutBets.firstOrNull {
                                // A bet keeps an amount only if a matching offer exists and is
                                // available; otherwise the amount is set to null, which drops any
                                // earlier cash-out value.
                                it.betItemId == item.id
                            }.takeIf { it?.isAvailable ?: false }?.amount
                            item.copy(cashOutAmount = amount)
                        }
                        ?.map(betHistoryMapper::mapFromItem)
                    // Null when no page has loaded yet or the latest page failed, so a cash-out
                    // update then emits nothing.
                    if (data != null) {
                        emitNewData(data)
                    }
                }
            }
        }
        coroutineScope.launch {
            paginationFlow.collect { result ->
                if (result.isSuccess) {
                    isHasMore = result.successValue.isHasMore
                    if (betStatus == BetApiStatus.NON_CALCULATED) {
                        val filteredData = result.successValue.data
                            .filter { !removedItemsId.contains(it.id) }
                        // Nothing is emitted on this branch; unsettled lists are emitted only from
                        // the cash-out collector above.
                        requestCashOut(filteredData)
                    } else {
                        val data = result.successValue.data
                            .map(betHistoryMapper::mapFromItem)
                        emitNewData(data)
                    }
                } else {
                    // Stopping paging here means emitNewData marks the last bet instead of adding
                    // a load footer.
                    isHasMore = false
                    emitNewData(listOf(BetHistoryData.ErrorHistoryData(result.errorValue)))
                }
            }
        }
    }

    /**
     * A footer item is picked from the paging state. For example, settled bets with isHasMore
     * false and 12 items get HasNotMoreHistory plus a last-bet flag, 13 items in all. Unsettled
     * bets that still have more pages and are not loading get no footer.
     */
    internal suspend fun emitNewData(data: List<BetHistoryData>) {
        var item = data
        if (isHasMore && betStatus == BetApiStatus.CALCULATED && !isLoading) {
            item = item + BetHistoryData.LoadMoreHistory
        } else if (isLoading && isHasMore) {
            item = item + BetHistoryData.LoadingHistory
        } else if (!isHasMore) {
            // The size check counts every item, including an error item, before the footer is
            // added.
            if (betStatus == BetApiStatus.CALCULATED && item.size > 10) {
                item = item + BetHistoryData.HasNotMoreHistory
            }
            item = markLastItem(item)
        }
        finalItemsFlow.emit(item)
    }

    // Flags the last bet in the list so it can be rendered as the final one
    private fun markLastItem(data: List<BetHistoryData>): List<BetHistoryData> {
        // If the list has no BetHistory, such as an error-only list, it is returned unchanged.
        val lastBet = data.filterIsInstance<BetHistory>().lastOrNull() ?: return data
        return data.map { betHistory ->
            if (betHistory == lastBet) {
                lastBet.copy(isListCompleted = true)
            } else {
                betHistory
            }
        }
    }

    private val currentData: List<BetHistoryData>?
        get() = finalItemsFlow.replayCache.lastOrNull()

    internal suspend fun requestCashOut(items: List<BetHistoryItem>) {
        if (betStatus != BetApiStatus.NON_CALCULATED) return
        // A null isLive counts as prematch, because only an explicit true is treated as live.
        val liveItems = items.filter {
            it.isLive == true
        }.map { it.id }
        cashOutPublisher.provideLiveBetsIds(liveItems)
        val prematchItems = items.filter {
            it.isLive != true
        }.map { it.id }
        cashOutPublisher.providePrematchBetsIds(prematchItems)
    }

    fun betHistoriesFlow(): SharedFlow<List<BetHistoryData>> = finalItemsFlow.asSharedFlow()

    fun loadBetHistory() {
        if (betsContract.userID.isBlank()) return
        coroutineScope.launch {
            isLoading = true
            // Only BetHistory items are re-emitted, which drops the old footer or error so that
            // emitNewData can add LoadingHistory while the page loads.
            currentData?.filterIsInstance<BetHistory>()?.let {
                emitNewData(it)
            }
            api.loadBetHistory()
            // Resetting the flag emits nothing; the next emission follows the new page.
            isLoading = false
        }
    }

    fun reloadBetHistory() {
        if (betsContract.userID.isBlank()) return
        coroutineScope.launch {
            api.reloadBetHistory()
        }
    }

    fun removeBetById(betId: Int) {
        if (betStatus == BetApiStatus.NON_CALCULATED) {
            // The id is recorded before the null check, so it is still filtered from later pages
            // when nothing has been emitted yet.
            removedItemsId.add(betId)
            val items = currentData?.filter {
                // Only the matching bet is dropped; footer items stay in the list.
                !(it is BetHistory && it.id == betId)
            } ?: return
            coroutineScope.launch {
                finalItemsFlow.emit(items)
            }
        }
    }

}
