/*
 * Decides which betting markets of an event are shown, using tabs configured per sport and stage.
 * marketsUpdated records the event's sport and stage, works out which configured tabs match at
 * least one market, picks an initial active tab and publishes the tab list. filterMarketsByKey
 * then keeps only the markets that match a condition of the active tab. Changes to the active tab
 * and to the enabled flag go out through activeFilterObservable, so subscribers can run the
 * filtering again.
 */
package pm.tech.sport.common.ui.details.markets.filters

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.Delegates
import pm.tech.sport.codegen.MarketKey
import pm.tech.sport.common.ui.details.markets.mappers.MarketFilterMapper
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.settings.config.markets.EventDetailTab
import pm.tech.sport.config.settings.config.markets.MarketCondition
import pm.tech.sport.config.settings.config.markets.SportStageFilters
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.details.FilterInfo
import pm.tech.sport.directfeed.kit.sports.details.MarketFullInfo
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.skipUntil

class MarketFilter internal constructor(
    private val sportConfigRepository: SportConfigRepository,
    private val marketFiltersMapper: MarketFilterMapper,
) {

    /**
     * Holds the latest active tab id; only non-null ids are pushed, so subscribers see nothing
     * until a tab is chosen.
     */
    private val marketFilterSubject = BehaviorSubject<String>()

    val activeFilterObservable: Observable<String> = marketFilterSubject

    /**
     * Latest tab list built by marketsUpdated, read by availableFilters and observeFilters.
     */
    private val filterTypesSubject = BehaviorSubject<List<FilterUiModel>>()

    /**
     * Sport and stage of the last market data seen; getSportStageFilters depends on it, so it is
     * set before every config lookup.
     */
    private val currentFilterInfo = AtomicReference<FilterInfo?>()

    /**
     * A real toggle re-emits the current tab id so listeners filter again; setting the same value
     * emits nothing, and before any tab is chosen there is nothing to re-emit.
     */
    var isEnabled: Boolean by Delegates.observable(initialValue = true) { _, old, new ->
        if (old != new) {
            marketFilterSubject.lastValue?.let { marketFilterSubject.onNext(it) }
        }
    }

    /**
     * Setting null pushes nothing, so the last non-null tab stays published.
     */
    var activeFilter: String? by Delegates.observable(null) { _, _, new ->
        if (new != null) {
            marketFilterSubject.onNext(new)
        }
    }

    /**
     * Prefers the configured default tab when it is among the given filters, else the first one;
     * an empty list gives null.
     */
    private fun getDefaultOrFirstTab(filters: List<FilterUiModel>): String? {
        val defaultTabId = getSportStageFilters().defaultTabId
        return filters.find { it.id == defaultTabId }?.id ?: filters.firstOrNull()?.id
    }

    private fun getSportStageFilters(): SportStageFilters {
        // Before any market data arrives, falls back to a config with no tabs.
        val filterInfo = currentFilterInfo.get() ?: return SportStageFilters(emptyList(), "")
        return sportConfigRepository.getFilter(filterInfo.sportId, filterInfo.stage)
    }

    private fun isMarketFromFilter(
        key: MarketKey,
        currentFilter: EventDetailTab,
    ) = currentFilter.markets.any { isMarketValidByCondition(key, it) }

    /**
     * A null field in the condition matches any value; e.g. resultKind null with period [1]
     * accepts a key with period 1 whatever its result kind.
     */
    private fun isMarketValidByCondition(
        key: MarketKey,
        currentFilterCondition: MarketCondition,
    ): Boolean {
        val isResultValid =
            currentFilterCondition.resultKind == null || currentFilterCondition.resultKind?.contains(key.resultKind) == true
        val isMarketTypeValid =
            currentFilterCondition.marketType == null || currentFilterCondition.marketType?.contains(key.marketType) == true
        val isPeriodValid =
            currentFilterCondition.period == null || currentFilterCondition.period?.contains(key.period) == true
        // With anyNotNull true, any key that has a sub-period passes; otherwise the key's
        // sub-period must be in specificPeriod, and a null specificPeriod rejects the market; with
        // no subPeriod condition every key passes.
        val isSubPeriodValid = currentFilterCondition.subPeriod?.let {
            return@let with(key) {
                if (it.anyNotNull == true && key.subPeriod != null) return@with true
                return@with it.specificPeriod?.contains(subPeriod) ?: false
            }
        } ?: true

        return isResultValid &&
            isMarketTypeValid &&
            isPeriodValid &&
            isSubPeriodValid
    }

    @Suppress("ComplexMethod")
    fun filterMarketsByKey(marketFullInfo: MarketFullInfo?): List<Market> {
        if (marketFullInfo == null) return emptyList()
        currentFilterInfo.set(marketFullInfo.filterInfo)

        val data = getSportStageFilters()
        val markets = marketFullInfo.markets

        // When disabled, every market is returned unfiltered, though the filter info above is
        // still recorded.
        if (!isEnabled) return markets
        // If the active id matches no configured tab, the condition list is empty and no market
        // passes.
        val activeTab = data.tabs.find { it.id == activeFilter }
        val activeFilters: List<MarketCondition> = activeTab?.markets ?: emptyList()

        return markets.filter {
            activeFilters.any { currentFilter ->
                isMarketValidByCondition(
                    it.key,
                    currentFilter,
                )
            }
        }
    }

    val availableFilters: List<String>
        get() {
            return filterTypesSubject.lastValue?.map { it.id } ?: emptyList()
        }

    fun getMarketNameForAnalytical(filterId: String): String? {
        return sportConfigRepository.getTranslation(filterId)
    }

    fun marketsUpdated(marketFullInfo: MarketFullInfo?) {
        if (marketFullInfo == null) return

        currentFilterInfo.set(marketFullInfo.filterInfo)

        val data = getSportStageFilters()

        val markets = marketFullInfo.markets
        val marketKeys = markets.map { it.key }
        val result = mutableListOf<EventDetailTab>()
        // Collects each tab that matches at least one market key, with repeats.
        marketKeys.forEach { key ->
            val filtersTabs = data.tabs.filter { isMarketFromFilter(key, it) }
            result.addAll(filtersTabs)
        }
        // Removes repeats and restores config order: with tabs [A, B, C], hits in C then A give
        // [C, A], which sorts to [A, C].
        val uniqueFilters = result.map {
            it.id
        }.distinct().sortedWith { name1, name2 ->
            data.tabs.indexOfFirst { it.id == name1 }.compareTo(
                other = data.tabs.indexOfFirst { it.id == name2 }
            )
        }

        val marketSelectorFilters = marketFiltersMapper.map(data, uniqueFilters)

        // A tab is picked only while none is active; later updates keep the current choice unless
        // observeFilters finds it missing.
        if (activeFilter == null) {
            activeFilter = getDefaultOrFirstTab(marketSelectorFilters)
        }

        filterTypesSubject.onNext(marketSelectorFilters)
    }

    /**
     * Emits tab lists from the first non-empty one on; if the active tab is missing from a new
     * list it is reset, which also emits through activeFilterObservable.
     */
    fun observeFilters(): Observable<List<FilterUiModel>> = filterTypesSubject
        .skipUntil { it.isNotEmpty() }
        .doOnNext {
            // in case active filter is not inside list of filters - we will reset it to default or just first filter
            val currentFilterIsPresentInFilter = it.find { filter -> filter.id == activeFilter }
            if (it.isNotEmpty() && currentFilterIsPresentInFilter == null) {
                activeFilter = getDefaultOrFirstTab(it)
            }
        }
}
