/*
 * Maps each search analytics event to the name string that the repository passes to Firebase.
 */
package tech.pm.ams.search.data.analytics.entity

public enum class SearchAnalyticsEvents(public val firebaseEvent: String) {
    SEARCH_EVENT_CLICK("search_event_name_click"),
    SEARCH_COEFFICIENT_CLICK("search_event_coefficient_click"),
    SEARCH_SCREEN_OPENED("search_start"),
    SEARCH_SCREEN_CLOSED("search_end")
}
