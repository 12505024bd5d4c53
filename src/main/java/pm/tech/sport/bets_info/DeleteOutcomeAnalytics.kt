/*
 * Holds the line type and the event, outcome and sport ids logged when an outcome is deleted.
 */
package pm.tech.sport.bets_info

data class DeleteOutcomeAnalytics(
    val lineType: String,
    val eventId: String,
    val outcomeId: String,
    val sportId: String
)
