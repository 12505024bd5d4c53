/*
 * Bundles a list of markets with a FilterInfo as one immutable value, compared by content.
 */
package pm.tech.sport.directfeed.kit.sports.details

import pm.tech.sport.directfeed.kit.sports.common.markets.Market

data class MarketFullInfo(val markets: List<Market>, val filterInfo: FilterInfo)
