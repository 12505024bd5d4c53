/*
 * Holds the position index, outcome items and sport key that the add-button analytics event
 * reports.
 */
package pm.tech.sport.topexpress

import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.codegen.SportKey

data class TopExpressAnalyticsModel(
    val positionIndex: Long,
    val eventIds: List<OutcomeItem>,
    val sportKey: SportKey
)
