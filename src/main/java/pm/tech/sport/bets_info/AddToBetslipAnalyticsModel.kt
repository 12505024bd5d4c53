/*
 * Holds the fields logged for analytics when an outcome is added to the betslip.
 */
package pm.tech.sport.bets_info

import pm.tech.sport.common.OutcomeNavigationPlace

data class AddToBetslipAnalyticsModel(
    val lineType: String,
    val eventId: String,
    val outcomeId: String,
    val place: OutcomeNavigationPlace? = null,
    val marketName: String,
    val sportId: String,
    val coefficient: String
)
