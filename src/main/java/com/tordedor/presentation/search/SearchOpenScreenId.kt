/*
 * Screen identifiers whose lowercase strings become the SCREEN_ID argument sent with search start
 * analytics.
 */
package com.tordedor.presentation.search

enum class SearchOpenScreenId(val stringValue: String) {
    SUPER_MENU("super_menu"),
    TOP("top"),
    PRE_MATCH("prematch"),
    LIVE("live"),
    FAVORITE("favorite"),
    EVENT_VIEW("event_view"),
    BETS_HISTORY("bets_history")
}
