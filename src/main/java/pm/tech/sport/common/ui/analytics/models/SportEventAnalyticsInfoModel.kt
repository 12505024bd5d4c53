/*
 * Carries user, event, tournament and sport names for event analytics.
 */
package pm.tech.sport.common.ui.analytics.models

data class SportEventAnalyticsInfoModel(
    val userId: String,
    val eventId: String,
    val eventName: String,
    val tournamentName: String,
    val sportName: String
)
