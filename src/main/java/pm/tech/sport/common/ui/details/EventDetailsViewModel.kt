/*
 * Drives an event details screen by turning several streams into LiveData that the view observes:
 * header, animation type, market rows, filter tabs, active filter id and connection state. All of
 * these are wired once in init. Market rows pass through the market filter, then row mapping, then
 * the search filter. User actions change the active filter by id or by stepping through the
 * available filters, change the search text, or open external views. Each open first logs a
 * scoreboard analytics event. Outcome taps go to the outcome handler together with the current
 * active filter id.
 */
package pm.tech.sport.common.ui.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.codegen.MarketKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.IOutcomeActionHandler
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.EventAnalyticsInfoProvider
import pm.tech.sport.common.ui.analytics.ScoreboardElement
import pm.tech.sport.common.ui.analytics.SportAnalyticsEventManager
import pm.tech.sport.common.ui.details.animation.EventAnimationType
import pm.tech.sport.common.ui.details.animation.EventAnimationTypeMapper
import pm.tech.sport.common.ui.details.header.mappers.EventDetailsHeaderMapper
import pm.tech.sport.common.ui.details.header.models.EventDetailsHeaderUiModel
import pm.tech.sport.common.ui.details.markets.filters.FilterUiModel
import pm.tech.sport.common.ui.details.markets.filters.MarketFilter
import pm.tech.sport.common.ui.details.markets.filters.attachMarketFilter
import pm.tech.sport.common.ui.details.markets.mappers.type.EventRowsMapper
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowSearchWrapperUiModel
import pm.tech.sport.common.ui.details.markets.search.SearchFilter
import pm.tech.sport.common.ui.details.markets.search.attachSearchFilter
import pm.tech.sport.common.ui.details.markets.tooltip.TooltipAnalytics
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.config.ApplicationSessionSettings
import pm.tech.sport.config.settings.SportSettingStorage
import pm.tech.sport.dfapi.data.h2h.H2HContract
import pm.tech.sport.directfeed.kit.BetradarContract
import pm.tech.sport.directfeed.kit.HighlightsContract
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.sports.common.SportActionHandler
import pm.tech.sport.directfeed.kit.sports.details.EventDetailsAggregator
import pm.tech.sport.directfeed.kit.sports.videostream.OpenStreamUseCase
import tech.pm.rxlite.api.cachedInnerMap
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.map

/**
 * Calls to SportActionHandler are delegated to the given handler through Kotlin's `by`, while
 * IOutcomeActionHandler is implemented by hand below.
 */
class EventDetailsViewModel internal constructor(
    private val richEventKey: RichEventKey,
    private val marketFilter: MarketFilter,
    private val searchFilter: SearchFilter,
    private val eventRowsMapper: EventRowsMapper,
    private val openStreamUseCase: OpenStreamUseCase,
    eventDetailsAggregator: EventDetailsAggregator,
    private val eventDetailsHeaderMapper: EventDetailsHeaderMapper,
    private val eventAnimationTypeMapper: EventAnimationTypeMapper,
    private val sportSettingStorage: SportSettingStorage,
    private val sportAnalyticsEventManager: SportAnalyticsEventManager,
    private val h2HContract: H2HContract,
    private val eventAnalyticsInfoProvider: EventAnalyticsInfoProvider,
    private val betradarContract: BetradarContract,
    private val highlightsContract: HighlightsContract,
    private val tooltipAnalytics: TooltipAnalytics,
    private val internetConnectionCallback: InternetConnectionCallback,
    sportActionHandler: SportActionHandler,
    private val outcomeActionHandler: IOutcomeActionHandler,
    lifecycle: Lifecycle
) : ViewModel(lifecycle),
    SportActionHandler by sportActionHandler,
    IOutcomeActionHandler {

    /**
     * Each private MutableLiveData is written only by a stream set up in init, and the view sees
     * it only through its read-only LiveData getter.
     */
    private val _eventDetailsHeader = MutableLiveData<EventDetailsHeaderUiModel?>()
    internal val eventDetailsHeader: LiveData<EventDetailsHeaderUiModel?>
        get() = _eventDetailsHeader

    private val _outcomeRows = MutableLiveData<List<EventRowSearchWrapperUiModel>>()
    internal val outcomeRows: LiveData<List<EventRowSearchWrapperUiModel>>
            get() = _outcomeRows

    private val _filters = MutableLiveData<List<FilterUiModel>>()
    internal val filters: LiveData<List<FilterUiModel>>
        get() = _filters

    /**
     * Holds the active filter id pushed by activeFilterObservable, and changeOutcomeState reads
     * its current value, which is null until the first emission.
     */
    private val _changeFilters = MutableLiveData<String>()
    internal val changeFilters: LiveData<String>
        get() = _changeFilters

    private val _animationType = MutableLiveData<EventAnimationType>()
    internal val animationType: LiveData<EventAnimationType>
        get() = _animationType

    private val _internetConnection = MutableLiveData<Boolean>()
    internal val internetConnection: LiveData<Boolean>
        get() = _internetConnection

    /**
     * The subscriptions are made once, at construction, so each LiveData gets values only from
     * here on.
     */
    init {
        eventDetailsAggregator.observeEventDetails()
            .map(eventDetailsHeaderMapper::map)
            .safeSubscribe(_eventDetailsHeader)

        // A second, separate pipeline on the same details stream feeds the animation type,
        // independent of the header pipeline above.
        eventDetailsAggregator.observeEventDetails()
            .distinctUnitChange()
            .map(eventAnimationTypeMapper::map)
            .safeSubscribe(_animationType)

        // The search filter is attached after mapping, so it works on the mapped row models rather
        // than on raw markets, and only on markets the market filter let through.
        eventDetailsAggregator.observeMarkets()
            .attachMarketFilter(marketFilter)
            .cachedInnerMap(eventRowsMapper::map)
            .attachSearchFilter(searchFilter)
            .safeSubscribe(_outcomeRows)

        marketFilter.observeFilters()
            .safeSubscribe(_filters)

        marketFilter.activeFilterObservable
            .safeSubscribe(_changeFilters)

        internetConnectionCallback.observable()
            .safeSubscribe(_internetConnection)
    }

    /**
     * Logs nothing if the filter has no analytics name or if no filter list has been emitted yet;
     * the index is the tab's position in the last emitted list.
     */
    private fun sendAnalytics(filterId: String) {
        val analyticsText = marketFilter.getMarketNameForAnalytical(filterId) ?: return
        val selectedMarketIndex = filters.value?.indexOfFirst { it.id == filterId } ?: return

        sportAnalyticsEventManager.logSportMarketTabClick(selectedMarketIndex, analyticsText)
    }

    /**
     * Sets the active filter before logging, so analytics always follows an actual change request.
     */
    internal fun changeFilter(filterId: String) {
        marketFilter.activeFilter = filterId
        sendAnalytics(filterId)
    }

    /**
     * The lambda's argument is an index, not an id, so stepping moves one place forward in
     * availableFilters.
     */
    internal fun nextFilter() {
        changeFilterCurrentIndexWith { currentFilterId -> currentFilterId + 1 }
    }

    internal fun previousFilter() {
        changeFilterCurrentIndexWith { currentFilterId -> currentFilterId - 1 }
    }

    /**
     * Example: with filters [a, b, c] and b active, the index is 1 and next gives 2, which is c;
     * with c active, next gives 3, getOrNull returns null and nothing changes, so there is no
     * wrap-around at either end.
     */
    private fun changeFilterCurrentIndexWith(operation: (Int) -> Int) {
        val currentFilterIndex = getCurrentFilterIndex() ?: return
        val newActiveFilterId: String? = marketFilter.availableFilters.getOrNull(operation(currentFilterIndex))
        if (newActiveFilterId != null) changeFilter(newActiveFilterId)
    }

    /**
     * Returns null when no filter is active or when the active id is missing from
     * availableFilters, because indexOf then gives -1.
     */
    private fun getCurrentFilterIndex(): Int? {
        val currentFilterId = marketFilter.activeFilter ?: return null
        val position = marketFilter.availableFilters.indexOf(currentFilterId)
        if (position < marketFilter.availableFilters.size && position >= 0) return position
        return null
    }

    /**
     * The changeFrom and filterId arguments are ignored; the call always passes EVENTVIEW and the
     * active filter id held in changeFilters.
     */
    override fun changeOutcomeState(outcomeQuery: OutcomeQuery, changeFrom: OutcomeNavigationPlace, filterId: String?) {
        outcomeActionHandler.changeOutcomeState(outcomeQuery, OutcomeNavigationPlace.EVENTVIEW,
            changeFilters.value)
    }

    /**
     * Sets the session-wide flag, so shouldShakeFilter becomes false for the rest of the session.
     */
    internal fun onShakeStarted() {
        ApplicationSessionSettings.isFiltersShakePerformed = true
    }

    /**
     * The shake is offered only if the user has never interacted with the filters, a stored
     * setting, and it has not yet run in this session.
     */
    internal val shouldShakeFilter: Boolean
        get() {
            val filtersShakePerformed = ApplicationSessionSettings.isFiltersShakePerformed
            return !sportSettingStorage.isUserInteractWithFilters && !filtersShakePerformed
        }

    /**
     * Reads and writes the same stored flag that shouldShakeFilter checks, so setting it to true
     * also stops the shake.
     */
    internal var isScrollPerformByUser: Boolean
        get() = sportSettingStorage.isUserInteractWithFilters
        set(value) {
            sportSettingStorage.isUserInteractWithFilters = value
        }

    internal fun logOpenPitch() {
        sportAnalyticsEventManager.logOpenEventWithPitchAnimation(richEventKey.id)
    }

    internal fun openH2HEvent(h2hUrl: String) {
        sportAnalyticsEventManager.logEventviewScoreboardClick(ScoreboardElement.STATISTICS, richEventKey.id)
        h2HContract.showH2H(h2hUrl)
    }

    /**
     * Logged as a STATISTICS click, the same element used for H2H.
     */
    internal fun openBetradar(betradarUrl: String) {
        sportAnalyticsEventManager.logEventviewScoreboardClick(ScoreboardElement.STATISTICS, richEventKey.id)
        betradarContract.showBetradar(betradarUrl)
    }

    internal fun openHighlights(highlightsUrl: String) {
        sportAnalyticsEventManager.logEventviewScoreboardClick(ScoreboardElement.HIGHLIGHTS, richEventKey.id)
        highlightsContract.showHighlights(highlightsUrl)
    }

    internal fun openStream() {

        sportAnalyticsEventManager.logEventviewScoreboardClick(ScoreboardElement.VIDEO, richEventKey.id)

        // The previously opened stream event id is read before the use case runs, so the check
        // below compares against the state from before this open.
        safeLaunch {
            val openedStreamId = SportComponent.viewComponents.videoStreamViewComponent.openedStreamEvent

            openStreamUseCase()
                .also {
                    // Without analytics info, the load event is skipped and nothing else happens.
                    val newEventAnalyticsInfo = eventAnalyticsInfoProvider.getAnalyticsInfo()
                        ?: return@also
                    val isLive = newEventAnalyticsInfo.userId.isNotEmpty()

                    // Log the video load only once per opened stream event
                    if (openedStreamId != newEventAnalyticsInfo.eventId && isLive) {
                        SportComponent.viewComponents.videoStreamViewComponent.openedStreamEvent = newEventAnalyticsInfo.eventId
                        sportAnalyticsEventManager.logSportVideoLoaded(newEventAnalyticsInfo.eventId)
                    }
                }
        }
    }

    /**
     * A non-empty text turns the market filter off and an empty text turns it back on; the filter
     * is switched before the search text is set.
     */
    internal fun updateSearch(text: String) {
        marketFilter.isEnabled = text.isEmpty()
        searchFilter.textToSearch = text
    }

    /**
     * Logs a statistics click without opening anything, for callers that open the view themselves.
     */
    internal fun sendStatisticAnalytics() {
        sportAnalyticsEventManager.logEventviewScoreboardClick(ScoreboardElement.STATISTICS, richEventKey.id)
    }

    /**
     * Queries the callback at the moment of access, unlike the internetConnection LiveData, which
     * only holds the last emitted value.
     */
    internal val isInternetAvailable: Boolean
        get() = internetConnectionCallback.isInternetAvailable()

    /**
     * Forwards the event and market keys unchanged; the tooltip analytics does not use
     * richEventKey.
     */
    internal fun logTooltipEvent(
        key: RichEventKey,
        marketKey: MarketKey
    ) {
        tooltipAnalytics.sendEvent(key, marketKey)
    }

}
