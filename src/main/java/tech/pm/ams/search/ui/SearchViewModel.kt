/*
 * Turns typed text, network status, search results and saved history into one observable screen
 * state for a search screen. Typed text is trimmed, blanked when too short, and emitted into a
 * replaying shared flow. One collector debounces that flow, posts Loading and passes the query to
 * the search use case. Results from the use case are mapped, combined with the history flow and
 * reduced to a content, history or empty state, which is posted only while connected. Network
 * changes either re-run the last query or post a no-internet error.
 */
package tech.pm.ams.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.ui.ErrorUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pm.tech.ams.search.common.domain.HistoryUseCase
import pm.tech.ams.search.common.entity.HistoryUiModel
import pm.tech.ams.search.common.mapper.HistoryMapper
import pm.tech.ams.search.common.tools.ScreenState
import pm.tech.ams.search.common.view.EmptyUiModel
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import tech.pm.ams.common.internet.InternetConnectionFlow
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.search.SearchComponent
import tech.pm.ams.search.SearchEvent
import tech.pm.ams.search.data.analytics.SearchAnalyticsRepository
import tech.pm.ams.search.data.analytics.entity.CoefficientAnalyticModel
import tech.pm.ams.search.data.analytics.entity.EventAnalyticModel
import tech.pm.ams.search.data.favorites.SearchFavoriteContract
import tech.pm.ams.search.domain.SearchEventsUseCase
import tech.pm.ams.search.ui.entity.SearchItemUiModel
import tech.pm.ams.search.ui.mapper.EmptySearchMapper
import tech.pm.ams.search.ui.mapper.SearchMapper

@ExperimentalCoroutinesApi
@FlowPreview
class SearchViewModel(
    private val internetConnectionFlow: InternetConnectionFlow,
    private val searchMapper: SearchMapper,
    private val emptySearchMapper: EmptySearchMapper,
    private val searchEventsUseCase: SearchEventsUseCase,
    private val historyUseCase: HistoryUseCase,
    private val analyticsRepository: SearchAnalyticsRepository,
    private val errorUiModelConstructor: ErrorUiModelConstructor,
    private val historyMapper: HistoryMapper,
    private val searchFavoriteContract: SearchFavoriteContract
) : ViewModel() {

    companion object {
        /**
         * A trimmed query shorter than this becomes an empty string, so " a " trims to "a" (length
         * 1 < 2) and is handled like a cleared field.
         */
        const val VALID_QUERY_LENGTH = 2
    }

    private val mutableScreenState =
        MutableLiveData<ScreenState<List<SearchItemUiModel>, ErrorUIModel, EmptyUiModel, List<HistoryUiModel>>>()

    /**
     * distinctUntilChanged keeps observers from being notified again when an equal state is
     * posted, such as Loading twice in a row.
     */
    internal val screenState: LiveData<ScreenState<List<SearchItemUiModel>, ErrorUIModel, EmptyUiModel, List<HistoryUiModel>>> =
        mutableScreenState.distinctUntilChanged()

    /**
     * replay = 1 keeps the last emitted query, and the other pipelines read it through replayCache
     * as the current query; before any emission, firstOrNull().orEmpty() yields "".
     */
    private val queryFlow = MutableSharedFlow<String>(replay = 1)

    init {

        viewModelScope.launch {
            internetConnectionFlow.networkStatusFlow.collect {
                // Queries emitted while offline are dropped by the filter in the query pipeline,
                // so on reconnect the last query is pushed through again. Trimming an already
                // validated value leaves it unchanged.
                if (it) onSearchTextChanged(queryFlow.replayCache.firstOrNull().orEmpty())
                else mutableScreenState.postValue(ScreenState.Error(errorUiModelConstructor.generateNoInternetError()))
            }
        }

        viewModelScope.launch {
            val searchDataFlow = searchEventsUseCase()
                .map { searchMapper.map(it) }
                .onEach {
                    // The history write runs in its own coroutine, so the mapped result moves on
                    // without waiting for storage.
                    viewModelScope.launch {
                        historyUseCase.addQueryText(queryFlow.replayCache.firstOrNull().orEmpty())
                    }
                }
                .flowOn(Dispatchers.IO)
                .catch { mutableScreenState.postValue(ScreenState.Error(errorUiModelConstructor.generateServerError())) }
            historyUseCase.getSearchHistoryFlow()
                .combine(searchDataFlow) { historyList, searchData ->

                    val currentQuery = queryFlow.replayCache.firstOrNull().orEmpty()
                    // Order decides priority: non-empty results always win, so history appears
                    // only when there are no results and the query is empty.
                    when {
                        // case: search data has been received
                        searchData.isNotEmpty() -> {
                            ScreenState.Content(searchData)
                        }
                        // case: history will be shown because search query is empty, but history is exist already
                        currentQuery.isEmpty() && historyList.isNotEmpty() -> {
                            ScreenState.History(historyMapper.map(historyList))
                        }
                        // case: empty search data
                        else -> {
                            ScreenState.Empty(emptySearchMapper.map(currentQuery))
                        }
                    }
                }
                .filter { _ -> internetConnectionFlow.isConnected() }
                .flowOn(Dispatchers.IO)
                .collect { mutableScreenState.postValue(it) }
        }

        // Emitting "" here shows history or the empty state at once, because an empty query skips
        // the debounce delay.
        viewModelScope.launch {
            queryFlow
                .filter { internetConnectionFlow.isConnected() }
                // an empty query is applied at once, others after a pause in typing
                .debounce { if (it.isEmpty()) 0L else 1000L }
                .onEach { mutableScreenState.postValue(ScreenState.Loading) }
                .collect {
                    // Results do not return here; they come back through the use case flow
                    // collected in the combine pipeline.
                    searchEventsUseCase.updateQuery(it)
                }
        }
    }

    fun changeFavoriteState(favoriteItem: ExternalFavoriteItem): Boolean {
        return searchFavoriteContract.changeFavoritesState(favoriteItem)
    }

    /**
     * Deleting history updates the history flow, which the combine pipeline turns into a new
     * state.
     */
    fun cleanAllHistory() = viewModelScope.launch {
        historyUseCase.deleteAllHistory()
    }

    fun loadMore() {
        searchEventsUseCase.loadMoreData()
    }

    fun onSearchEvent(event: SearchEvent) {
        SearchComponent.onSearchEvent(event)
    }

    fun onSearchTextChanged(text: String, ignoreSameQuery: Boolean = false) {
        viewModelScope.launch {
            val searchText = text.trim().toString()
            // The validated text is emitted even when it equals the previous value, because a
            // shared flow does not skip duplicates.
            val validText = if (searchText.length < VALID_QUERY_LENGTH) "" else searchText
            queryFlow.emit(validText)
        }
    }

    fun sendCoefficientAnalytic(
        eventAnalyticModel: EventAnalyticModel,
        coefficientClickAnalyticModel: CoefficientAnalyticModel,
    ) {
        analyticsRepository.sendCoefficientClick(eventAnalyticModel, coefficientClickAnalyticModel)
    }

    fun sendEventClickAnalytic(eventAnalyticModel: EventAnalyticModel) {
        analyticsRepository.sendSearchEventClick(eventAnalyticModel)
    }
}
