/*
 * Logs a tooltip analytics event for a market, tagged with the sport name read for the event key.
 */
package pm.tech.sport.common.ui.details.markets.tooltip

import pm.tech.sport.codegen.MarketKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.ui.analytics.SportAnalyticsEventManager
import pm.tech.sport.dfapi.api.DFApi

class TooltipAnalytics(
    private val dfApi: DFApi,
    private val sportAnalyticsEventManager: SportAnalyticsEventManager,
) {
    /**
     * Returns an empty string when the lookup gives null or has no sport, so the event is still
     * logged.
     */
    private fun getSportName(key: RichEventKey): String {
        return dfApi.getOrNull(key)
            ?.value?.sport ?: ""
    }

    fun sendEvent(key: RichEventKey, marketKey: MarketKey) {
        val sportName = getSportName(key)
        sportAnalyticsEventManager.logTooltipEvent(marketKey, sportName)
    }
}
