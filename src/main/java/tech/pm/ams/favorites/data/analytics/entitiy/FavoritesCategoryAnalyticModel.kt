/*
 * Immutable holder for one category's analytics fields; every field is optional and defaults to
 * null.
 */
package tech.pm.ams.favorites.data.analytics.entitiy

data class FavoritesCategoryAnalyticModel(
    val place: String? = null,
    val sportId: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null
)
