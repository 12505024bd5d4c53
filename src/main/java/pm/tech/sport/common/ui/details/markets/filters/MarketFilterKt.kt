/*
 * Connects a stream of market data to a MarketFilter, so each update refreshes the tab list before
 * the markets are filtered by the active tab.
 */
@file:JvmName("MarketFilterKt")

package pm.tech.sport.common.ui.details.markets.filters

import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.details.MarketFullInfo
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

internal fun Observable<MarketFullInfo?>.attachMarketFilter(
    marketFilter: MarketFilter,
): Observable<List<Market>> {
    return this
        .doOnNext {
            // Runs first, so filter info and a default tab exist before filterMarketsByKey reads
            // them.
            marketFilter.marketsUpdated(it)
        }
        .trigger(marketFilter.activeFilterObservable)
        .map {
            marketFilter.filterMarketsByKey(it)
        }
}
