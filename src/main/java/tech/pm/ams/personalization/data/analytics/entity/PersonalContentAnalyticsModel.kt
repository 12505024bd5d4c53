/*
 * Holds the parameters of a view event, whose interaction ids are sent as one joined value.
 */
package tech.pm.ams.personalization.data.analytics.entity

data class PersonalContentAnalyticsModel(
    val place: String?,
    val sportId: String?,
    val interactionIds: List<String>
)
