/*
 * Holder for one event's analytics fields; eventId has no default, so every caller must pass it,
 * though null is allowed.
 */
package tech.pm.ams.favorites.data.analytics.entitiy

data class FavoritesEventAnalyticModel(
    val place: String? = null,
    val sportId: String? = null,
    val eventId: String?,
    val eventName: String? = null,
    val sectionIndex: Int? = null,
    val positionIndex: Int? = null
)
