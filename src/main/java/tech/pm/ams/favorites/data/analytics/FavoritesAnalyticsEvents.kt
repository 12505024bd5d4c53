/*
 * Lists the analytics events for adding and removing favorites. Each entry holds the string sent
 * as the Firebase event name, and every item kind has both an add and a delete entry.
 */
package tech.pm.ams.favorites.data.analytics

internal enum class FavoritesAnalyticsEvents(val firebaseEvent: String) {
    FAVORITE_EVENT_ADD("favorite_event_add"),
    FAVORITE_TOURNAMENT_ADD("favorite_tournament_add"),
    FAVORITE_CATEGORY_ADD("favorite_category_add"),
    FAVORITE_COMPETITOR_ADD("favorite_competitor_add"),

    FAVORITE_EVENT_DELETE("favorite_event_delete"),
    FAVORITE_TOURNAMENT_DELETE("favorite_tournament_delete"),
    FAVORITE_CATEGORY_DELETE("favorite_category_delete"),
    FAVORITE_COMPETITOR_DELETE("favorite_competitor_delete")
}
