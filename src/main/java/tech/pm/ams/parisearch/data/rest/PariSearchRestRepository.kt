/*
 * Loads search results page by page for one category tab and publishes the growing list through
 * lineResults. init must run first with the tab settings. Then updateQueryString clears the
 * collected results and, for a long enough query, builds a pagination request and loads the first
 * page; loadPaginationData loads each further page. Each page loads on an IO coroutine, is
 * appended to lastResponseList under its lock, and a snapshot of the whole list is emitted.
 * Changing the query or starting a new load cancels the page still in flight.
 */
package tech.pm.ams.parisearch.data.rest

import com.tordedor.pmcommon.pagination.coroutine.PaginationCoroutinesPageRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository
import tech.pm.ams.parisearch.data.rest.dto.PariSearchFlatResponse
import tech.pm.ams.parisearch.data.rest.entity.PariSearchDataModel
import tech.pm.ams.parisearch.data.rest.mapper.PariSearchResponseMapper
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel

@ExperimentalCoroutinesApi
class PariSearchRestRepository @Inject constructor(
    private val pariSearchRestApi: PariSearchRestApi,
    private val responseMapper: PariSearchResponseMapper,
    private val remoteConfigRepository: PariSearchRemoteConfigRepository
) {

    /**
     * Set by updateQueryString for a query long enough to search; loadPaginationData needs it set
     * first.
     */
    private lateinit var request: PaginationCoroutinesPageRequest<PariSearchToken,
        PariSearchDataModel, PariSearchFlatResponse>

    private lateinit var requestDataModel: CategoryTabRequestDataModel

    private val lineResultsEmitter = MutableSharedFlow<List<PariSearchDataModel>>()

    val lineResults: Flow<List<PariSearchDataModel>> = lineResultsEmitter
        .onCompletion {
            // When a collector of lineResults stops, the page still loading is cancelled; the scope
            // stays open for the loads of a later collector.
            currentJob?.cancel()
        }

    private var queryString: String = ""
    private var currentJob: Job? = null

    /**
     * SupervisorJob keeps one failed page load from cancelling the scope and every later load.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val lastResponseList = mutableListOf<PariSearchDataModel>()

    /**
     * Returns a copy taken under the lock, so callers hold a list that later pages don't change.
     */
    fun getLastResponseList(): List<PariSearchDataModel> = synchronized(lastResponseList) { lastResponseList.toList() }

    private fun loadMoreData() {
        // Stops once a full step would pass the cap; e.g. maxEventsCount 100 and step 20 allow
        // loads while size is at most 80.
        if (lastResponseList.size > requestDataModel.maxEventsCount - requestDataModel.step) return
        currentJob = coroutineScope.launch {
            val pageResult = request.newPage()
            // A failed page counts as empty, so the current list is emitted again unchanged.
            val dataList = if (pageResult.isSuccess) {
                pageResult.successValue.data
            } else {
                emptyList()
            }
            // ensureActive inside the lock drops a page cancelled by a newer query, so old results
            // aren't added to the cleared list.
            val snapshot = synchronized(lastResponseList) { ensureActive(); lastResponseList.addAll(dataList); lastResponseList.toList() }
            lineResultsEmitter.emit(snapshot)
        }
    }

    fun init(requestDataModel: CategoryTabRequestDataModel) {
        this.requestDataModel = requestDataModel
    }

    fun loadPaginationData() {
        currentJob?.cancel()
        loadMoreData()
    }

    suspend fun updateQueryString(query: String) {
        currentJob?.cancel()
        synchronized(lastResponseList) { lastResponseList.clear() }

        queryString = query

        // A too-short query publishes an empty list and builds no request.
        if (queryString.length < remoteConfigRepository.minCharsForRequest) {
            lineResultsEmitter.emit(emptyList())
        } else {
            // Each token holds skip and step; paging goes on only while pagination is enabled and
            // the last response had items.
            val initialToken = PariSearchToken(0, requestDataModel.step)
            request =
                PaginationCoroutinesPageRequest(
                    initialToken,
                    { token ->
                        pariSearchRestApi.getPariSearchResult(
                            categoryType = requestDataModel.requestType,
                            groupBy = 0,
                            query = queryString,
                            skip = token?.skip ?: 0,
                            take = token?.step
                        )
                    },
                    { token, _ ->
                        if (token == null) {
                            PariSearchToken(0, requestDataModel.step)
                        } else {
                            // Each next page skips one more step: with step 20, skip runs 0, 20,
                            // 40.
                            PariSearchToken(token.skip + requestDataModel.step, token.step)
                        }
                    },
                    { _, response ->
                        requestDataModel.isPaginationEnabled && !response.items.isNullOrEmpty()
                    },
                    {
                        // Turns the raw response into the data models that loadMoreData appends.
                        responseMapper.map(it)
                    }
                )
            loadMoreData()
        }
    }

    companion object
}
