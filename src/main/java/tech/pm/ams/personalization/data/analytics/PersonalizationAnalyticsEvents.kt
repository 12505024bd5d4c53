/*
 * Pairs each personalization analytics event with the event name sent to Firebase.
 */
package tech.pm.ams.personalization.data.analytics

enum class PersonalizationAnalyticsEvents(val firebaseEvent: String) {
    PERSONAL_CONTENT_CLICK("ams_strategy_click"),
    PERSONAL_CONTENT_VIEW("ams_strategy_view")
}
