/*
 * Holds optional event details for search click analytics. Every field defaults to null, so any
 * field left unset is omitted from the bundle.
 */
package tech.pm.ams.search.data.analytics.entity

public data class EventAnalyticModel(
    val positionIndex: Int? = null,
    val eventId: String? = null,
    val eventName: String? = null,
    val sportId: String? = null,
    val sportName: String? = null,
    val eventStage: String? = null,
    val requestId: String? = null,
)
