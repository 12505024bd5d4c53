/*
 * Holds a tooltip's title and text plus the market key for its analytics event.
 */
package pm.tech.sport.common.ui.details.markets.tooltip

import pm.tech.sport.codegen.MarketKey

data class TooltipModel(
    val title: String,
    val content: String,
    val tooltipAnalytic: MarketKey
)
