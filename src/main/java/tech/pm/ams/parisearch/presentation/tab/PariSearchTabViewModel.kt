/*
 * Keeps one search tab's screen state in step with the query, network status, search results and
 * search history. Queries from storage reach the private queryFlow, and each one that arrives
 * while connected sets Loading and is passed to PariSearchUseCase.updateQuery. The use case's
 * result flow is combined with the history flow, and the result is written into screenStateFlow,
 * which the UI reads as tabScreenState. Resume and pause events start and stop the storage
 * subscription. Each init call starts three collectors, and adapter clicks are forwarded to
 * output, the outcome callback or analytics.
 */
package tech.pm.ams.parisearch.presentation.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.ui.ErrorUIModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pm.tech.ams.search.common.adapter.OnHistoryItemClick
import pm.tech.ams.search.common.domain.HistoryUseCase
import pm.tech.ams.search.common.entity.HistoryUiModel
import pm.tech.ams.search.common.mapper.HistoryMapper
import pm.tech.ams.search.common.tools.ScreenState
import pm.tech.ams.search.common.view.EmptyUiModel
import pm.tech.sport.common.OutcomeNavigationPlace
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.common.internet.InternetConnectionFlow
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository
import tech.pm.ams.parisearch.data.query.InputSource
import tech.pm.ams.parisearch.data.query.Query
import tech.pm.ams.parisearch.data.query.QueryStorage
import tech.pm.ams.parisearch.domain.PariSearchUseCase
import tech.pm.ams.parisearch.presentation.di.PariSearchEvent
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel
import tech.pm.ams.parisearch.presentation.tab.adapter.PariSearchAdapterEvent
import tech.pm.ams.parisearch.presentation.tab.entity.PariSearchUiModel
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchDataMapper
import tech.pm.ams.parisearch.presentation.tab.mapper.PariSearchEmptyMapper

@ExperimentalCoroutinesApi
@FlowPreview
class PariSearchTabViewModel @Inject constructor(
    private val output: (PariSearchEvent) -> Unit,
    private val queryStorage: QueryStorage,
    private val internetConnectionFlow: InternetConnectionFlow,
    private val errorUiModelConstructor: ErrorUiModelConstructor,
    private val pariSearchUseCase: PariSearchUseCase,
    private val historyUseCase: HistoryUseCase,
    private val pariSearchDataMapper: PariSearchDataMapper,
    private val sportContract: SportContract,
    private val emptyMapper: PariSearchEmptyMapper,
    private val analyticsRepository: PariSearchAnalyticsRepository,
    private val historyMapper: HistoryMapper
) : ViewModel(), LifecycleObserver {
    /**
     * Holds the storage subscription started on resume, so that pause can cancel it and stored
     * query changes are not followed while paused.
     */
    private var resumeJob: Job? = null

    /**
     * Starts as Loading; as a StateFlow it skips an emitted state equal to the current one.
     */
    private val screenStateFlow: MutableStateFlow<ScreenState<List<PariSearchUiModel>, ErrorUIModel, EmptyUiModel, List<HistoryUiModel>>> =
        MutableStateFlow(ScreenState.Loading)

    val tabScreenState: SharedFlow<ScreenState<List<PariSearchUiModel>, ErrorUIModel, EmptyUiModel, List<HistoryUiModel>>> =
        screenStateFlow

    /**
     * Seeded from storage; as a StateFlow, emitting a Query equal to the current value does not
     * reach collectors again.
     */
    private val queryFlow: MutableStateFlow<Query> = MutableStateFlow(queryStorage.getQueryValue())

    /**
     * Lazy, so sportContract builds the callback only on the first outcome click.
     */
    private val outcomeClickCallback by lazy {
        sportContract.createOutcomeClickCallback(OutcomeNavigationPlace.SEARCH)
    }

    fun init(requestDataModel: CategoryTabRequestDataModel) {
        viewModelScope.launch {
            // Queries arriving while offline are dropped, not queued; the network collector below
            // shows the error and replays the query once the connection returns.
            queryFlow
                .filter { internetConnectionFlow.isConnected() }
                .onEach {
                    screenStateFlow.emit(ScreenState.Loading)
                }
                .flowOn(Dispatchers.IO)
                .collect { pariSearchUseCase.updateQuery(query = it.queryText) }
        }

        viewModelScope.launch {
            // dropWhile skips the leading true statuses, so being online at start causes no
            // reload; from the first false on, every status is handled.
            internetConnectionFlow.networkStatusFlow
                .dropWhile { it }
                .flowOn(Dispatchers.IO)
                .collect {
                    if (it) {
                        // Re-emits the stored text tagged INTERNET, which sends it through the
                        // first collector and repeats the search.
                        queryFlow.emit(Query(queryText = queryStorage.getQueryValue().queryText, InputSource.INTERNET))
                    } else {
                        screenStateFlow.emit(ScreenState.Error(errorUiModelConstructor.generateNoInternetError()))
                    }
                }
        }

        viewModelScope.launch {
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes.
            combine(historyUseCase.getSearchHistoryFlow(),
                    pariSearchUseCase(requestDataModel)
                            .map { pariSearchDataMapper.map(it, requestDataModel) }
                            .flowOn(Dispatchers.IO)
                            .catch {
                                // A failure while loading or mapping results becomes a server
                                // error state, and no value is sent on for it.
                                screenStateFlow.emit(ScreenState.Error(errorUiModelConstructor.generateServerError()))
                            }
            ) { historyQueries, searchData ->
                viewModelScope.launch {
                    // Each combined emission saves the current query text to history in its own
                    // coroutine, so the state is not delayed.
                    historyUseCase.addQueryText(queryStorage.getQueryValue().queryText)
                }
                val searchText = queryStorage.getQueryValue().queryText
                // The branches are checked in order. For example, results with empty text give
                // Content; empty text with two history entries gives History; text "ab" with no
                // results gives Empty, even if history exists.
                return@combine when {
                    // Need search result first.
                    searchData.isNotEmpty() -> ScreenState.Content(searchData)

                    // No results but has history
                    searchText.isEmpty() && historyQueries.isNotEmpty() -> ScreenState.History(historyMapper.map(historyQueries))

                    // No results
                    else -> ScreenState.Empty(emptyMapper.map(searchText, requestDataModel.emptyImageUrl))
                }
            }
                .filter { internetConnectionFlow.isConnected() }
                .flowOn(Dispatchers.IO)
                .collect { screenStateFlow.emit(it) }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onFragmentPause() {
        // Stops following storage; the next resume starts a fresh job.
        resumeJob?.cancel()
    }

    // Re-reads the stored query and follows its changes while the fragment is resumed
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onFragmentResume() {
        resumeJob = viewModelScope.launch {
            // Emits the stored value first, so a change made while paused is picked up before the
            // flow is followed.
            queryFlow.emit(queryStorage.getQueryValue())
            queryStorage.queryFlow
                .collect { queryFlow.emit(it) }
        }
    }

    fun cleanHistory() {
        // Runs on IO: history is deleted first, and only then is the clear event sent.
        viewModelScope.launch(Dispatchers.IO) {
            historyUseCase.deleteAllHistory()
            analyticsRepository.sendSearchHistoryClearClickEvent()
        }
    }

    fun handleClick(event: PariSearchAdapterEvent) {
        when (event) {
            is PariSearchAdapterEvent.OnCustomUri -> {
                // Navigation goes through the injected output before the click is logged.
                output(PariSearchEvent.OnCustomUri(event.uri))
                analyticsRepository.sendSearchResultItemClickEvent(event.analyticsModel)
            }

            is PariSearchAdapterEvent.OnOutcomeClick -> {
                // Outcome clicks send no analytics from here.
                outcomeClickCallback.invoke(event.action)
            }

            is PariSearchAdapterEvent.OnCoefficientClickAnalytics -> {
                analyticsRepository.sendSearchEventCoefficientClickEvent(
                    event.dataAnalyticsModel,
                    event.valueAnalyticsModel
                )
            }
        }
    }

    fun loadMore() {
        // Paging is left to the use case; new items reach the UI through the result flow in init.
        pariSearchUseCase.loadMoreData()
    }

    fun updateQueryFromHistory(event: OnHistoryItemClick) {
        viewModelScope.launch(Dispatchers.IO) {
            // The chosen text goes to storage rather than to queryFlow directly; while resumed, it
            // reaches the search through onFragmentResume's collector.
            queryStorage.pushHistoryQuery(event.text)
            analyticsRepository.sendSearchHistoryItemClickEvent(event.analyticsModel)
        }
    }
}
