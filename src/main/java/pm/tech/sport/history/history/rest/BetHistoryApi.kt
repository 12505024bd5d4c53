/*
 * Pages through bet history for one status and language, requesting ten items at a time. A
 * pagination helper calls loadBets with the tag taken from the previous response and publishes its
 * results through a shared flow. loadBetHistory asks for the next page, and reloadBetHistory
 * resets pagination before loading.
 */
package pm.tech.sport.history.history.rest

import com.tordedor.pmcommon.pagination.coroutine.PaginationCoroutinesCollectRequest
import com.tordedor.pmcommon.pagination.coroutine.PaginationData
import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.SharedFlow
import pm.tech.sport.history.history.repositories.BetApiStatus
import pm.tech.sport.history.history.rest.dto.BetHistoryItem
import pm.tech.sport.history.history.rest.dto.BetHistoryResponse

internal class BetHistoryApi(
    private val service: BetHistoryRestApi,
    private val betStatus: BetApiStatus,
    private val language: String
) {
    /**
     * A null response or a null paginationToken gives a null tag, which marks that no next page is
     * available.
     */
    private val paginationRequest = PaginationCoroutinesCollectRequest<String, BetHistoryItem, BetHistoryResponse>(
        initialBundle = null,
        loader = ::loadBets,
        tagCalculator = { _, response -> response?.paginationToken },
        nextPageAvailabilityChecker = { tag, _ -> tag != null },
        entitiesGetter = { response -> response.newPageEntities }
    )

    private suspend fun loadBets(nextTag: String?): BetHistoryResponse? =
        service.loadBets(betStatus.id, nextTag, PAGE_SIZE, language)

    suspend fun loadBetHistory() {
        paginationRequest.newPage()
    }

    fun observeBetHistory(): SharedFlow<Result<PaginationData<BetHistoryItem>, Exception>> =
        paginationRequest.flow()

    suspend fun reloadBetHistory() {
        // The reset must come before the load, so the load runs on fresh pagination state.
        paginationRequest.resetPagination()
        loadBetHistory()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
