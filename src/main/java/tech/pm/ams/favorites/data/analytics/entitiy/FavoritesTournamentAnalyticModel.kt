/*
 * Holder for one tournament's analytics fields; all are nullable, default to null and are compared
 * by value.
 */
package tech.pm.ams.favorites.data.analytics.entitiy

data class FavoritesTournamentAnalyticModel(
    val place: String? = null,
    val sportId: String? = null,
    val tournamentId: String? = null,
    val tournamentName: String? = null
)
