/*
 * Runs paged searches for the current query and publishes the accumulated results through a shared
 * flow. Page size and total cap are fixed from config at construction. updateQueryString cancels
 * the running load, clears results, then emits an empty list or restarts pagination, while
 * loadPaginationData appends the next page. Access to responseList is synchronized on the list
 * itself.
 */
package tech.pm.ams.search.data.rest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import tech.pm.ams.search.data.config.SearchRemoteConfigRepository
import tech.pm.ams.search.data.rest.dto.SearchFlatResponse
import tech.pm.ams.search.data.rest.entity.SearchFlatDataModel
import tech.pm.ams.search.domain.pagination.PageCounterPagination
import tech.pm.ams.search.domain.pagination.PagePaginationFactory

class SearchRestApiRepository(
    private val searchRestApi: SearchRestApi,
    private val mapResponse: MapSearchResponse,
    searchRemoteConfigRepository: SearchRemoteConfigRepository,
    pagePaginationFactory: PagePaginationFactory
) {

    companion object {
        private const val MIN_TREE_LEVELS_COUNT = 10
    }

    private var job: Job? = null

    /**
     * Page size is at least MIN_TREE_LEVELS_COUNT, so a configured 5 becomes 10 and a configured
     * 20 stays 20.
     */
    private val pageSize =
        searchRemoteConfigRepository.getConfig().searchSettings.eventCountPerPage.takeIf { it >= MIN_TREE_LEVELS_COUNT }
            ?: MIN_TREE_LEVELS_COUNT
    /**
     * The cap is at least one page, so maxEventsCount 8 with pageSize 10 becomes 10.
     */
    private val maxEventsLimit =
        searchRemoteConfigRepository.getConfig().searchSettings.maxEventsCount.takeIf { it >= pageSize }
            ?: pageSize

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutableResults = MutableSharedFlow<List<SearchFlatDataModel>>()
    /**
     * When a collector of lineResults completes or is cancelled, scope is cancelled and no later
     * load can run.
     */
    private val lineResultsFlow: Flow<List<SearchFlatDataModel>> = mutableResults.onCompletion {
        scope.cancel()
    }

    val lineResults: Flow<List<SearchFlatDataModel>> get() = lineResultsFlow

    private val responseList: MutableList<SearchFlatDataModel> = mutableListOf()
    val lastResponseList: List<SearchFlatDataModel> get() = synchronized(responseList) { responseList.toList() }

    private var queryString = ""

    private val pagination: PageCounterPagination<SearchFlatResponse> = pagePaginationFactory.counterPagination(
        skip = 0,
        step = pageSize,
    ) { skip, take ->
        searchRestApi
            .getFlatSearchResult(queryString, skip, take)
    }

    private fun loadMoreData() {
        // Loads only while a full page still fits, so with cap 50 and page 10, sizes up to 40
        // load.
        if (responseList.size <= maxEventsLimit - pageSize) {
            job = scope.launch {
                val response = try {
                    pagination.load().let(mapResponse::invoke)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }

                val snapshot = synchronized(responseList) {
                    // Checked under the lock so that a load cancelled by a newer query adds
                    // nothing after the list was cleared.
                    ensureActive()
                    responseList += response
                    responseList.toList()
                }
                mutableResults.emit(snapshot)
            }
        }
    }

    fun loadPaginationData() {
        job?.cancel()
        loadMoreData()
    }

    suspend fun updateQueryString(query: String) {
        job?.cancel()
        synchronized(responseList) { responseList.clear() }
        queryString = query

        // Queries shorter than two characters send no request and publish an empty list.
        if (query.length < 2) {
            mutableResults.emit(emptyList())
        } else {
            pagination.removeProgress()
            loadMoreData()
        }
    }
}
