/*
 * Carries a bet-details analytics record: event id, BetStatus tab and a Boolean lineType.
 */
package pm.tech.sport.analytics.models

import pm.tech.sport.history.ui.bets.history.BetStatus

data class MyBetsDetailsAnalyticsModel(
    val lineType: Boolean,
    val eventId: String,
    val tabName: BetStatus
)
